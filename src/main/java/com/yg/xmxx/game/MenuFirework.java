package com.yg.xmxx.game;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.yg.xmxx.Game;

/**
 * A firework above the menu buttons that keeps fading out and in.
 */
public class MenuFirework extends Image {
	public MenuFirework() {
		super(Game.assets.menu_firework);
		setBounds(180, 600, 120, 120);
		setTouchable(Touchable.disabled);
		addAction(Actions.forever(Actions.sequence(Actions.fadeOut(1f), Actions.fadeIn(1f))));
	}
}
