/*
 * A full-screen 480x800 gift dialog that draws a shadow, panel, title, diamond icon and gift text,
 * with close and claim buttons sharing one listener. Claim starts a payment through MymmPay and
 * passes this dialog as the callback. doPaySuccess(int) adds 10 diamonds, hides the gift prompt on
 * the menu button and in settings, and removes the dialog. The other three callbacks are empty, so
 * a failed payment leaves the dialog open with no change.
 */
package com.yg.xmxx.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.dorvitia.mypay.MymmPay;
import com.dorvitia.mypay.PaySuccessInterface;
import com.yg.xmxx.Game;
import com.yg.xmxx.pay.PayUtil;

/**
 * 新手礼包领取界面
 * 并且在这里发起支付
 **/
public class MenuPresentNew extends Group implements PaySuccessInterface {
	private BitmapFont black_font;
	
	private Button lingqu;//领取按钮
	private Button close;
	private ClickListener listener;
	private Texture shadow;//背景阴影
	private Texture dialog_bg;//dlg背景
	private Texture title_bg;//标题的背景
	private Texture title_privilege;//标题文字
	private Texture zengsong;//赠送图片
	private Texture diamond;//钻石的图标
	public MenuPresentNew() {
		setBounds(0, 0, 480, 800);
		black_font = Game.assets.black_font;
		shadow = Game.assets.dialog_shadow;
		dialog_bg = Game.assets.dialog_bg2;
		title_bg=Game.assets.dialog_title_bg;
		title_privilege=Game.assets.dialog_title_present;
		zengsong=Game.assets.dialog_zengsong;
		diamond=Game.assets.prop_diamond;
		initButton();
	}
	/**
	 * 初始化按钮
	 */
	private void initButton() {
		// One listener serves both buttons; it finds the source by comparing getListenerActor with
		// the button fields by reference.
		listener = new ClickListener() {
			
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Actor actor  = event.getListenerActor();
				if(actor == close){
					remove();//自己从父控件中移除
				}
				else if(actor == lingqu){
					//领取按钮
					//跑支付
					MymmPay.getInstance().payAll(MenuPresentNew.this,PayUtil.PAY_01 -1);
				}
			}
		};
		
		TextureRegionDrawable region = new TextureRegionDrawable(new TextureRegion(Game.assets.dialog_close));
		close = new Button(region,region);
		close.setBounds(330, 570, 48, 48);
		close.addListener(listener);
		addActor(close);
		
		TextureRegionDrawable regionLingqu = new TextureRegionDrawable(new TextureRegion(Game.assets.dialog_lingqu));
		lingqu = new Button(regionLingqu,regionLingqu);
		lingqu.setBounds(110, 210, 260, 90);
		lingqu.addListener(listener);
		addActor(lingqu);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(shadow, 0, 0, 480, 800);
		batch.draw(dialog_bg,50, 200, 380, 400);
		batch.draw(title_bg, 17, 510, 446, 130);
		batch.draw(title_privilege, 153, 575, 174, 54);
		batch.draw(diamond, 200, 410, 48, 48);
		// The 0.5 scale is overwritten at once, so "10个" is drawn at 1.0. The text then uses 0.4
		// and wraps within 240 px from x 130. The scale stays set on the shared font from
		// Game.assets.
		black_font.setScale(0.5f);
		black_font.setScale(1.0f);
		black_font.draw(batch, "10个", 250, 450);
		black_font.setScale(0.4f);
		black_font.drawWrapped(batch, Cons.MenuPresentText_1, 130, 335,240);
		// Called last so the close and claim buttons paint over the panel.
		super.draw(batch, parentAlpha);
	}

	@Override
	public void doPaySuccess(int code) {
		// Adds 10, matching the "10个" label drawn beside the icon.
		Game.setting.setDiamondAmount(Game.setting.getDiamondAmount() + 10);
		Menu.button.fadePresent();// 关闭提示
		Game.setting.fadePresent();
		remove();
	}

	@Override
	public void doPayFalse(int code) {
		
		
	}

	@Override
	public void doPaySuccess(String code) {
		
	}

	@Override
	public void doPayFalse(String code) {
		
	}
	
}
