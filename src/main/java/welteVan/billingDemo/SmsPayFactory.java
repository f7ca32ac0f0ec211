/*
 * Adapters between callers and the GameInterface callbacks, plus the application hook that loads
 * the settings.
 */
package welteVan.billingDemo;

import android.app.Application;

import cn.cmgame.billing.api.GameInterface;

public class SmsPayFactory {

	/**
	 * The caller's pay callback: hears the SDK's result for each bill.
	 */
	public interface PayCallback extends GameInterface.IPayCallback {
	}

	/**
	 * The caller's exit callback: onConfirmExit() when the player exits, onExitCancelled() when
	 * exit is cancelled, by the SDK's prompt or by the settings.
	 */
	public interface ExitCallback extends GameInterface.GameExitCallback {
		void onExitCancelled();

		@Override
		default void onCancelExit() {
			onExitCancelled();
		}
	}

	/**
	 * Told by the application that it exists; loads the app's settings.
	 */
	public static void onApplicationCreated(Application app) {
		SettingsManager.from(app);
	}
}
