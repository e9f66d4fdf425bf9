/*
 * Robolectric tests that drive the running menu by tapping screen coordinates through AppRig and
 * sending Back to the gdx input processor, then check which panel is attached to Menu.screen and
 * the diamond balance. startMenu boots a fresh game before each test. GameInterface.billingResult
 * decides whether a doBilling call counts as paid (1) or unpaid (2).
 */
package com.yg.xmxx.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import cn.cmgame.billing.api.GameInterface;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.dorvitia.mypay.AppRig;
import com.dorvitia.mypay.MymmPay;
import com.yg.xmxx.Game;
import com.yg.xmxx.MainActivity;

/** The running menu: shop, newbie gift, help, redeem code and Back. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Before
	public void startMenu() throws Exception {
		AppRig.reset("1");
		AppRig.runGame(AppRig.start(MainActivity.class, null));
		// no confirm dialog before billing
		MymmPay.getInstance().Um_Number = "3";
	}

	/**
	 * Reads the shop's private diamondAmount by reflection, so a test can check that the shop's
	 * own count matches the saved setting.
	 */
	private static long held() throws Exception {
		Field field = MenuShop.class.getDeclaredField("diamondAmount");
		field.setAccessible(true);
		return field.getLong(Menu.shop);
	}

	@Test
	public void shopRowsPayTheirCodesAndCredit() throws Exception {
		Game.setting.setDiamondAmount(40);
		AppRig.tap(240, 400);
		assertSame(Menu.screen, Menu.shop.getParent());
		assertEquals(40, held());
		String[] codes = { "005", "006", "007", "008", "009", "010", "012" };
		// The seven rows sit 75 pixels apart from y=586 upward, so row 6 is at 586-450=136. Each
		// tap sends its code, but the balance stays 40 because billing answers unpaid.
		for (int i = 0; i < 7; i++) {
			AppRig.tap(377, 586 - 75 * i);
			assertEquals(codes[i], MymmPay.orginOrder);
			assertEquals(40, Game.setting.getDiamondAmount());
		}
		// Once billing reports paid, row 3 at y=361 (code "008") credits 130 diamonds: 40+130=170.
		GameInterface.billingResult = 1;
		AppRig.tap(377, 586 - 75 * 3);
		assertEquals(170, Game.setting.getDiamondAmount());
		assertEquals(170, held());
		AppRig.tap(344, 714);
		assertNull(Menu.shop.getParent());
	}

	@Test
	public void newbieGiftPaysOnceAndIsRemembered() throws Exception {
		assertTrue(Menu.button.findActor("present").isVisible());
		AppRig.tap(240, 500);
		assertSame(Menu.screen, Menu.present.getParent());
		// An unpaid gift purchase keeps the panel open and leaves the balance at 0.
		AppRig.tap(240, 255);
		assertSame(Menu.screen, Menu.present.getParent());
		assertEquals(0, Game.setting.getDiamondAmount());
		AppRig.tap(354, 594);
		assertNull(Menu.present.getParent());
		AppRig.tap(240, 500);
		GameInterface.billingResult = 1;
		AppRig.tap(240, 255);
		assertEquals(10, Game.setting.getDiamondAmount());
		assertFalse(Menu.button.findActor("present").isVisible());
		assertNull(Menu.present.getParent());
		// A restart shows that both the bought gift and the balance were stored, not only held in
		// memory.
		AppRig.reset("1");
		AppRig.runGame(AppRig.start(MainActivity.class, null));
		assertFalse(Menu.button.findActor("present").isVisible());
		assertEquals(10, Game.setting.getDiamondAmount());
	}

	@Test
	public void helpAndCdkeyOpenAndBackClosesInOrder() throws Exception {
		AppRig.tap(240, 300);
		assertSame(Menu.screen, Menu.help.getParent());
		AppRig.tap(424, 674);
		assertNull(Menu.help.getParent());
		AppRig.tap(240, 200);
		assertSame(Menu.screen, Menu.cdkey.getParent());
		// Back ignores the order the panels were added in: it closes help, then cdkey, then shop.
		Menu.screen.addActor(Menu.shop);
		Menu.screen.addActor(Menu.help);
		Gdx.input.getInputProcessor().keyDown(Keys.BACK);
		assertNull(Menu.help.getParent());
		Gdx.input.getInputProcessor().keyDown(Keys.BACK);
		assertNull(Menu.cdkey.getParent());
		assertSame(Menu.screen, Menu.shop.getParent());
		Gdx.input.getInputProcessor().keyDown(Keys.BACK);
		assertNull(Menu.shop.getParent());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// With no panel left, Back shows no dialog while Um_Number is "3" but does once it is "1".
		MymmPay.getInstance().Um_Number = "1";
		Gdx.input.getInputProcessor().keyDown(Keys.BACK);
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}
}
