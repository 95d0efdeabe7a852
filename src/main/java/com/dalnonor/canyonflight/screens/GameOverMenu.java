/*
 * Shows the game-over screen: a stage holding a full-screen background and a two-by-two button
 * grid in the lower 35% of the screen, with text, digits and medals drawn over it by a sprite
 * batch every frame. The run's settings come from GameScreen's static fields: hardness picks the
 * mode label, the best score and the medal scale, and chrCoin is drawn as the current score. On
 * show, the two stored best scores are read from preferences, a random roll may show an ad, and
 * the best score of the mode just played is submitted when leaderboards are enabled. Each button
 * plays the click sound and swaps the application's current screen, and hide disposes the stage
 * and batch.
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

import java.util.Random;

/**
 * As a Screen, the Game calls show when it becomes current, render every frame, and hide when
 * another screen replaces it.
 */
public class GameOverMenu implements Screen {

	/**
	 * Holds the background image and the button table, and becomes the input processor in show, so
	 * button clicks only arrive after show has run.
	 */
	private Stage stage = new Stage();
	private Table table = new Table();
	/**
	 * The buttons take their look from named styles in EFAssets.skin; Leaderboard and Medals share
	 * one style, and only one of those two is placed in the table, chosen by getLeaderboard.
	 */
	private TextButton buttonPlayN = new TextButton("Play Normal", EFAssets.skin, "buttonPlayN");
	private TextButton buttonPlayH = new TextButton("Play Hard",EFAssets.skin, "buttonPlayH");
	private TextButton buttonLeaderboard = new TextButton("Leaderboard", EFAssets.skin, "buttonLeaderboards");
	private TextButton buttonMedals = new TextButton("Medals", EFAssets.skin, "buttonLeaderboards");
	private TextButton buttonMainMenu = new TextButton("Main Menu", EFAssets.skin, "buttonRate");
	
	/**
	 * Background image, sized to the whole screen in show.
	 */
	private Image uiBg = new Image(EFAssets.skin, "uiBg");
	
	/**
	 * Atlas of the text, digit and medal regions drawn in render; like the click sound it is
	 * fetched while the object is constructed, so it must already be loaded in EFAssets.manager by
	 * then.
	 */
	TextureAtlas txtAtlas = EFAssets.manager.get("data/skins/EFPack.pack", TextureAtlas.class);
	
	/**
	 * The keys highscoren and highscoreh hold the normal and hard best scores; getInteger returns
	 * 0 for a key that was never written.
	 */
	Preferences prefs = Gdx.app.getPreferences("profile");
	/**
	 * Copies of the stored best scores, refreshed on each show and read by render and by the score
	 * submission.
	 */
	private int highscoren;
	private int highscoreh;

	/**
	 * Created in show rather than at construction, and released in dispose.
	 */
	SpriteBatch batch;
	
	/**
	 * Scratch holders for the atlas region name of the digit being drawn.
	 */
	private String sString;
	private String hsnString;
	private String hshString;

	Sound click = EFAssets.manager.get("data/sounds/click.ogg", Sound.class);
	
	/**
	 * Ad roll from 0 to 15, drawn again on every show.
	 */
	int adRand;
	
	Random random = new Random();
	
	@Override
	public void show() {
		batch = new SpriteBatch();
		// Read once per show; the hard button reads preferences again at click time.
		highscoren = prefs.getInteger("highscoren");
		highscoreh = prefs.getInteger("highscoreh");
		
		// Starts a normal run: the shared GameScreen statics are reset before the new GameScreen
		// is built, so it starts with three lives, zero coins, a living character and a deathCd of
		// 10.
		buttonPlayN.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				click.play();
				GameScreen.kalanHak = 3; //Kalan hak sayısı = 3 ;)
				GameScreen.hardness = 1; //Oyuna Normal baslıyoruz
				GameScreen.chrCoin =0; //Aldigimiz coinleri sifirliyoruz ;)
				GameScreen.isDeath = false; //Karakterimiz yasiyor ;)
				GameScreen.deathCd = 10; //Karakterin yeniden dogma zamanini sifirliyoruz ;)
	
				((Game) Gdx.app.getApplicationListener()).setScreen(new GameScreen());
			}
		});
		
		buttonPlayH.addListener(new ClickListener(){ //Buton islevleri
			@Override
			public void clicked(InputEvent event, float x, float y) {
				click.play();
				// Hard mode opens only when the stored normal best is at least 100; a player at
				// 99, or with no saved score and so 0, goes to ErrorScreen and no GameScreen state
				// is changed.
				if(prefs.getInteger("highscoren")>=100){
					GameScreen.kalanHak = 3; //Kalan hak sayısı = 3 ;)
					GameScreen.hardness = 0; //Oyuna Hard baslıyoruz
					GameScreen.chrCoin =0; //Aldigimiz coinleri sifirliyoruz ;)
					GameScreen.isDeath = false; //Karakterimiz yasiyor ;)
					GameScreen.deathCd = 10; //Karakterin yeniden dogma zamanini sifirliyoruz ;)
		
					((Game) Gdx.app.getApplicationListener()).setScreen(new GameScreen());
				}else{
					((Game) Gdx.app.getApplicationListener()).setScreen(new ErrorScreen());
				}
			}
		});
		
		// getLeaderboard decides both which button gets a listener here and which one is placed in
		// the table below, so the two checks have to stay in step for the visible button to
		// respond.
		if(Main.adListener.getLeaderboard()){
			buttonLeaderboard.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					click.play();
					// Opens the leaderboard of the mode last played, as kept in
					// GameScreen.hardness; when not signed in the click calls loginGPGS instead,
					// and any hardness other than 0 or 1 makes the click only play the sound.
					if(GameScreen.hardness == 1){
						if(Main.adListener.getSignedIn()){
							Main.adListener.getLeaderboardN();
						}else{
							Main.adListener.loginGPGS();
						}
					}else if(GameScreen.hardness == 0){
						if(Main.adListener.getSignedIn()){
							Main.adListener.getLeaderboardH();
						}else{
							Main.adListener.loginGPGS();
						}
					}
				}
			});
		}else{
			// Without leaderboards the same grid slot is taken by a button that opens MedalScreen.
			buttonMedals.addListener(new ClickListener(){
				@Override
				public void clicked(InputEvent event, float x, float y) {
					click.play();
					((Game) Gdx.app.getApplicationListener()).setScreen(new MedalScreen());
				}
			});
		}
		
		buttonMainMenu.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				click.play();
				((Game) Gdx.app.getApplicationListener()).setScreen(new MainMenu());
			}
		});
		// The background covers the full screen from the origin, behind the table.
		uiBg.setSize(Main.width, Main.height);
		uiBg.setPosition(0, 0);
		
		// The table spans the bottom 35% of the screen, so at a height of 800 it covers y 0 to
		// 280, with its own uiBg background behind the buttons.
		table.setBounds(0, 0, Main.width, (Main.height*35f)/100f);
		table.setSkin(EFAssets.skin);
		table.setBackground("uiBg");
		
		// Each button is a third of the width and 12% of the height; the right padding on the left
		// column and left padding on the right column leave a gap of width/10 between them, 48 px
		// at a width of 480, and row() closes each pair into the two-by-two grid.
		table.add(buttonPlayN).size(Main.width/3f, (Main.height*12f)/100f).padBottom(Main.height/20f).padRight(Main.width/20f);
		table.add(buttonPlayH).size(Main.width/3f, (Main.height*12f)/100f).padBottom(Main.height/20f).padLeft(Main.width/20f).row();
		if(Main.adListener.getLeaderboard()){
			table.add(buttonLeaderboard).size(Main.width/3f, (Main.height*12f)/100f).padBottom(Main.height/20f).padRight(Main.width/20f);
		}else{
			table.add(buttonMedals).size(Main.width/3f, (Main.height*12f)/100f).padBottom(Main.height/20f).padRight(Main.width/20f);
		}
		table.add(buttonMainMenu).size(Main.width/3f, (Main.height*12f)/100f).padBottom(Main.height/20f).padLeft(Main.width/20f).row();

		// Kept false so the explicit bounds set above stay in force instead of the table being
		// stretched over the whole stage.
		table.setFillParent(false);
		
		// The image is added before the table so it is drawn beneath it.
		stage.addActor(uiBg);
		stage.addActor(table);
		
		// Routes touch input to the stage so the buttons receive clicks.
		Gdx.input.setInputProcessor(stage);
		
		// Only the rolls 0, 1 and 3 show anything, about 3 visits in 16; rolls 0 and 1 try the
		// same two provider checks in opposite order and fall back to showOrLoadInterstital when
		// neither is available, while 3 goes straight to it.
		adRand = random.nextInt(16);
		if(adRand==0){
			if(Main.adListener.getAppNext()){
				Main.adListener.showAds();
			}else if(Main.adListener.getMobileCore()){
				Main.adListener.showAdsMC();
			}else{
				Main.adListener.showOrLoadInterstital();
			}
		}else if(adRand==1){
			if(Main.adListener.getMobileCore()){
				Main.adListener.showAdsMC();
			}else if(Main.adListener.getAppNext()){
				Main.adListener.showAds();
			}else{
				Main.adListener.showOrLoadInterstital();
			}
		}else if(adRand==3){
			Main.adListener.showOrLoadInterstital();
		}
		// Submits the stored best score of the mode just played, not this run's chrCoin; when not
		// signed in, loginGPGS is called instead and no score is sent on this visit.
		if(Main.adListener.getLeaderboard()){
			if(GameScreen.hardness == 1){
				if(Main.adListener.getSignedIn()){
					Main.adListener.submitScoreN(highscoren);
				}else{
					Main.adListener.loginGPGS();
				}
			}else if(GameScreen.hardness == 0){
				if(Main.adListener.getSignedIn()){
					Main.adListener.submitScoreH(highscoreh);
				}else{
					Main.adListener.loginGPGS();
				}
			}
		}
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void render(float delta) {
		// Cleared to opaque black each frame before anything is drawn.
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// The stage is drawn before the batch begins, so the text, digits and medals drawn after
		// it lie on top of the background and buttons.
		stage.act();
		stage.draw();
		
		batch.begin();
		// The title is centred: its x is width/2 less half of its width/3 width, and it spans 85%
		// to 95% of the screen height.
		batch.draw(txtAtlas.findRegion("textGameOver"), Main.width/2f-(Main.width/6f), Main.height-((Main.height*15f)/100f), Main.width/3f, Main.height/10f);
		
		// Picks the mode label from hardness, 1 for normal and 0 for hard; any other value draws
		// no label.
		if(GameScreen.hardness==1){
			batch.draw(txtAtlas.findRegion("normal"), Main.width/2f-(Main.width/10f), (Main.height*7f)/10f, Main.width/5f, Main.height/10f);
		}else if(GameScreen.hardness==0){
			batch.draw(txtAtlas.findRegion("hard"), Main.width/2f-(Main.width/10f), (Main.height*7f)/10f, Main.width/5f, Main.height/10f);
		}
		
		// The score label sits at 55% of the height and the best label at 40%; both start at a
		// quarter of the width and are width/5 wide, so the numbers after them start at width/4 +
		// width/5 + width/20, which is width/2.
		batch.draw(txtAtlas.findRegion("score"), Main.width/4f, (Main.height*55f)/100f, Main.width/5f, (Main.height*8f)/100f);
		batch.draw(txtAtlas.findRegion("best"), Main.width/4f, (Main.height*4f)/10f, Main.width/5f, (Main.height*8f)/100f);
		
		//Skor basamaklari tek tek cizilir, son basamaktan sonra madalya cizilir
		if(GameScreen.hardness==1){
			// Digits are drawn left to right from the decimal string, each character becoming a
			// region name, so a best of 127 draws number1, number2 and number7 at x offsets 0,
			// width/25 and 2*width/25 past the screen centre.
			for(int i=0; i<String.valueOf(highscoren).length(); i++){
				hsnString="number"+Integer.toString(Character.digit(String.valueOf(highscoren).charAt(i), 10));
				batch.draw(txtAtlas.findRegion(hsnString), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*i)/25f, (Main.height*4f)/10f , Main.height/20f, (Main.height*8f)/100f);
				// After the last digit the medal goes (i+1)*width/22 past the centre; for 127 at a
				// width of 480 that is 3*480/22, about 65.5 px, just past the last digit's offset
				// of 38.4 px, and the medal is a square 8% of the height per side.
				if(i==(String.valueOf(highscoren).length()-1)){
					// Normal scale: 5, 10, 20, 30, 40, 50, 60, 80, 100, 150, 200 and 250 map to
					// medal1 through medal12; the chain tests the highest first so one medal at
					// most is drawn, and below 5 none is.
					if(highscoren>=250){
						batch.draw(txtAtlas.findRegion("medal12"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*4f)/10f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(highscoren>=200){
						batch.draw(txtAtlas.findRegion("medal11"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*4f)/10f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(highscoren>=150){
						batch.draw(txtAtlas.findRegion("medal10"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*4f)/10f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(highscoren>=100){
						batch.draw(txtAtlas.findRegion("medal9"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*4f)/10f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(highscoren>=80){
						batch.draw(txtAtlas.findRegion("medal8"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*4f)/10f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(highscoren>=60){
						batch.draw(txtAtlas.findRegion("medal7"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*4f)/10f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(highscoren>=50){
						batch.draw(txtAtlas.findRegion("medal6"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*4f)/10f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(highscoren>=40){
						batch.draw(txtAtlas.findRegion("medal5"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*4f)/10f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(highscoren>=30){
						batch.draw(txtAtlas.findRegion("medal4"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*4f)/10f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(highscoren>=20){
						batch.draw(txtAtlas.findRegion("medal3"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*4f)/10f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(highscoren>=10){
						batch.draw(txtAtlas.findRegion("medal2"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*4f)/10f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(highscoren>=5){
						batch.draw(txtAtlas.findRegion("medal1"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*4f)/10f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}
				}
			}
		}else if(GameScreen.hardness==0){
			for(int i=0; i<String.valueOf(highscoreh).length(); i++){
				hshString="number"+Integer.toString(Character.digit(String.valueOf(highscoreh).charAt(i), 10));
				batch.draw(txtAtlas.findRegion(hshString), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*i)/25f, (Main.height*4f)/10f , Main.height/20f, (Main.height*8f)/100f);
				if(i==(String.valueOf(highscoreh).length()-1)){
					// Hard uses a lower scale: 5, then 10 to 90 in steps of ten, then 100 and 150
					// map to medal1 through medal12.
					if(highscoreh>=150){
						batch.draw(txtAtlas.findRegion("medal12"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*4f)/10f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(highscoreh>=100){
						batch.draw(txtAtlas.findRegion("medal11"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*4f)/10f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(highscoreh>=90){
						batch.draw(txtAtlas.findRegion("medal10"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*4f)/10f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(highscoreh>=80){
						batch.draw(txtAtlas.findRegion("medal9"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*4f)/10f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(highscoreh>=70){
						batch.draw(txtAtlas.findRegion("medal8"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*4f)/10f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(highscoreh>=60){
						batch.draw(txtAtlas.findRegion("medal7"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*4f)/10f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(highscoreh>=50){
						batch.draw(txtAtlas.findRegion("medal6"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*4f)/10f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(highscoreh>=40){
						batch.draw(txtAtlas.findRegion("medal5"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*4f)/10f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(highscoreh>=30){
						batch.draw(txtAtlas.findRegion("medal4"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*4f)/10f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(highscoreh>=20){
						batch.draw(txtAtlas.findRegion("medal3"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*4f)/10f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(highscoreh>=10){
						batch.draw(txtAtlas.findRegion("medal2"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*4f)/10f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(highscoreh>=5){
						batch.draw(txtAtlas.findRegion("medal1"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*4f)/10f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}
				}
			}
		}
		
		// This run's chrCoin is drawn on the score row at 55% of the height with the same digit
		// and medal placement as the best row; its medal scale follows the mode, so 120 coins
		// earns medal11 when hardness is 0 but medal9 when it is 1.
		for(int i=0; i<String.valueOf(GameScreen.chrCoin).length(); i++){
			sString="number"+Integer.toString(Character.digit(String.valueOf(GameScreen.chrCoin).charAt(i), 10));
			if(GameScreen.hardness==0){
				// The digit width here, five percent of the height, equals the height/20 used on
				// the best row, so both rows' digits line up in size.
				batch.draw(txtAtlas.findRegion(sString), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*i)/25f, (Main.height*55f)/100f , (Main.height*5f)/100f, (Main.height*8f)/100f);
				if(i==(String.valueOf(GameScreen.chrCoin).length()-1)){
					if(GameScreen.chrCoin>=150){
						batch.draw(txtAtlas.findRegion("medal12"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*55f)/100f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(GameScreen.chrCoin>=100){
						batch.draw(txtAtlas.findRegion("medal11"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*55f)/100f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(GameScreen.chrCoin>=90){
						batch.draw(txtAtlas.findRegion("medal10"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*55f)/100f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(GameScreen.chrCoin>=80){
						batch.draw(txtAtlas.findRegion("medal9"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*55f)/100f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(GameScreen.chrCoin>=70){
						batch.draw(txtAtlas.findRegion("medal8"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*55f)/100f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(GameScreen.chrCoin>=60){
						batch.draw(txtAtlas.findRegion("medal7"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*55f)/100f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(GameScreen.chrCoin>=50){
						batch.draw(txtAtlas.findRegion("medal6"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*55f)/100f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(GameScreen.chrCoin>=40){
						batch.draw(txtAtlas.findRegion("medal5"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*55f)/100f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(GameScreen.chrCoin>=30){
						batch.draw(txtAtlas.findRegion("medal4"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*55f)/100f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(GameScreen.chrCoin>=20){
						batch.draw(txtAtlas.findRegion("medal3"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*55f)/100f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(GameScreen.chrCoin>=10){
						batch.draw(txtAtlas.findRegion("medal2"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*55f)/100f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(GameScreen.chrCoin>=5){
						batch.draw(txtAtlas.findRegion("medal1"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*55f)/100f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}
				}
			}else if(GameScreen.hardness==1){
				batch.draw(txtAtlas.findRegion(sString), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*i)/25f, (Main.height*55f)/100f , (Main.height*5f)/100f, (Main.height*8f)/100f);
				if(i==(String.valueOf(GameScreen.chrCoin).length()-1)){
					if(GameScreen.chrCoin>=250){
						batch.draw(txtAtlas.findRegion("medal12"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*55f)/100f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(GameScreen.chrCoin>=200){
						batch.draw(txtAtlas.findRegion("medal11"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*55f)/100f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(GameScreen.chrCoin>=150){
						batch.draw(txtAtlas.findRegion("medal10"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*55f)/100f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(GameScreen.chrCoin>=100){
						batch.draw(txtAtlas.findRegion("medal9"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*55f)/100f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(GameScreen.chrCoin>=80){
						batch.draw(txtAtlas.findRegion("medal8"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*55f)/100f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(GameScreen.chrCoin>=60){
						batch.draw(txtAtlas.findRegion("medal7"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*55f)/100f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(GameScreen.chrCoin>=50){
						batch.draw(txtAtlas.findRegion("medal6"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*55f)/100f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(GameScreen.chrCoin>=40){
						batch.draw(txtAtlas.findRegion("medal5"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*55f)/100f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(GameScreen.chrCoin>=30){
						batch.draw(txtAtlas.findRegion("medal4"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*55f)/100f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(GameScreen.chrCoin>=20){
						batch.draw(txtAtlas.findRegion("medal3"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*55f)/100f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(GameScreen.chrCoin>=10){
						batch.draw(txtAtlas.findRegion("medal2"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*55f)/100f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}else if(GameScreen.chrCoin>=5){
						batch.draw(txtAtlas.findRegion("medal1"), Main.width/4f + Main.width/5f + Main.width/20f + (Main.width*(i+1))/22f , (Main.height*55f)/100f , (Main.height*8f)/100f, (Main.height*8f)/100f);
					}
				}
			}
		}
		// Flushes the queued draws; every draw above must fall between begin and end.
		batch.end();
	}

	@Override
	public void hide() {
		// Switching to another screen disposes this screen's stage and batch at once.
		dispose();
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		// On return from the background the ad listener is asked to refresh its ads; pause does
		// nothing.
		Main.adListener.refreshAds();
	}

	@Override
	public void dispose() {
		// Only the stage and batch are disposed here; the atlas, skin and click sound come from
		// EFAssets.manager and are left to it.
		stage.dispose();
		batch.dispose();
	}

}
