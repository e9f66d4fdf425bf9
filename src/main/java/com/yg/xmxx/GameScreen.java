package com.yg.xmxx;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * One 480x800 stage that shows the current MultiScreen and hands it the Back key.
 */
public class GameScreen {
	private MultiScreen current;
	private Stage stage = new Stage(new StretchViewport(480, 800)) {
		@Override
		public boolean keyDown(int keyCode) {
			if (keyCode == Keys.BACK && current != null) {
				current.onBackPressed();
				return true;
			}
			return super.keyDown(keyCode);
		}
	};

	public GameScreen() {
		Gdx.input.setInputProcessor(stage);
		Gdx.input.setCatchBackKey(true);
	}

	public void setScreen(MultiScreen screen) {
		if (current != null)
			current.remove();
		current = screen;
		stage.addActor(screen);
	}

	public void resize(int width, int height) {
		stage.getViewport().update(width, height, true);
	}

	public void render() {
		stage.act();
		stage.draw();
	}

	public void dispose() {
		stage.dispose();
	}

	public static abstract class MultiScreen extends Group {
		public abstract void onBackPressed();
	}
}
