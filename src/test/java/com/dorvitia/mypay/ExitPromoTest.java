package com.dorvitia.mypay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.cmgame.billing.api.GameInterface;

import com.yg.xmxx.Game;
import com.yg.xmxx.MainActivity;

/** Exit choice, exit screen, promo window and free gift, from the game activity. */
@RunWith(RobolectricTestRunner.class)
public class ExitPromoTest {

	private static long diamonds() {
		return Game.setting.getDiamondAmount();
	}

	@Test
	public void menuOpensPromoWindowOrFreeGiftByUmNumber() throws Exception {
		String[][] opens = { { "2", "008", "1" }, { "3", "010", "2" }, { "4", "012", "3" } };
		assumeTrue("the menu runs only with libGDX's natives", AppRig.natives);
		for (String[] open : opens) {
			AppRig.reset(open[0]);
			AppRig.startGame();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(open[1], WinPay.getinstance().paycode);
			assertEquals(Integer.parseInt(open[2]), WinPay.getinstance().payBitIndex);
			assertTrue(WinPay.getinstance().payWidowView.isAttachedToWindow());
		}
		AppRig.reset("5");
		AppRig.startGame();
		DialogFreePay gift = (DialogFreePay) ShadowDialog.getLatestDialog();
		assertEquals(1, gift.payBitIndex);
		assertEquals(50, gift.coinNum);
		assertTrue(gift.isShowing());
	}

	@Test
	public void promoWindowPaysItsCodeAndCredits() throws Exception {
		AppRig.reset("1");
		AppRig.startGame();
		GameInterface.billingResult = 1;
		MymmPay.getInstance().windowPay("010", 2);
		WinPay win = WinPay.getinstance();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(win.payWidowView.isAttachedToWindow());
		assertEquals(win.width, win.payBG.getWidth());
		assertEquals(win.height, win.payBG.getHeight());
		AppRig.touch(win.payWidowView, win.width - 10, 10);
		assertFalse(win.payWidowView.isAttachedToWindow());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		MymmPay.getInstance().windowPay("010", 2);
		AppRig.touch(win.payWidowView, 10, win.height / 2);
		assertFalse(win.payWidowView.isAttachedToWindow());
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals(300, diamonds());
		PayTest.Result result = new PayTest.Result();
		MymmPay.getInstance().windowPay(result, "012", 3);
		AppRig.touch(win.payWidowView, 10, win.height / 2);
		click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
		assertEquals("success 11", result.last);
		assertEquals(300, diamonds());
	}

	@Test
	public void promoCreditsByPayId() throws Exception {
		AppRig.reset("1");
		AppRig.startGame();
		int[][] credits = { { 7, 130 }, { 8, 300 }, { 9, 300 }, { 11, 450 }, { 4, 0 } };
		for (int[] credit : credits) {
			long before = diamonds();
			WinPay.getinstance().doPaySuccess(credit[0]);
			assertEquals(credit[1], diamonds() - before);
		}
	}

	@Test
	public void freeGiftCreditsThenOffersTheNextOne() throws Exception {
		AppRig.reset("1");
		AppRig.startGame();
		MymmPay.getInstance().freePay(1, 50);
		DialogFreePay gift = (DialogFreePay) ShadowDialog.getLatestDialog();
		View view = ((ViewGroup) gift.findViewById(android.R.id.content)).getChildAt(0);
		gift.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		gift.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertTrue(gift.isShowing());
		AppRig.touch(view, 10, 10);
		assertFalse(gift.isShowing());
		assertEquals(50, diamonds());
		assertEquals("恭喜免费领取成功", ShadowToast.getTextOfLatestToast());
		DialogFreePay second = (DialogFreePay) ShadowDialog.getLatestDialog();
		assertEquals(2, second.payBitIndex);
		AppRig.touch(((ViewGroup) second.findViewById(android.R.id.content)).getChildAt(0), 10, 10);
		assertEquals(150, diamonds());
		assertEquals("012", WinPay.getinstance().paycode);
		assertEquals(3, WinPay.getinstance().payBitIndex);
	}

	@Test
	public void exitScreenClosesEverythingOrPays() throws Exception {
		AppRig.reset("3");
		MainActivity game = AppRig.startGame();
		MymmPay.getInstance().exitGame();
		ExitAct exit = (ExitAct) AppRig.next(game);
		View view = ((ViewGroup) exit.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(exit.width, exit.exitBG.getWidth());
		AppRig.touch(view, 10, exit.height / 2);
		assertEquals(0, diamonds());
		GameInterface.billingResult = 1;
		AppRig.touch(view, 10, exit.height / 2);
		assertEquals(300, diamonds());
		assertTrue(AppRig.exits(() -> AppRig.touch(view, exit.width - 10, 10)));
		assertTrue(exit.isFinishing());
		assertTrue(game.isFinishing());
	}

	@Test
	public void exitChoiceByConfig() throws Exception {
		AppRig.reset("1");
		MainActivity game = AppRig.start(MainActivity.class, null);
		MymmPay pay = MymmPay.getInstance();
		pay.exitGame();
		assertNull(shadowOf(game).getNextStartedActivity());
		AlertDialog own = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定要退出吗？", shadowOf(own).getMessage().toString());
		assertTrue(AppRig.exits(() -> click(own, AlertDialog.BUTTON_POSITIVE)));
		for (String key : new String[] { "exitUI", "zhenggui" }) {
			XmlTran.getInstance().values.put(key, key.equals("exitUI") ? "1" : "0");
			pay.exitGame();
			AlertDialog sdk = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("退出游戏？", shadowOf(sdk).getMessage().toString());
			click(sdk, AlertDialog.BUTTON_NEGATIVE);
			assertEquals("取消退出", ShadowToast.getTextOfLatestToast());
			pay.exitGame();
			assertTrue(AppRig.exits(() -> click(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE)));
			assertTrue(game.isFinishing());
			XmlTran.getInstance().values.put("exitUI", "0");
		}
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
