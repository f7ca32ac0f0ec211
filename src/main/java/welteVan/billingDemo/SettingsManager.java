/*
 * Process-wide holder of the app's settings.properties asset: the first from(Context) loads it,
 * get() hands back that instance, and the getters read keys from the one shared Properties, which
 * callers may change in place.
 */
package welteVan.billingDemo;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import android.content.Context;

public class SettingsManager {
	private static final String SETTINGS_FILE = "settings.properties";
	private static SettingsManager instance;

	private final Properties settings = new Properties();

	private SettingsManager(Context context) {
		try (InputStream in = context.getAssets().open(SETTINGS_FILE)) {
			settings.load(in);
		} catch (IOException e) {
			// A missing or unreadable asset makes the first from() call fail instead of leaving
			// empty settings.
			throw new IllegalStateException("cannot read " + SETTINGS_FILE, e);
		}
	}

	/**
	 * Only the first call reads the settings; later calls return the same manager.
	 */
	public static SettingsManager from(Context context) {
		if (instance == null) {
			// The context is used only here; later calls ignore theirs.
			instance = new SettingsManager(context);
		}

		return instance;
	}

	/**
	 * The manager that from(Context) made; null before the application is created.
	 */
	public static SettingsManager get() {
		return instance;
	}

	public Properties getSettings() {
		return settings;
	}

	public boolean isExitConfirmed() {
		// A missing key parses as false; only "true", in any letter case, gives true.
		return Boolean.parseBoolean(settings.getProperty("exit_confirmed"));
	}

	/**
	 * The more-games URL, or "" when none is set; never null.
	 */
	public String getMoreGamesUrl() {
		return settings.getProperty("more_games_url", "");
	}
}
