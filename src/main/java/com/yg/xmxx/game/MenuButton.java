package com.yg.xmxx.game;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.yg.xmxx.Game;

/**
 * The menu's buttons: shop, help, redeem code, and the newbie gift while it is not taken. Each one
 * adds its dialog to the menu.
 */
public class MenuButton extends Group {
	private Button present;

	public MenuButton() {
		ClickListener listener = new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				String name = event.getListenerActor().getName();
				if (name.equals("shop")) {
					Menu.screen.addActor(Menu.shop);
				} else if (name.equals("present")) {
					Menu.screen.addActor(Menu.present);
				} else if (name.equals("help")) {
					Menu.screen.addActor(Menu.help);
				} else if (name.equals("cdkey")) {
					Menu.screen.addActor(Menu.cdkey);
				}
			}
		};
		present = addButton(Game.assets.menu_present, "present", 460, listener);
		present.setVisible(Game.setting.hasPresent());
		addButton(Game.assets.menu_shop, "shop", 360, listener);
		addButton(Game.assets.menu_help, "help", 260, listener);
		addButton(Game.assets.menu_cdkey, "cdkey", 160, listener);
	}

	private Button addButton(Texture texture, String name, float y, ClickListener listener) {
		TextureRegionDrawable region = new TextureRegionDrawable(new TextureRegion(texture));
		Button button = new Button(region, region);
		button.setName(name);
		button.setBounds(140, y, 200, 80);
		button.addListener(listener);
		addActor(button);
		return button;
	}

	/**
	 * Hides the newbie gift button once the gift is taken.
	 */
	public void fadePresent() {
		present.setVisible(false);
	}
}
