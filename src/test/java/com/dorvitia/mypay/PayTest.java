package com.dorvitia.mypay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.KeyEvent;

import cn.cmgame.billing.api.GameInterface;

import com.yg.xmxx.MainActivity;

/** Pay by code, PayAct and the small public calls, from the game activity's init. */
@RunWith(RobolectricTestRunner.class)
public class PayTest {
	/** Records the last result that MymmPay reports. */
	static class Result implements PaySuccessInterface {
		String last;

		public void doPaySuccess(int payId) { last = "success " + payId; }
		public void doPayFalse(int payId) { last = "false " + payId; }
		public void doPaySuccess(String payStr) { last = "success " + payStr; }
		public void doPayFalse(String payStr) { last = "false " + payStr; }
	}

	Result result = new Result();
	MymmPay pay;

	@Before
	public void startGameActivity() {
		AppRig.reset("1");
		AppRig.start(MainActivity.class, null);
		pay = MymmPay.getInstance();
	}

	private AlertDialog confirm() {
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	private void click(int button) {
		confirm().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void paysByIdAndByCode() {
		pay.payAll(result, 0);
		assertEquals("001", pay.mPaycode);
		assertNull(confirm());
		assertEquals("false 0", result.last);
		GameInterface.billingResult = 1;
		pay.payAll(result, "010");
		assertEquals("购买300钻石，信息费20元，由合作方代收", shadowOf(confirm()).getMessage().toString());
		click(AlertDialog.BUTTON_POSITIVE);
		assertEquals("010", pay.mPaycode);
		assertEquals("success 9", result.last);
	}

	@Test
	public void cancelAndBackReportFailure() {
		GameInterface.billingResult = 1;
		pay.payAll(result, "005");
		click(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("false 4", result.last);
		result.last = null;
		pay.payAll(result, "006");
		confirm().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("false 5", result.last);
	}

	@Test
	public void confirmDialogFollowsGameTypeAndUmNumber() {
		String[][] rules = { { "0", "1", "no" }, { "0", "0", "yes" }, { "1", "1", "yes" }, { "1", "3", "no" } };
		for (String[] rule : rules) {
			pay.gameType = Integer.parseInt(rule[0]);
			pay.Um_Number = rule[1];
			pay.payAll(result, "007");
			assertEquals(rule[0] + "/" + rule[1], rule[2].equals("yes"), confirm() != null);
			if (confirm() != null)
				confirm().dismiss();
		}
	}

	@Test
	public void changeRemapsTheCodeByTranId() {
		XmlTran.getInstance().values.put("change", "1");
		XmlTran.getInstance().tranIds.put(1, 11);
		pay.payAll(result, 0);
		assertEquals("012", pay.mPaycode);
		assertEquals("false 0", result.last);
	}

	@Test
	public void resultCodesReachTheCallbackAndToast() {
		pay.toastShow = true;
		pay.payAll(result, 0);
		pay.onResult(1, "001", null);
		assertEquals("success 0", result.last);
		assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
		pay.onResult(2, "001", null);
		assertEquals("false 0", result.last);
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
		result.last = null;
		pay.onResult(3, "001", null);
		assertEquals("false 0", result.last);
	}

	@Test
	public void payTypeTwoBillsThroughPayAct() throws Exception {
		GameInterface.billingResult = 1;
		pay.payType = "2";
		pay.payAll(result, "008");
		assertNull(result.last);
		PayAct payAct = (PayAct) AppRig.next((android.app.Activity) pay.context);
		assertSame(payAct, PayAct.pa);
		assertEquals("008", pay.mPaycode);
		assertEquals("success 7", result.last);
		assertTrue(payAct.isFinishing());
	}

	@Test
	public void viewMoreAndProgressDialog() {
		pay.viewMore();
		assertEquals("更多游戏", ShadowToast.getTextOfLatestToast());
		MymmPay.mProgressDialog = null;
		pay.showProgressDialog();
		ProgressDialog dialog = MymmPay.mProgressDialog;
		pay.showProgressDialog();
		assertSame(dialog, MymmPay.mProgressDialog);
		assertNotNull(dialog);
		assertTrue(dialog.isShowing());
		MymmPay.dismissProgressDialog();
		assertFalse(dialog.isShowing());
	}
}
