package com.yg.xmxx.game;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.yg.xmxx.Game;

/**
 * Menu background over the whole 480x800 screen.
 */
public class MenuBg extends Image {
	public MenuBg() {
		super(Game.assets.menu_bg);
		setSize(480, 800);
		setTouchable(Touchable.disabled);
	}
}
