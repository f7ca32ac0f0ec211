/*
 * Stand-in for the carrier billing SDK (a billing service, not rebuilt here). It bills nothing:
 * every bill is answered unpaid. Its exit prompt and its more-games page are plain dialogs.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

public class GameInterface {
	private static final String TAG = "GameInterface";

	/** The only answer this stand-in gives to a bill. */
	public static final int RESULT_UNPAID = 0;

	private static Activity activity;

	/** The answer to a bill. */
	public interface IPayCallback {
		void onResult(int result, String billingIndex);
	}

	/** The answer to the exit prompt. */
	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public static void initializeApp(Activity app) {
		activity = app;
		Log.i(TAG, "initializeApp: " + activity);
	}

	public static void doBilling(Context context, int payType, int repeatType, String billingIndex,
			String cpParam, IPayCallback callback) {
		Log.i(TAG, "doBilling: " + billingIndex + " unpaid");
		callback.onResult(RESULT_UNPAID, billingIndex);
	}

	public static void exit(Context context, final GameExitCallback callback) {
		new AlertDialog.Builder(context)
				.setMessage("Exit the game?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onConfirmExit();
					}
				})
				.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onCancelExit();
					}
				})
				.show();
	}

	public static void viewMoreGames(Context context) {
		new AlertDialog.Builder(context)
				.setMessage("More games: the carrier's own page")
				.setPositiveButton("OK", null)
				.show();
	}
}
