/*
 * Tells the player that hard mode is still locked and offers one button back to a new MainMenu.
 * show lays a full-screen background and a centred table on the stage and gives the stage the
 * input, render clears and draws the stage each frame, and hide disposes the stage, so each visit
 * needs a new ErrorScreen, as MainMenu makes.
 */
package com.dalnonor.canyonflight.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.dalnonor.canyonflight.EFAssets;
import com.dalnonor.canyonflight.Main;

/**
 * Shown when Play Hard is pressed before the normal best reaches 100.
 */
public class ErrorScreen implements Screen {

	private Stage stage = new Stage();
	private Table table = new Table();
	private Label message = new Label("Hard mode opens at a Normal best of 100.", EFAssets.skin);
	private TextButton buttonMainMenu = new TextButton("Main Menu", EFAssets.skin, "buttonRate");
	
	private Image uiBg = new Image(EFAssets.skin, "uiBg");
	
	/**
	 * AssetManager.get throws when the asset isn't loaded, so the sounds must be loaded before
	 * this screen is constructed.
	 */
	Sound click = EFAssets.manager.get("data/sounds/click.ogg", Sound.class);
	
	@Override
	public void show() {
		buttonMainMenu.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				click.play();
				((Game) Gdx.app.getApplicationListener()).setScreen(new MainMenu());
			}
		});
		uiBg.setSize(Main.width, Main.height);
		uiBg.setPosition(0, 0);
		
		table.setBounds(0, 0, Main.width, Main.height);
		// At 800x480 the message sits 24 pixels above a 266.7 by 57.6 button in the row below it.
		table.add(message).padBottom(Main.height/20f).row();
		table.add(buttonMainMenu).size(Main.width/3f, (Main.height*12f)/100f);
		
		stage.addActor(uiBg);
		stage.addActor(table);
		
		// Without this the stage's button gets no clicks; the previous screen's processor is
		// replaced.
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		stage.act();
		stage.draw();
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void hide() {
		dispose();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		stage.dispose();
	}
}
