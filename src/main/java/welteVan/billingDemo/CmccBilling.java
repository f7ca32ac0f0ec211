/*
 * Adapts the carrier game-billing SDK to BillingBase as a lazily created singleton. Construction
 * reads settings and initializes the SDK, pay sends the index's pay code, and exit and more-games
 * behavior follow SettingsManager values.
 */
package welteVan.billingDemo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

public class CmccBilling extends BillingBase {
	private static CmccBilling instance;

	private CmccBilling() {
	}

	private CmccBilling(Activity app, final SmsPayFactory.PayCallback payCallback) {
		settings = SettingsManager.from(app).getSettings();
		GameInterface.initializeApp(app);
	}

	/**
	 * Only the first call's activity is used; later calls return the existing instance and ignore
	 * their arguments.
	 */
	public static CmccBilling getInstance(Activity app, final SmsPayFactory.PayCallback payCallback){
		if (instance == null) {
			instance = new CmccBilling(app, payCallback);
		}

		return instance;
	}

	@Override
	public void pay(Context context, int index, final SmsPayFactory.PayCallback payCallback,
			boolean showOrNot) {
		Log.e("*** SmsPayCMCC_GC ***", "paycode: " + getPayCode(index));
		GameInterface.doBilling(context, 2, 2, getPayCode(index), null,
				payCallback);
	}

	@Override
	public void exitGame(Context context, final SmsPayFactory.ExitCallback callback) {
		// Unless settings confirm exit, the SDK exit is skipped and the callback hears a
		// cancellation.
		if (SettingsManager.get().isExitConfirmed()) {
			GameInterface.exit(context, callback);
		} else {
			callback.onExitCancelled();
		}
	}

	@Override
	public void viewMoreGames(Context context) {
		String url = SettingsManager.get().getMoreGamesUrl();
		// An empty URL falls back to the SDK's own page; otherwise the URL opens through an
		// ACTION_VIEW intent.
		if (url.equals("")) {
			GameInterface.viewMoreGames(context);
		} else {
			Uri uri = Uri.parse(url);
			context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
		}
	}
}
