/*
 * Shop dialog that sells seven diamond bundles. Each row shows the bought count, bonus count and
 * price from the parallel arrays mai, song and money, indexed 0 to 6. Each row's price button is
 * named item_i. The shared listener maps that name to a product code, keeps the row in itemIndex
 * and calls payAll with this dialog as the callback. doPaySuccess(int) credits mai plus song for
 * the last clicked row through obtainDiamond, which writes to Game.setting. The displayed balance
 * refreshes when the dialog is attached to a parent and after each credit.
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

/**
 * 商店购买钻石界面
 */
public class MenuShop extends Group implements PaySuccessInterface {
	private BitmapFont white_font, black_font;
	private Button close;
	private Texture shadow, dialog_bg,title_bg, title_shop, diamond, shop_item, zengsong;
	// 支付点击事件
	private ClickListener listener;
	/**
	 * Display copy of the balance; Game.setting holds the stored value.
	 */
	private long diamondAmount = 0;// 钻石的数量
	private int itemHeight = 75;// 每个条目的高度
	/**
	 * Subtracted from the y of the footer lines, moving them 80 px lower.
	 */
	private int moveUpHeight = 80;//往下方移动
	
	public MenuShop() {
		setBounds(0, 0, 480, 800);

		diamondAmount = Game.setting.getDiamondAmount();

		white_font = Game.assets.white_font;
		black_font = Game.assets.black_font;

		shadow = Game.assets.dialog_shadow;
		dialog_bg = Game.assets.dialog_bg;
		title_bg = Game.assets.dialog_title_bg;
		title_shop = Game.assets.dialog_title_shop;
		diamond = Game.assets.prop_diamond;
		zengsong = Game.assets.dialog_zengsong;
		shop_item = Game.assets.dialog_shop_item;

		initButton();
	}

	private void initButton() {
		listener = new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				Actor actor = event.getListenerActor();
				// Every actor given this listener in initButton has a name, and clicks are
				// resolved by that name.
				String name = actor.getName();

				if (name.equals("close")) {
					remove();
				} else if (name.equals("item_0")) {
					// Set before payAll so the success callback knows which row was paid; a later
					// click before the callback overwrites it.
					itemIndex = 0;
					MymmPay.getInstance().payAll(MenuShop.this, "005");
				} else if (name.equals("item_1")) {
					itemIndex = 1;
					MymmPay.getInstance().payAll(MenuShop.this, "006");
				} else if (name.equals("item_2")) {
					itemIndex = 2;
					MymmPay.getInstance().payAll(MenuShop.this, "007");
				} else if (name.equals("item_3")) {
					itemIndex = 3;
					MymmPay.getInstance().payAll(MenuShop.this, "008");
				} else if (name.equals("item_4")) {
					itemIndex = 4;
					MymmPay.getInstance().payAll(MenuShop.this, "009");
				} else if (name.equals("item_5")) {
					itemIndex = 5;
					MymmPay.getInstance().payAll(MenuShop.this, "010");
				} else if (name.equals("item_6")) {
					itemIndex = 6;
					MymmPay.getInstance().payAll(MenuShop.this, "012");
				}
			}
		};
		
		TextureRegionDrawable region = new TextureRegionDrawable(new TextureRegion(Game.assets.dialog_close));
		close = new Button(region,region);
		close.setBounds(320, 690, 48, 48);
		close.setName("close");
		close.addListener(listener);
		addActor(close);
		
		TextureRegionDrawable regionShopMoney = new TextureRegionDrawable(new TextureRegion(Game.assets.dialog_shop_money));
		for(int i=0;i<7;i++){
			Button itemButton = new Button(regionShopMoney,regionShopMoney);
			itemButton.setName("item_"+i);
			// Row i sits at y = 550 - 75*i, so row 0 is at 550 and row 6 at 100, matching the rows
			// drawn in draw.
			itemButton.setBounds(305, 550-itemHeight*i, 144, 72);
			itemButton.addListener(listener);
			addActor(itemButton);
		}
	}
	
	/**
	 * Reads the stored balance first rather than the cached field; e.g. stored 40 plus count 15
	 * writes 55 and shows 55.
	 */
	public void obtainDiamond(int count) {
		diamondAmount = Game.setting.getDiamondAmount();
		diamondAmount += count;
		Game.setting.setDiamondAmount(diamondAmount);
	}
	
	/**
	 * Parallel by row: row 3 buys 100, adds 30 bonus and costs 10, so its success credits 130.
	 */
	private int []mai={10,25,45,100,150,200,300};
	private int []song={5,10,15,30,60,100,150};
	private int []money={2,4,6,10,15,20,30};
	int itemIndex;
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// 背景阴影
		batch.draw(shadow, 0, 0, 480, 800);
		// dlg背景
		batch.draw(dialog_bg, 20, 100, 440, 600);
		// 标题的背景
		batch.draw(title_bg, 17, 630, 446, 130);
		batch.draw(title_shop, 185, 695, 110, 54);

		// Row art is drawn before super.draw so the price buttons sit on top, and the text after
		// so labels appear over the buttons.
		for (int i = 0; i < 7; i++) {
			batch.draw(shop_item, 30, 550 - itemHeight * i, 420, 76);
			batch.draw(diamond, 50, 555 - itemHeight * i, 48, 48);
			batch.draw(zengsong, 180, 550 - itemHeight * i, 60, 60);
		}

		super.draw(batch, parentAlpha);
		white_font.setScale(0.9f);
		black_font.setScale(0.9f);

		// Text baselines at 600 - 75*i fall 50 px above each row's bottom edge.
		for (int i = 0; i < 7; i++) {
			// 购买多少个
			white_font.draw(batch, mai[i] + Cons.menuShopText1,
					105, 600 - itemHeight * i);
			// 赠送多少个
			white_font.draw(batch, song[i] + Cons.menuShopText1,
					245, 600 - itemHeight * i);
			// 花多少钱
			black_font.draw(batch, Cons.menuShopText2 + money[i] + Cons.menuShopText3,
					325, 600 - itemHeight * i);
		}
		black_font.setScale(0.7f);
		black_font.draw(batch, Cons.menuShopText4	, 150, 170-moveUpHeight);
		batch.draw(diamond, 216, 140-moveUpHeight, 48, 40);
		black_font.draw(batch, diamondAmount + Cons.menuShopText1, 300,
				170-moveUpHeight);
		
		 black_font.draw(batch, Cons.SERVER_NUM, 120,135-moveUpHeight);
		
	}
	
	@Override
	protected void setParent(Group parent) {
		super.setParent(parent);
		if (parent != null) {
			// 显示时刷新钻石数量
			diamondAmount = Game.setting.getDiamondAmount() ;
		}
	}

	@Override
	public void doPaySuccess(int code) {
		// e.g. itemIndex 6 credits 300 + 150 = 450 diamonds.
		obtainDiamond(mai[itemIndex]+song[itemIndex]);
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
