/*
 * Application class that, after the wrapper's startup, loads a native library and notifies the
 * payment factory.
 */
package welteVan;

import welteVan.billingDemo.SmsPayFactory;

import com.unicom.shield.UnicomApplicationWrapper;

public class ZalnoDorApplication extends UnicomApplicationWrapper
{
	@Override
	public void onCreate() {
		super.onCreate();
		System.loadLibrary("megjb");
		SmsPayFactory.onApplicationCreated(this);	
	}
	
}
