package com.dorvitia.mypay;

import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import cn.cmgame.billing.api.GameInterface;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.GdxNativesLoader;
import com.badlogic.gdx.utils.SharedLibraryLoader;
import com.yg.xmxx.Game;
import com.yg.xmxx.GameSetting;
import com.yg.xmxx.MainActivity;
import com.yg.xmxx.game.Menu;

import stubs.Gl20StandIn;
import stubs.SdkverServer;

/**
 * Starts the app as Android does, with the stub sdkver server answering, and does the GL thread's part.
 */
public class AppRig {
	public static final String ROW = "cn.vellalia.pets_xcb.wdj&wdj";
	static boolean natives;
	static {
		try {
			new SharedLibraryLoader().load("gdx");
			natives = true;
		} catch (Throwable e) {
			// libGDX 1.5.5 has no natives for this machine: activities, preferences and music still run.
			GdxNativesLoader.disableNativesLoading = true;
		}
		try {
			SdkverServer.start(14840);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Clears the singletons, and the stub server answers umNumber for this app. */
	public static void reset(String umNumber) {
		SdkverServer.TABLE.put(ROW, umNumber);
		MymmPay.instance = null;
		HttpUtil.instance = null;
		WinPay.instance = null;
		DialogFreePay.time = 0;
		XmlTran.getInstance().values.clear();
		GameInterface.billingResult = 2;
		Menu.exit();
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(500, 0));
	}

	public static <T extends Activity> T start(Class<T> type, Intent intent) {
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The activity that the given one started last, started in turn. */
	public static Activity next(Activity from) throws ClassNotFoundException {
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(from).getNextStartedActivity();
		return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
	}

	/**
	 * Starts the game activity and runs Game on the GL stand-in. Without natives only the settings
	 * that Game creates first are made, for the tests that do not need the menu.
	 */
	public static MainActivity startGame() throws Exception {
		MainActivity game = start(MainActivity.class, null);
		if (natives)
			runGame(game);
		else
			Game.setting = new GameSetting();
		return game;
	}

	public static void runGame(AndroidApplication game) throws Exception {
		assumeTrue("libGDX 1.5.5 has no natives for this machine", natives);
		Gdx.gl = Gdx.gl20 = Gl20StandIn.create();
		for (String name : new String[] { "width", "height" }) {
			Field field = AndroidGraphics.class.getDeclaredField(name);
			field.setAccessible(true);
			field.setInt(game.getGraphics(), name.equals("width") ? 480 : 800);
		}
		ApplicationListener listener = game.getApplicationListener();
		listener.create();
		listener.resize(480, 800);
		listener.render();
	}

	/** A touch at stage coordinates, then a frame. */
	public static void tap(float x, float y) {
		Stage stage = (Stage) Gdx.input.getInputProcessor();
		stage.touchDown((int) x, (int) (800 - y), 0, 0);
		stage.touchUp((int) x, (int) (800 - y), 0, 0);
		Gdx.app.getApplicationListener().render();
	}

	public static void touch(View view, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs what ends in System.exit, and stops at that call. */
	public static boolean exits(Runnable run) {
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit");
			}
		});
		try {
			run.run();
			return false;
		} catch (SecurityException e) {
			return true;
		} finally {
			System.setSecurityManager(null);
		}
	}
}
