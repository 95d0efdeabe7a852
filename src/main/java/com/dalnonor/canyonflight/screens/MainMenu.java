/*
 * Builds the start menu: three buttons in one centred column over a full-screen background. Play
 * Normal starts a run at once, Play Hard first reads the stored normal best from the "profile"
 * preferences and opens either a hard run or ErrorScreen, and Rate passes to the host's rateApp.
 * Each run starts through startRun, which resets GameScreen's static run state before making the
 * screen, because those statics keep the last run's values. hide disposes the stage, and the shown
 * screens come back here with a new MainMenu.
 */
package com.dalnonor.canyonflight.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.dalnonor.canyonflight.EFAssets;
import com.dalnonor.canyonflight.Main;

/**
 * The start screen: Play Normal, Play Hard (locked below a normal best of 100) and Rate.
 */
public class MainMenu implements Screen {

	private Stage stage = new Stage();
	private Table table = new Table();
	private TextButton buttonPlayN = new TextButton("Play Normal", EFAssets.skin, "buttonPlayN");
	private TextButton buttonPlayH = new TextButton("Play Hard", EFAssets.skin, "buttonPlayH");
	private TextButton buttonRate = new TextButton("Rate", EFAssets.skin, "buttonRate");
	
	private Image uiBg = new Image(EFAssets.skin, "uiBg");
	
	//The "profile" preferences hold the stored bests
	Preferences prefs = Gdx.app.getPreferences("profile");
	
	Sound click = EFAssets.manager.get("data/sounds/click.ogg", Sound.class);
	
	@Override
	public void show() {
		buttonPlayN.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				click.play();
				startRun(1);
			}
		});
		
		buttonPlayH.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				click.play();
				// The same lock as GameOverMenu's: hard opens at a stored normal best of 100.
				if(prefs.getInteger("highscoren")>=100){
					startRun(0);
				}else{
					((Game) Gdx.app.getApplicationListener()).setScreen(new ErrorScreen());
				}
			}
		});
		
		buttonRate.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				click.play();
				Main.adListener.rateApp();
			}
		});
		uiBg.setSize(Main.width, Main.height);
		uiBg.setPosition(0, 0);
		
		// One column of buttons in the middle of the screen, each a third of the width.
		table.setBounds(0, 0, Main.width, Main.height);
		// At 480 pixels high each row takes 57.6 plus 24 of padding, so the column is 244.8 high,
		// centred by the table.
		table.add(buttonPlayN).size(Main.width/3f, (Main.height*12f)/100f).padBottom(Main.height/20f).row();
		table.add(buttonPlayH).size(Main.width/3f, (Main.height*12f)/100f).padBottom(Main.height/20f).row();
		table.add(buttonRate).size(Main.width/3f, (Main.height*12f)/100f).padBottom(Main.height/20f).row();
		
		stage.addActor(uiBg);
		stage.addActor(table);
		
		Gdx.input.setInputProcessor(stage);
	}
	
	/**
	 * The same reset as GameOverMenu's play buttons. hardness 1 is normal, 0 is hard.
	 */
	private void startRun(int hardness) {
		// kalanHak starts at 3 and deathCd at 10; the tests show each rock hit lowers kalanHak by
		// one and GameOverMenu follows within 11 frames of isDeath being set.
		GameScreen.kalanHak = 3;
		GameScreen.hardness = hardness;
		GameScreen.chrCoin = 0;
		GameScreen.isDeath = false;
		GameScreen.deathCd = 10;
		
		((Game) Gdx.app.getApplicationListener()).setScreen(new GameScreen());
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
		// hide runs when another screen is set, so the stage is freed on every switch away.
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
