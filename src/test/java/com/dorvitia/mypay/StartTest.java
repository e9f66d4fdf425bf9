package com.dorvitia.mypay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.cmgame.billing.api.GameOpenActivity;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.yg.xmxx.Game;
import com.yg.xmxx.MainActivity;
import com.yg.xmxx.game.Menu;

/** The splash, the online parameter and the game's main menu, from the app's start. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void startsTheMenu() throws Exception {
		AppRig.reset("1");
		logoAct logo = AppRig.start(logoAct.class, null);
		System.out.println("Um_Number: " + MymmPay.getInstance().Um_Number);
		assertEquals("1", MymmPay.getInstance().Um_Number);
		Activity game = AppRig.next(logo);
		System.out.println("next activity: " + game.getClass().getName());
		assertTrue(logo.isFinishing());
		assertTrue(game instanceof MainActivity);
		AppRig.runGame((MainActivity) game);
		for (Actor actor : Menu.screen.getChildren())
			System.out.println("menu actor: " + actor.getClass().getSimpleName());
		assertTrue(Menu.screen.getChildren().contains(Menu.bg, true));
		assertTrue(Menu.screen.getChildren().contains(Menu.button, true));
		assertTrue(Menu.screen.getChildren().contains(Menu.firework, true));
		assertEquals(Menu.screen, Menu.bg.getStage().getRoot().getChildren().first());
		assertTrue(Game.assets.music_bgm.isPlaying());
	}

	@Test
	public void showsTheLoadingImageForTenSeconds() throws Exception {
		AppRig.reset("3");
		logoAct logo = AppRig.start(logoAct.class, null);
		assertEquals("3", MymmPay.getInstance().Um_Number);
		View content = ((ViewGroup) logo.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(content instanceof logoAct.loadingView);
		ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
		assertNull(shadowOf(logo).peekNextStartedActivity());
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertTrue(AppRig.next(logo) instanceof MainActivity);
	}

	@Test
	public void billingSdkOpensTheGameByConfig() throws Exception {
		for (String[] config : new String[][] { { "exitUI", "1" }, { "zhenggui", "0" } }) {
			AppRig.reset("1");
			XmlTran.getInstance().init(RuntimeEnvironment.getApplication());
			XmlTran.getInstance().values.put(config[0], config[1]);
			Activity open = AppRig.next(AppRig.start(logoAct.class, null));
			assertTrue(open instanceof GameOpenActivity);
			assertTrue(AppRig.next(open) instanceof MainActivity);
		}
		// zhenggui "0" asks the server nothing
		assertEquals(0, MymmPay.getInstance().gameType);
		assertEquals("0", MymmPay.getInstance().Um_Number);
		assertNull(HttpUtil.instance);
	}

	@Test
	public void onlineParameterFallsBackByGameType() throws Exception {
		AppRig.reset("1");
		stubs.SdkverServer.TABLE.remove(AppRig.ROW);
		// no row: "error"
		assertEquals("1", fallback(1));
		assertEquals("0", fallback(0));
		// refused connection
		System.setProperty("sdkver.address", "http://127.0.0.1:1");
		try {
			assertEquals("1", fallback(1));
			assertEquals("0", fallback(0));
		} finally {
			System.setProperty("sdkver.address", "http://127.0.0.1:14840");
		}
	}

	private static String fallback(int gameType) {
		HttpUtil.instance = null;
		MymmPay pay = new MymmPay();
		pay.gameType = gameType;
		pay.init(AppRig.start(Activity.class, null));
		return pay.Um_Number;
	}
}
