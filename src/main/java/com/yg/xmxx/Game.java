package com.yg.xmxx;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.yg.xmxx.game.Menu;

/**
 * The game: loads settings, assets and the music player, then shows the main menu.
 */
public class Game implements ApplicationListener {
	public static GameSetting setting;
	public static GameScreen screen;
	public static GamePlayer player;
	public static GameAssets assets;

	@Override
	public void create() {
		setting = new GameSetting();
		assets = new GameAssets();
		player = new GamePlayer();
		screen = new GameScreen();
		Menu.showScreen();
	}

	@Override
	public void resize(int width, int height) {
		screen.resize(width, height);
	}

	@Override
	public void render() {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		screen.render();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		Menu.exit();
		screen.dispose();
		assets.dispose();
	}
}
