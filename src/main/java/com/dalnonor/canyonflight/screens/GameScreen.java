package com.dalnonor.canyonflight.screens;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.dalnonor.canyonflight.EFAssets;
import com.dalnonor.canyonflight.EFCamera;
import com.dalnonor.canyonflight.EFCharacter;
import com.dalnonor.canyonflight.EFGround;
import com.dalnonor.canyonflight.EFInputs;
import com.dalnonor.canyonflight.EFObstacle;
import com.dalnonor.canyonflight.EFParticle;
import com.dalnonor.canyonflight.Main;

import java.util.ArrayList;
import java.util.Random;

/**
 * Runs one flight: builds the opening ground, then spawns grounds, obstacle pairs and trail
 * particles on frame-counted timers. It checks collisions against the remaining lives and saves
 * the highscore before switching to GameOverMenu.
 */
public class GameScreen implements Screen {

	//mapChance for generating ground and obstacle textures, highscore for highscore
    private int mapChance,partChance,planeChance,highscore;
    
    //for displaying CUSTOM numbers
    private String numberString;
	
	//ArrayList of particles, obstacles and grounds
    ArrayList<EFParticle> particles = new ArrayList<EFParticle>();
	ArrayList<EFObstacle> obstacles = new ArrayList<EFObstacle>();
	ArrayList<EFGround> grounds = new ArrayList<EFGround>();
	
	//Randomizer
	Random random = new Random();
	
	//GameStart and isDeath booleans
	public boolean isGameStart,isGameStartFirst;
	/**
	 * Static, so these outlive the screen instance. isDeath is never cleared in this class.
	 */
	public static boolean isDeath,isPause;
	
	//Variables for different delays
	public static int chrCoin = 0,deathCd = 30,kalanHak = 3,invulDelay = 30;
	/**
	 * Each of these loses 1 per unpaused frame and is refilled when it reaches 0 or less.
	 */
	float obsDelay,grdDelay,coinDelay;
	
	public boolean firstGround; //Variable for creating ground at the start
	
	//1 = EASY, 0 = HARD
	public static int hardness;
	
	//Variables for managing particle size
	float particleSize;
	
	//Engine sound volume and sound ids
	float airSoundVolume = 0.5f;
	long id1,id2,id3;
	
	//Image declarations
	TextureAtlas txtAtlas = EFAssets.manager.get("data/skins/EFPack.pack", TextureAtlas.class);
	private Image 	coinImage = new Image(EFAssets.skin, "starGold"),
					heart3 = new Image(EFAssets.skin, "heart3"),
					heart2 = new Image(EFAssets.skin, "heart2"),
					heart1 = new Image(EFAssets.skin, "heart1"),
					pause1 = new Image(EFAssets.skin, "pause"),
					pause2 = new Image(EFAssets.skin, "resume");
	
	//SpriteBatch, Camera and Character
	SpriteBatch batch;
	EFCamera cam;
	EFCharacter chr;
	
	//Preferences for highscore info
	Preferences prefs;
	
	//Sound declarations
	Music airSound;
	Sound 	expo3,expo2,expo1;
	
	/**
	 * The sounds must already be loaded in EFAssets.manager. AssetManager.get throws for an asset
	 * that is not loaded.
	 */
	public GameScreen() {
		prefs = Gdx.app.getPreferences("profile");
		
		//Variables for sounds
		airSound = EFAssets.manager.get("data/sounds/flight.wav", Music.class);
		expo3 = EFAssets.manager.get("data/sounds/expo3.wav", Sound.class);
		expo2 = EFAssets.manager.get("data/sounds/expo2.wav", Sound.class);
		expo1 = EFAssets.manager.get("data/sounds/expo1.wav", Sound.class);
	}
	
	@Override
	public void render(float delta) {
		//Clears the screen
        Gdx.gl.glClearColor(0f, 0f, 0f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        
        //Creates the first ground for player
        if(!firstGround) {
	        	// Easy draws maps 0..3 and hard draws 0..4, so map 4 (ground3/rockStone) appears
	        	// only on hard. hardness is expected to be 0 or 1; any other value keeps mapChance
	        	// at its old value.
	        	if(hardness == 1) {
	        		mapChance = random.nextInt(4);
	        	}
	        	else if(hardness == 0) {
	        		mapChance = random.nextInt(5);
	        	}
	        		
	        // mapChance is picked once per screen, so grounds and obstacles keep the same theme
	        // for the whole run.
	        if (mapChance == 0) {
	    		    // The two opening grounds overlap so there is no gap at the start. With width
	    		    // 800, they span -600..200 and 160..960.
	    		    EFGround ground1 = new EFGround(Main.width/4-Main.width, 0, Main.width, Main.height/10, 1000f,"ground1",true);
	    		    EFGround ground2 = new EFGround(Main.width/5, 0, Main.width, Main.height/10, 1000f,"ground1",true);
	    		    grounds.add(ground1);
	    		    grounds.add(ground2);
	    	}
	        else if (mapChance == 1) {
	    		    EFGround ground1 = new EFGround(Main.width/4-Main.width, 0, Main.width, Main.height/10, 1000f,"ground2",true);
	    		    EFGround ground2 = new EFGround(Main.width/5, 0, Main.width, Main.height/10, 1000f,"ground2",true);
	    		    grounds.add(ground1);
	    		    grounds.add(ground2);
	    	}
	        else if (mapChance == 2) {
	    		    EFGround ground1 = new EFGround(Main.width/4-Main.width, 0, Main.width, Main.height/10, 1000f,"ground5",true);
	    		    EFGround ground2 = new EFGround(Main.width/5, 0, Main.width, Main.height/10, 1000f,"ground5",true);
	    		    grounds.add(ground1);
	    		    grounds.add(ground2);
	    	}
	        else if (mapChance == 3) {
	    		    EFGround ground1 = new EFGround(Main.width/4-Main.width, 0, Main.width, Main.height/10, 1000f,"ground4",true);
	    		    EFGround ground2 = new EFGround(Main.width/5, 0, Main.width, Main.height/10, 1000f,"ground4",true);
	    		    grounds.add(ground1);
	    		    grounds.add(ground2);
	    	}
	        else if (mapChance == 4) {
	    		    EFGround ground1 = new EFGround(Main.width/4-Main.width, 0, Main.width, Main.height/10, 1000f,"ground3",true);
	    		    EFGround ground2 = new EFGround(Main.width/5, 0, Main.width, Main.height/10, 1000f,"ground3",true);
	    		    grounds.add(ground1);
	    		    grounds.add(ground2);
	    	}
		        firstGround = true;
		        }
        
	    //If screen touched, starts the game
	    if(Gdx.input.isTouched(0) && !isGameStartFirst) {
	    	isGameStartFirst = true;
	    	isGameStart = true;
	    	}
	    
	    //Moves ground, camera and character if game not paused
	    if(!isPause) {
	    		// These run before the first touch too. Until the start, chrMove only moves the
	    		// plane along x, and no obstacles or particles are made.
	    		grdCheck();	camMove(); chrMove();
	    }
	    
	    //Moves and creates on-screen elements if game is started and not paused
	    if(isGameStart && !isPause) {
		    	prtCheck();	obsCheck();
	    	}    
	        
	    //Draws all the elements
	    batch.begin();
	    	
	    	//Draws the background of the game
	        batch.draw(txtAtlas.findRegion("gameBg") ,0, 0 ,Main.width, Main.height);
	        
	        	//Draws the character (main player). Always over the background
	        	chrDisplay();
	        	
	        	//Draws the particles. Always over the character
	        	prtDisplay();
	        	
	        	//Draws the obstacles. Always over the particles
	        	obsDisplay();
	        	
	        	//Draws the grounds. Always over the obstacles
	        	grdDisplay();
	        	
	        	//Draws the UI elements. Always over the grounds
	        	uiDisplay();
	        	
	        	//Draws the tutorial if game is not started
	        	if(!isGameStart) {
		        	// Positions are in screen space (world x minus camera x), so the tutorial
		        	// stays next to the plane.
		        	batch.draw(txtAtlas.findRegion("tutorialSign") , EFCharacter.pos.x - cam.pos.x + chr.size.x + Main.width/20, EFCharacter.pos.y, chr.size.x , chr.size.y);
		        	batch.draw(txtAtlas.findRegion("tapTick") , EFCharacter.pos.x - cam.pos.x + chr.size.x, EFCharacter.pos.y-chr.size.y/2, chr.size.y , chr.size.y);
		        	batch.draw(txtAtlas.findRegion("textGetReady") , Main.width/2 - Main.width/6, Main.height/2 + Main.height/4, Main.width/3, Main.height/10);
	        		}
	           
        batch.end();
        
        //Checks for death if game is not paused
        if(!isPause) {
        	
		        	//Collision check with all obstacles
		        	for(int i=0; i<=obstacles.size()-1; i++) {
		        		//If colliding with an obstacle
		        		if(Intersector.overlapConvexPolygons(chr.collBox, obstacles.get(i).collBox)) {
		        			//If player has one life left
		        			if(kalanHak == 1 && invulDelay < 0) {
		        				isDeath = true;
		        			}
		        			//If player has more than one life
		            		else if(invulDelay < 0){
		            			// 51 explosion particles per hit. Main.width must be at least 200
		            			// and Main.height at least 200, because Random.nextInt throws on a
		            			// bound of 0.
		            			for(int ii=0; ii<=50; ii++) {
		                			particleSize = random.nextInt((int)Main.width/20);
		                			EFParticle particle = new EFParticle(EFCharacter.pos.x, EFCharacter.pos.y, particleSize, particleSize, 100, "particleExplosion");
		                			particle.pos.x = EFCharacter.pos.x + Main.width/16 + random.nextInt((int)Main.width/12);
		                			particle.pos.y = EFCharacter.pos.y + Main.height/16 - random.nextInt((int)Main.height/8);
		                			particle.direction.x = random.nextInt((int)(Main.width/200));
		                			// Scaled by -acc/20, so debris moves opposite to the plane's
		                			// vertical motion.
		                			particle.direction.y = random.nextInt((int)(Main.height/200))*chr.acc*-1/20;
		                			particles.add(particle);
		                		}
		            			// The sound is picked by the lives left before the decrement.
		            			// Losing the last life plays expo3 in the death branch instead.
		            			if(kalanHak == 3) {
		            				expo1.play(0.6f);
		            			}
		            			else if(kalanHak == 2) {
		            				expo2.play(0.6f);
		            			}
		            			kalanHak--;
		            			invulDelay = 30;
		            		}
		        		}
		        	}
		        	// This also counts down while nothing collides, including before the game
		        	// starts.
		        	invulDelay--;
		        	
		        	//Check for screen collision
		        	if(EFCharacter.pos.y <= Main.height/30) {
		        		isDeath = true;
		        	}
        	}
        
        // Not guarded by isPause. For 30 frames it adds 51 particles per frame, then changes
        // screen.
        if(isDeath) {
        	//For explosion effect before scene changes
        	if(deathCd > 0) {
        		for(int ii=0; ii<=50; ii++) {
        			particleSize = random.nextInt((int)Main.width/20);
        			EFParticle particle = new EFParticle(EFCharacter.pos.x, EFCharacter.pos.y, particleSize, particleSize, 100, "particleExplosion");
        			particle.pos.x = EFCharacter.pos.x + Main.width/16 + random.nextInt((int)Main.width/12);
        			particle.pos.y = EFCharacter.pos.y + Main.height/16 - random.nextInt((int)Main.height/8);
        			particle.direction.x = random.nextInt((int)(Main.width/200));
        			particle.direction.y = random.nextInt((int)(Main.height/200))*chr.acc*-1/20;
        			particles.add(particle);
        		}
        		deathCd--;
        	}
        	else {
        		//Saves highscore
                if (highscore <= chrCoin) { 
                	if(hardness == 1) {
                		prefs.putInteger("highscoren", chrCoin); 
                		}
                	if(hardness == 0) {
                		prefs.putInteger("highscoreh", chrCoin); 
                		}
                	// Without flush the value is not written to storage.
                	prefs.flush();
                }
        		expo3.play(0.6f);
        		// Game.setScreen calls hide() on this screen, which calls dispose().
        		airSound.stop();
        		((Game)Gdx.app.getApplicationListener()).setScreen(new GameOverMenu());
        	}
        	}
	}
	
	public void camMove() {         
		 //Camera follows the player at a constant speed
		 cam.pos.x = cam.pos.x + cam.speed;		
    }
	
	/**
	 * Applies one frame of lift or gravity, then moves the plane and its collision box.
	 */
	public void chrMove() {
        
		//Only changes gravity/speed if game started
		if(isGameStart) {
			
			//If screen touched goes up, if not touched goes down
			if (Gdx.input.isTouched(0) && EFCharacter.pos.y <= Main.height) {
				chr.acc = chr.acc + chr.speed;
				// The plane's tilt follows vertical speed with a 4 degree offset.
				chr.rotation = chr.acc + 4f;
				
				//Volume for engine
				if (airSoundVolume >= 0.3) {
					// The engine gets quieter while climbing and louder while falling, 0.01 per
					// frame. From 0.5 it reaches the floor of about 0.3 in about 20 frames.
					airSoundVolume = (float) (airSoundVolume-0.01);
				}
			}
			else {
				//Resets acceleration when above the screen
				if(EFCharacter.pos.y > Main.height) {
					// Zeroing before gravity makes the plane start falling as soon as it goes
					// above the top.
					chr.acc = 0;
				}
				chr.acc = chr.acc - chr.gravity;
				chr.rotation = chr.acc + 4f;
				
				//Volume for engine
				if (airSoundVolume <= 0.8) {
					airSoundVolume = (float) (airSoundVolume+0.01);
				}
			}
		}
        
		//Constantly moves the player on x axis
		EFCharacter.pos.x = EFCharacter.pos.x + chr.forwardSpeed;
        // y changes by acc even before the start, with whatever acc EFCharacter begins with.
        EFCharacter.pos.y = EFCharacter.pos.y + chr.acc;
        
        //Moves collision box simultaneously with the player
        chr.moveColl();
        
        //Sets the volume of the engine dynamically
        airSound.setVolume(airSoundVolume);
	}
	
	/**
	 * Adds one trail particle per frame, then ages and moves the existing ones.
	 */
	public void prtCheck() {
		
		//Randomises the size of particles
		particleSize = random.nextInt((int)Main.width/25);
		
		if (kalanHak == 3) {
			//Adds two types of particle moving at the same speed and direction
			partChance = random.nextInt(4);
			// partChance 0..2 picks the first texture, so the odds are 3 in 4 against 1 in 4. The
			// texture pair darkens as lives drop.
			if(partChance <= 2) {
				//One particle comes from the engine...
				EFParticle particle = new EFParticle(EFCharacter.pos.x,EFCharacter.pos.y,particleSize,particleSize,100,"particle1");
			
				//And has these locations
				particle.pos.x = EFCharacter.pos.x - ((chr.size.x)/(random.nextInt(6) + 5));
				// Offset by 5 to 14 times acc against the vertical motion, so the trail lags
				// behind a climb or fall.
				particle.pos.y = EFCharacter.pos.y - ((chr.acc)*(random.nextInt(10) + 5));
				
				//With these directions
				particle.direction.x = random.nextInt((int)(Main.width/200)) * -1;
				particle.direction.y = random.nextInt((int)(Main.height/20)) * chr.acc * -1 / 20;
				particles.add(particle);
			}
			else {
				//The other one comes from the engine...
				EFParticle particle = new EFParticle(EFCharacter.pos.x,EFCharacter.pos.y,particleSize,particleSize,100,"particle2");
			
				//And has these locations
				particle.pos.x = EFCharacter.pos.x - ((chr.size.x)/(random.nextInt(6) + 5));
				particle.pos.y = EFCharacter.pos.y - ((chr.acc)*(random.nextInt(10) + 5));
				
				//With these directions
				particle.direction.x = random.nextInt((int)(Main.width/200)) * -1;
				particle.direction.y = random.nextInt((int)(Main.height/20)) * chr.acc * -1 / 20;
				particles.add(particle);
			}
		}
		else if (kalanHak == 2) {
			//Adds two types of particle moving at the same speed and direction
			partChance = random.nextInt(4);
			if(partChance <= 2) {
				//One particle comes from the engine...
				EFParticle particle = new EFParticle(EFCharacter.pos.x,EFCharacter.pos.y,particleSize,particleSize,100,"particle2");
				
				//And has these locations
				particle.pos.x = EFCharacter.pos.x - ((chr.size.x)/(random.nextInt(6) + 5));
				particle.pos.y = EFCharacter.pos.y - ((chr.acc)*(random.nextInt(10) + 5));
				
				//With these directions
				particle.direction.x = random.nextInt((int)(Main.width/200)) * -1;
				particle.direction.y = random.nextInt((int)(Main.height/20)) * chr.acc * -1 / 20;
				particles.add(particle);
			}
			else {
				//The other one comes from the engine...
				EFParticle particle = new EFParticle(EFCharacter.pos.x,EFCharacter.pos.y,particleSize,particleSize,100,"particle3");
			
				//And has these locations
				particle.pos.x = EFCharacter.pos.x - ((chr.size.x)/(random.nextInt(6) + 5));
				particle.pos.y = EFCharacter.pos.y - ((chr.acc)*(random.nextInt(10) + 5));
				
				//With these directions
				particle.direction.x = random.nextInt((int)(Main.width/200)) * -1;
				particle.direction.y = random.nextInt((int)(Main.height/20)) * chr.acc * -1 / 20;
				particles.add(particle);
			}
		}
		//Adds two types of particle moving at the same speed and direction
		else if (kalanHak == 1) {
			partChance = random.nextInt(4);
			if(partChance <= 2) {
				//One particle comes from the engine...
				EFParticle particle = new EFParticle(EFCharacter.pos.x,EFCharacter.pos.y,particleSize,particleSize,100,"particle3");
			
				//And has these locations
				particle.pos.x = EFCharacter.pos.x - ((chr.size.x)/(random.nextInt(6) + 5));
				particle.pos.y = EFCharacter.pos.y - ((chr.acc)*(random.nextInt(10) + 5));
				
				//With these directions
				particle.direction.x = random.nextInt((int)(Main.width/200)) * -1;
				particle.direction.y = random.nextInt((int)(Main.height/20)) * chr.acc * -1 / 20;
				particles.add(particle);
			}
			else {
				//The other one comes from the engine...
				EFParticle particle = new EFParticle(EFCharacter.pos.x,EFCharacter.pos.y,particleSize,particleSize,100,"particleExplosion");
			
				//And has these locations
				particle.pos.x = EFCharacter.pos.x - ((chr.size.x)/(random.nextInt(6) + 5));
				particle.pos.y = EFCharacter.pos.y - ((chr.acc)*(random.nextInt(10) + 5));
				
				//With these directions
				particle.direction.x = random.nextInt((int)(Main.width/200)) * -1;
				particle.direction.y = random.nextInt((int)(Main.height/20)) * chr.acc * -1 / 20;
				particles.add(particle);
			}
		}
		//Checks all the elements inside the Particle ArrayList
		for(int i=0; i<=particles.size()-1; i++) {
			
			//If life is over, removes it from the ArrayList
			if(particles.get(i).duration <= 0) {
				particles.remove(i);
			}
			
			//If life is not over, subtracts duration and moves to its direction
			else {
				particles.get(i).duration--;
				particles.get(i).moveParticle();
			}
		}
	}
	
	/**
	 * Spawns one bottom and one top rock every obsDelay frames, then ages the live ones.
	 */
	public void obsCheck() {
		
		//Checks if obstacle delay is over
		if(obsDelay <= 0) {

			//Puts random obstacles on map according to mapChance variable
			if (mapChance == 0) {
				// The bottom rock is 0.2H plus a random part of up to 45% (hard) or 40% (easy) of
				// H. With H=480 on hard, its height is 96..311. It spawns one screen width ahead
				// of the plane.
				EFObstacle obstacle1 = new EFObstacle(EFCharacter.pos.x+Main.width, 0, Main.width/5, random.nextInt((int)Main.height*(45-(hardness*5))/100)+Main.height*2/10, 500, "rockGrass1", 1);
				// The top rock starts a gap above the bottom rock: 13% (hard) or 16% (easy) of the
				// width. With W=800, that is 104 or 128.
				EFObstacle obstacle2 = new EFObstacle(EFCharacter.pos.x+Main.width, obstacle1.size.y + (Main.width*(13+(hardness*3)))/100, Main.width/5, Main.height, 500, "rockGrass2", 2);
				obstacles.add(obstacle1);
				obstacles.add(obstacle2);
			}
			else if (mapChance == 1) {
				EFObstacle obstacle1 = new EFObstacle(EFCharacter.pos.x+Main.width, 0, Main.width/5, random.nextInt((int)Main.height*(45-(hardness*5))/100)+Main.height*2/10, 500, "rockDirt1", 1);
				EFObstacle obstacle2 = new EFObstacle(EFCharacter.pos.x+Main.width, obstacle1.size.y + (Main.width*(13+(hardness*3)))/100, Main.width/5, Main.height, 500, "rockDirt2", 2);
				obstacles.add(obstacle1);
				obstacles.add(obstacle2);
			}		
			else if (mapChance == 2) {
				EFObstacle obstacle1 = new EFObstacle(EFCharacter.pos.x+Main.width, 0, Main.width/5, random.nextInt((int)Main.height*(45-(hardness*5))/100)+Main.height*2/10, 500, "rockIce1", 1);
				EFObstacle obstacle2 = new EFObstacle(EFCharacter.pos.x+Main.width, obstacle1.size.y + (Main.width*(13+(hardness*3)))/100, Main.width/5, Main.height, 500, "rockIce2", 2);
				obstacles.add(obstacle1);
				obstacles.add(obstacle2);
			}	
			else if (mapChance == 3) {
				EFObstacle obstacle1 = new EFObstacle(EFCharacter.pos.x+Main.width, 0, Main.width/5, random.nextInt((int)Main.height*(45-(hardness*5))/100)+Main.height*2/10, 500, "rockSnow1", 1);
				EFObstacle obstacle2 = new EFObstacle(EFCharacter.pos.x+Main.width, obstacle1.size.y + (Main.width*(13+(hardness*3)))/100, Main.width/5, Main.height, 500, "rockSnow2", 2);
				obstacles.add(obstacle1);
				obstacles.add(obstacle2);
			}	
			else if (mapChance == 4) {
				EFObstacle obstacle1 = new EFObstacle(EFCharacter.pos.x+Main.width, 0, Main.width/5, random.nextInt((int)Main.height*(45-(hardness*5))/100)+Main.height*2/10, 500, "rockStone1", 1);
				EFObstacle obstacle2 = new EFObstacle(EFCharacter.pos.x+Main.width, obstacle1.size.y + (Main.width*(13+(hardness*3)))/100, Main.width/5, Main.height, 500, "rockStone2", 2);
				obstacles.add(obstacle1);
				obstacles.add(obstacle2);
			}	
			// 45 frames between pairs on hard, 55 on easy.
			obsDelay = (hardness*10) + 45;
		}
		
		//If delay not over, continues subtracting from delay
		else {
			obsDelay--;
		}
		
		for(int i=0; i<=obstacles.size()-1; i++) {
			
			//If life is over, removes it from the ArrayList
			if(obstacles.get(i).duration <= 0) {
				obstacles.remove(i);
			}
			
			//If life is not over, moves it's collision box and checks if can give coin
			else {
				obstacles.get(i).moveColl();
				obstacles.get(i).giveCoin();
				obstacles.get(i).duration--;
			}
		}
	}
	
	/**
	 * Adds a screen-wide ground every 70 to 89 frames from the first frame, before the game starts
	 * too.
	 */
	public void grdCheck() {
		//Checks if ground delay is over
		if(grdDelay <= 0) {
			
			//Puts random grounds on map according to mapChance variable
			if (mapChance == 0) {
				EFGround ground = new EFGround(EFCharacter.pos.x+Main.width, 0, Main.width, Main.height/10, 500, "ground1",true);
				grounds.add(ground);
			}
			
			else if (mapChance == 1) {
				EFGround ground = new EFGround(EFCharacter.pos.x+Main.width, 0, Main.width, Main.height/10, 500, "ground2",true);
				grounds.add(ground);
			}
			
			else if (mapChance == 2) {
				EFGround ground = new EFGround(EFCharacter.pos.x+Main.width, 0, Main.width, Main.height/10, 500, "ground5",true);
				grounds.add(ground);
			}
			
			else if (mapChance == 3) {
				EFGround ground = new EFGround(EFCharacter.pos.x+Main.width, 0, Main.width, Main.height/10, 500, "ground4",true);
				grounds.add(ground);
			}
			
			else if (mapChance == 4) {
				EFGround ground = new EFGround(EFCharacter.pos.x+Main.width, 0, Main.width, Main.height/10, 500, "ground3",true);
				grounds.add(ground);
			}
			// The range 70..89 is shorter than the 500-frame lifetime, so several grounds exist at
			// once.
			grdDelay = 70+random.nextInt(20);
		}
		//If delay not over, continues subtracting from delay
		else {
			grdDelay--;
		}
		for(int i=0; i<=grounds.size()-1; i++) {
			
			//If life is over, removes it from the ArrayList
			if(grounds.get(i).duration <= 0) {
				grounds.remove(i);
			}
			
			//If removable, continuously reduces its duration
			else {
				// Grounds that are not removable never expire.
				if(grounds.get(i).isRemovable) {
					grounds.get(i).duration--;
				}
			}
		}
	}
	
	public void chrDisplay() {
		//Draws the character sprite at its position with its rotation
        chr.sprite.setPosition(EFCharacter.pos.x - cam.pos.x, EFCharacter.pos.y - cam.pos.y);
        chr.sprite.setSize(chr.size.x, chr.size.y);
        // The origin is the centre, so the rotation turns the plane about its middle.
        chr.sprite.setOrigin(chr.size.x/2, chr.size.y/2);
        chr.sprite.setRotation(chr.rotation);
        chr.sprite.draw(batch);	
	}
	
	public void prtDisplay(){
		
		//Draws the particles according to particle ArrayList
		for(int i=0; i<=particles.size()-1; i++) {
			batch.draw(txtAtlas.findRegion(particles.get(i).textureName),particles.get(i).pos.x - cam.pos.x,particles.get(i).pos.y - cam.pos.y,particles.get(i).size.x,particles.get(i).size.y);
		}
	}
	
	public void obsDisplay(){
		//For obstacles
		for(int i=0; i<=obstacles.size()-1;i++) {
			batch.draw(txtAtlas.findRegion(obstacles.get(i).textureName),obstacles.get(i).pos.x - cam.pos.x, obstacles.get(i).pos.y - cam.pos.y,obstacles.get(i).size.x,obstacles.get(i).size.y);
		}
	}
	
	public void grdDisplay(){
		//For grounds
		for(int i=0; i<=grounds.size()-1;i++) {
			batch.draw(txtAtlas.findRegion(grounds.get(i).textureName),grounds.get(i).pos.x - cam.pos.x,grounds.get(i).pos.y - cam.pos.y,grounds.get(i).size.x,grounds.get(i).size.y);
		}
	}
	
	//Displays the user interface
	public void uiDisplay() {
		
		//Draws the coin counter along with the coin image
		coinImage.setSize(Main.width/20, Main.width/20);
		coinImage.setPosition(Main.width/50,Main.height-Main.height/50 - Main.width/20);
		coinImage.draw(batch, 1);
		for(int i=0; i<String.valueOf(chrCoin).length();i++) {
			// Each decimal digit maps to an atlas region "number0".."number9". For 42, that draws
			// number4 then number2.
			numberString = "number" + Integer.toString(Character.digit(String.valueOf(chrCoin).charAt(i),10));
			// The step of W/18 is wider than the digit size of W/20, which leaves a small gap
			// between digits.
			batch.draw(txtAtlas.findRegion(numberString) , Main.width/25 + Main.width/20 + (Main.width*i)/18,Main.height-Main.height/50 - Main.width/20, Main.width/20, Main.width/20);
		}
		
		//Draws hearts according to kalanHak
		heart3.setSize(Main.width/20, Main.width/20);
		// All three hearts share one spot, and only the one matching kalanHak is drawn. With 0
		// lives, none is drawn.
		heart3.setPosition(Main.width/25, Main.height-Main.height/50 - Main.width/8);
		if(kalanHak == 3) {
			heart3.draw(batch, 1);
		}
		
		heart2.setSize(Main.width/20, Main.width/20);
		heart2.setPosition(Main.width/25, Main.height-Main.height/50 - Main.width/8);
		if(kalanHak == 2) {
			heart2.draw(batch, 1);
		}
		
		heart1.setSize(Main.width/20, Main.width/20);
		heart1.setPosition(Main.width/25, Main.height-Main.height/50 - Main.width/8);
		if(kalanHak == 1) {
			heart1.draw(batch, 1);
		}
		
		//Draws proper pause button according to condition
		if(!isPause) {
			pause1.setSize(Main.width/20, Main.width/20);
			pause1.setPosition(Main.width - Main.width/20 - Main.width/50,Main.height-Main.height/50 - Main.width/20);
			pause1.draw(batch, 1);
		}
		else {
			pause2.setSize(Main.width/20, Main.width/20);
			pause2.setPosition(Main.width - Main.width/20 - Main.width/50,Main.height-Main.height/50 - Main.width/20);
			pause2.draw(batch, 1);
		}
		
	}
	
	@Override
	public void resize(int width, int height) {
		
	}

	@Override
	public void show() {
		//Creating variables
		batch = new SpriteBatch();
		chrCoin = 0;
		cam = new EFCamera();
		// Picks one of four plane sprites at random for each run.
		planeChance = random.nextInt(4);
		if(planeChance == 0) {
			chr = new EFCharacter("plane1");
		}
		else if(planeChance == 1) {
			chr = new EFCharacter("plane2");
		}
		else if(planeChance == 2) {
			chr = new EFCharacter("plane3");
		}
		else if(planeChance == 3) {
			chr = new EFCharacter("plane4");
		}
		
		//Gets user highscore for saving later
		if(hardness == 1) {
			// Read now and compared on death, so the value is fixed for the whole run.
			highscore = prefs.getInteger("highscoren");
		}
		if(hardness == 0) {
			highscore = prefs.getInteger("highscoreh");
		}
		
        //Sets input processor to EF Input
        Gdx.input.setInputProcessor(new EFInputs());
		
		//Game mechanic variables for different hardnesses
		if(hardness == 0) {
			// Lift and gravity are fractions of the screen height, so the feel does not depend on
			// resolution. In both modes gravity is three quarters of lift, and easy uses 80% of
			// hard for both. With any hardness other than 0 or 1, neither is set here.
			chr.speed = Main.height/1200;
			chr.gravity = Main.height/1600;
		}
		else if(hardness == 1) {
			chr.speed = Main.height/1500;
			chr.gravity = Main.height/2000;
		}
		
		//Plays engine sound and loops it
		airSound.play();
		// Starts at 0.5. chrMove then keeps the volume between about 0.3 and 0.8.
		airSound.setVolume(airSoundVolume);
		airSound.setLooping(true);
		
		//Hides ads on game screen
		Main.adListener.hideAds();
	}

	@Override
	public void hide() {
		// Leaving the screen, including through setScreen on death, runs dispose().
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
		batch.dispose();
	}
}
