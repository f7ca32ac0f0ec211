/*
 * Game activity that keeps the CmccBilling instance from onCreate and passes the back key to its
 * exit flow.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import welteVan.billingDemo.CmccBilling;
import welteVan.billingDemo.SmsPayFactory;

public class AppActivity extends Activity {
	private CmccBilling billing;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Reads the settings and initializes the carrier SDK with this activity.
		billing = CmccBilling.getInstance(this, null);
	}

	/**
	 * super is not called, so back alone never finishes the activity; only onConfirmExit does.
	 */
	@Override
	public void onBackPressed() {
		// A confirmed exit closes the game; a cancelled one leaves it running.
		billing.exitGame(this, new SmsPayFactory.ExitCallback() {
			public void onConfirmExit() {
				AppActivity.this.finish();
			}

			public void onExitCancelled() {
			}
		});
	}
}
