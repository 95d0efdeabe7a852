/*
 * Shows the stored best of each mode with the highest medal it earned. show reads both bests from
 * the "profile" preferences once and makes the SpriteBatch; render draws the stage first and then,
 * in one batch pass, a heading and, per mode, a label, the digits and the medal, so the images lie
 * over the background. drawBest turns a score into digit regions and picks the medal from a
 * descending threshold table. dispose frees both the stage and the batch, and hide calls it.
 */
package com.dalnonor.canyonflight.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.dalnonor.canyonflight.EFAssets;
import com.dalnonor.canyonflight.Main;

/**
 * Shows the stored best of each mode with the medal it earned, when there are no leaderboards.
 */
public class MedalScreen implements Screen {

	private Stage stage = new Stage();
	private Table table = new Table();
	private TextButton buttonMainMenu = new TextButton("Main Menu", EFAssets.skin, "buttonRate");
	
	private Image uiBg = new Image(EFAssets.skin, "uiBg");
	
	TextureAtlas txtAtlas = EFAssets.manager.get("data/skins/EFPack.pack", TextureAtlas.class);
	
	//The "profile" preferences hold highscoren and highscoreh
	Preferences prefs = Gdx.app.getPreferences("profile");
	private int highscoren;
	private int highscoreh;
	
	//The bests that earn medal12 down to medal1, per mode, as GameOverMenu gives them
	private static final int[] normalMedals = {250, 200, 150, 100, 80, 60, 50, 40, 30, 20, 10, 5};
	/**
	 * Both tables run from high to low, so index m means medal(12-m) and the first threshold
	 * reached is the best medal: normal 100 stops at index 3, medal9, and hard 100 at index 1,
	 * medal11.
	 */
	private static final int[] hardMedals = {150, 100, 90, 80, 70, 60, 50, 40, 30, 20, 10, 5};
	
	SpriteBatch batch;
	
	Sound click = EFAssets.manager.get("data/sounds/click.ogg", Sound.class);
	
	@Override
	public void show() {
		batch = new SpriteBatch();
		// A mode never saved reads as 0, drawn as a single 0 with no medal.
		highscoren = prefs.getInteger("highscoren");
		highscoreh = prefs.getInteger("highscoreh");
		
		buttonMainMenu.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				click.play();
				((Game) Gdx.app.getApplicationListener()).setScreen(new MainMenu());
			}
		});
		uiBg.setSize(Main.width, Main.height);
		uiBg.setPosition(0, 0);
		
		// The button row fills the bottom quarter, 120 of 480 pixels, below the score rows.
		table.setBounds(0, 0, Main.width, (Main.height*25f)/100f);
		table.add(buttonMainMenu).size(Main.width/3f, (Main.height*12f)/100f);
		
		stage.addActor(uiBg);
		stage.addActor(table);
		
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		stage.act();
		stage.draw();
		
		batch.begin();
		batch.draw(txtAtlas.findRegion("best"), Main.width/2f-(Main.width/10f), (Main.height*8f)/10f, Main.width/5f, Main.height/10f);
		batch.draw(txtAtlas.findRegion("normal"), Main.width/4f, (Main.height*55f)/100f, Main.width/5f, (Main.height*8f)/100f);
		drawBest(highscoren, normalMedals, (Main.height*55f)/100f);
		batch.draw(txtAtlas.findRegion("hard"), Main.width/4f, (Main.height*4f)/10f, Main.width/5f, (Main.height*8f)/100f);
		drawBest(highscoreh, hardMedals, (Main.height*4f)/10f);
		batch.end();
	}
	
	/**
	 * Draws the digits of best and after them the highest medal it earned, none below the last
	 * threshold. Positions follow GameOverMenu's rows.
	 */
	private void drawBest(int best, int[] medals, float y) {
		String digits = String.valueOf(best);
		for(int i=0; i<digits.length(); i++){
			// Digits start at W/4 + W/5 + W/20, half the width, and step W/25: at 800 wide a best
			// of 100 draws at 400, 432 and 464, each 24 wide.
			batch.draw(txtAtlas.findRegion("number" + digits.charAt(i)), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*i)/25f, y, Main.height/20f, (Main.height*8f)/100f);
		}
		for(int m=0; m<medals.length; m++){
			if(best >= medals[m]){
				// The medal follows the digits at W times the digit count over 22: three digits
				// put it near 509, as a 38.4 square at 480 high.
				batch.draw(txtAtlas.findRegion("medal" + (12-m)), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*digits.length())/22f, y, (Main.height*8f)/100f, (Main.height*8f)/100f);
				break;
			}
		}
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
		batch.dispose();
	}
}
