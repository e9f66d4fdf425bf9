package com.yg.xmxx;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Diamonds and whether the newbie gift is still offered, kept in the game's Preferences.
 */
public class GameSetting {
	private Preferences prefs = Gdx.app.getPreferences("setting");

	public long getDiamondAmount() {
		return prefs.getLong("diamond", 0);
	}

	public void setDiamondAmount(long amount) {
		prefs.putLong("diamond", amount);
		prefs.flush();
	}

	public boolean hasPresent() {
		return prefs.getBoolean("present", true);
	}

	public void fadePresent() {
		prefs.putBoolean("present", false);
		prefs.flush();
	}
}
