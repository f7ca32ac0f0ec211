/*
 * Abstract billing interface: pay, exitGame and viewMoreGames are left to subclasses, which share
 * the settings field that getPayCode reads.
 */
package welteVan.billingDemo;

import java.util.Properties;

import android.content.Context;

public abstract class BillingBase {
	protected Properties settings;

	/**
	 * The pay code that the settings give for index, under the key "paycode.<index>".
	 */
	protected String getPayCode(int index) {
		// For example, index 2 reads "paycode.2"; a missing key gives null.
		return settings.getProperty("paycode." + index);
	}

	public abstract void pay(Context context, int index, final SmsPayFactory.PayCallback payCallback,
			boolean showOrNot);

	public abstract void exitGame(Context context, final SmsPayFactory.ExitCallback callback);

	public abstract void viewMoreGames(Context context);
}
