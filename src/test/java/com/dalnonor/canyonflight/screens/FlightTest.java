/*
 * Plays whole runs through the GameTest harness and checks flight, rock spawning, scoring, hearts,
 * the end of a run, saved bests, hard mode and the pause. Each test opens a run with play, which
 * fixes every random draw at its largest value, and then advances frames itself, so the asserted
 * counts are exact frame counts.
 */
package com.dalnonor.canyonflight.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.atLeastOnce;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Sound;
import com.dalnonor.canyonflight.EFCharacter;
import com.dalnonor.canyonflight.EFGround;
import com.dalnonor.canyonflight.EFObstacle;
import com.dalnonor.canyonflight.Main;

import org.junit.Test;
import org.mockito.ArgumentCaptor;

public class FlightTest extends GameTest {

	@Test
	public void normalRunStartsOnTouchClimbsFallsAndScoresOnePerPair() throws Exception {
		GameScreen game = play("Play Normal");
		verify(services).hideAds();
		float y = EFCharacter.pos.y;
		// Before the first touch the plane holds its height and no rocks appear.
		frames(10);
		assertFalse(game.isGameStart);
		assertEquals(y, EFCharacter.pos.y, 0);
		assertTrue(game.obstacles.isEmpty());

		touch(true);
		frames(10);
		assertTrue(game.isGameStart);
		assertTrue(EFCharacter.pos.y > y);
		y = EFCharacter.pos.y;
		touch(false);
		frames(40);
		assertTrue(EFCharacter.pos.y < y);
		assertTrue(!game.particles.isEmpty());
		// A pair at the first touch, the next one 55 frames later
		assertEquals(2, game.obstacles.size());
		// Counting the first touched frame as 1, the second pair is still absent at frame 56 and
		// present at frame 57.
		frames(6);
		assertEquals(2, game.obstacles.size());
		frames(1);
		assertEquals(4, game.obstacles.size());

		fly(game, 250, -1);
		int passed = 0;
		for (EFObstacle rock : game.obstacles) {
			assertTrue(rock.textureName.startsWith("rockSnow"));
			// A bottom rock has y 0; each one wholly behind the plane counts as a passed pair.
			if (rock.pos.y == 0 && rock.pos.x + rock.size.x < EFCharacter.pos.x) passed++;
		}
		// The gap between the bottom rock's top and the top rock's base is 16% of the width, 128
		// pixels at 800.
		assertEquals(Main.width * 16 / 100, game.obstacles.get(1).pos.y - game.obstacles.get(0).size.y, 0.01);
		assertTrue(passed >= 3);
		assertEquals(passed, GameScreen.chrCoin);
		assertEquals(3, GameScreen.kalanHak);
		for (EFGround ground : game.grounds) assertEquals(Main.width, ground.size.x, 0);
	}

	@Test
	public void eachRockHitCostsOneHeartAndTheLastEndsTheRun() throws Exception {
		GameScreen game = play("Play Normal");
		game.expo1 = mock(Sound.class);
		game.expo2 = mock(Sound.class);
		takeOff();
		// Low enough to fly into every bottom rock, above the ground
		for (int i = 0; i < 200 && GameScreen.kalanHak == 3; i++) fly(game, 1, 50);
		assertEquals(2, GameScreen.kalanHak);
		verify(game.expo1).play(0.6f);
		assertTrue(game.particles.size() > 50);
		// In the 20 frames after a hit, staying low costs no second heart; GameTest resets
		// GameScreen.invulDelay to 30 before each test.
		fly(game, 20, 50);
		assertEquals(2, GameScreen.kalanHak);
		for (int i = 0; i < 200 && GameScreen.kalanHak == 2; i++) fly(game, 1, 50);
		assertEquals(1, GameScreen.kalanHak);
		verify(game.expo2).play(0.6f);
		assertFalse(GameScreen.isDeath);
		// The third hit sets isDeath and leaves kalanHak at 1.
		for (int i = 0; i < 200 && !GameScreen.isDeath; i++) fly(game, 1, 50);
		assertEquals(1, GameScreen.kalanHak);
		// startRun's deathCd of 10 lets GameOverMenu appear within these 11 frames.
		frames(11);
		assertTrue(main.getScreen() instanceof GameOverMenu);
	}

	@Test
	public void theGroundEndsTheRunWithHeartsLeft() throws Exception {
		endRun(play("Play Normal"), 0);
		assertEquals(3, GameScreen.kalanHak);
	}

	@Test
	public void theEndSavesAnEqualOrHigherBestAndKeepsAHigherOnePerMode() throws Exception {
		prefs.putInteger("highscoren", 100).flush();
		endRun(play("Play Normal"), 7);
		assertEquals(100, prefs.getInteger("highscoren"));
		endRun(play("Play Hard"), 7);
		assertEquals(7, prefs.getInteger("highscoreh"));
		assertEquals(100, prefs.getInteger("highscoren"));
		endRun(play("Play Normal"), 120);
		assertEquals(120, prefs.getInteger("highscoren"));
		// The saved best reaches the preferences file in the test directory, not only memory.
		assertTrue(Gdx.files.external(".canyonflight-test/profile").readString().contains("\"highscoren\">120<"));
	}

	@Test
	public void hardRunHasStrongerLiftNarrowerGapsCloserPairsAndAFifthTheme() throws Exception {
		prefs.putInteger("highscoren", 100).flush();
		GameScreen game = play("Play Hard");
		takeOff();
		// At 480 high, hard mode's lift is 0.4 and its gravity 0.3 per frame.
		assertEquals(Main.height / 1200, game.chr.speed, 0);
		assertEquals(Main.height / 1600, game.chr.gravity, 0);
		// With takeOff's frame, the second hard pair is absent at frame 46 and present at 47, ten
		// frames before normal's.
		fly(game, 45, 240);
		assertEquals(2, game.obstacles.size());
		fly(game, 1, 240);
		assertEquals(4, game.obstacles.size());
		assertEquals("rockStone1", game.obstacles.get(0).textureName);
		assertEquals("rockStone2", game.obstacles.get(1).textureName);
		// Hard gaps are 13% of the width, 104 pixels against normal's 128.
		assertEquals(Main.width * 13 / 100, game.obstacles.get(1).pos.y - game.obstacles.get(0).size.y, 0.01);
	}

	@Test
	public void thePauseSquareStopsTheRunAndASecondTapResumesIt() throws Exception {
		play("Play Normal");
		takeOff();
		ArgumentCaptor<InputProcessor> processor = ArgumentCaptor.forClass(InputProcessor.class);
		verify(input, atLeastOnce()).setInputProcessor(processor.capture());
		InputProcessor inputs = processor.getValue();
		assertFalse(inputs.touchDown(400, 240, 0, 0));
		assertFalse(GameScreen.isPause);
		// The square's centre, touch coordinates with y down
		assertTrue(inputs.touchDown(764, 30, 0, 0));
		assertTrue(GameScreen.isPause);
		float x = EFCharacter.pos.x, y = EFCharacter.pos.y;
		frames(10);
		assertEquals(x, EFCharacter.pos.x, 0);
		assertEquals(y, EFCharacter.pos.y, 0);
		inputs.touchDown(764, 30, 0, 0);
		assertFalse(GameScreen.isPause);
		frames(1);
		assertTrue(EFCharacter.pos.x > x);
	}
}
