/*
 * Robolectric checks of CmccBilling against GameInterface: paying maps indices to pay codes, an
 * exit that is not confirmed is cancelled without a prompt, and the more-games page opens the set
 * URL or else the SDK's page. Tests change the settings in place, and restoreSettings puts them
 * back.
 */
package welteVan.billingDemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import android.content.Intent;

import org.cocos2dx.cpp.AppActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.cmgame.billing.api.GameInterface;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
	private AppActivity game;
	private CmccBilling billing;

	@Before
	public void startGame() {
		game = Robolectric.buildActivity(AppActivity.class).setup().get();
		// setup() already called getInstance from onCreate; this call gets a handle for the test
		// with the same activity.
		billing = CmccBilling.getInstance(game, null);
	}

	@After
	public void restoreSettings() {
		// The settings live in the static SettingsManager, so these values, which AppTest expects,
		// are written back in case the instance outlives the test.
		SettingsManager.get().getSettings().setProperty("exit_confirmed", "true");
		SettingsManager.get().getSettings().setProperty("more_games_url", "");
	}

	@Test
	public void payBillsEachIndexsPayCodeAndHearsUnpaid() {
		final List<String> billed = new ArrayList<String>();
		SmsPayFactory.PayCallback payCallback = new SmsPayFactory.PayCallback() {
			public void onResult(int result, String billingIndex) {
				assertEquals(GameInterface.RESULT_UNPAID, result);
				billed.add(billingIndex);
			}
		};
		billing.pay(game, 1, payCallback, true);
		billing.pay(game, 3, payCallback, true);
		// GameInterface answers at once, so both results are in before this check; indices 1 and 3
		// bill the pay codes under "paycode.1" and "paycode.3".
		assertEquals(List.of("001", "003"), billed);
	}

	@Test
	public void exitNotConfirmedIsCancelledAtOnce() {
		SettingsManager.get().getSettings().setProperty("exit_confirmed", "false");
		final List<String> heard = new ArrayList<String>();
		billing.exitGame(game, new SmsPayFactory.ExitCallback() {
			public void onConfirmExit() {
				heard.add("exit");
			}

			public void onExitCancelled() {
				heard.add("cancelled");
			}
		});
		assertEquals(List.of("cancelled"), heard);
		// The absence of any dialog shows that exitGame skipped the SDK prompt.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void moreGamesOpensTheUrl() {
		SettingsManager.get().getSettings().setProperty("more_games_url", "https://example.com/games");
		billing.viewMoreGames(game);
		Intent view = shadowOf(game).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("https://example.com/games", view.getDataString());
	}

	@Test
	public void moreGamesWithoutUrlOpensTheSdksPage() {
		billing.viewMoreGames(game);
		assertNull(shadowOf(game).getNextStartedActivity());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
