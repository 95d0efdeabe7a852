/*
 * Checks the main menu's buttons, the Rate call, the hard-mode lock as reached from MainMenu and
 * from GameOverMenu, and MedalScreen's drawing of both bests.
 */
package com.dalnonor.canyonflight.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.startsWith;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;

import org.junit.Test;

public class MenuTest extends GameTest {

	@Test
	public void startsOnTheMainMenu() throws Exception {
		assertTrue(main.getScreen() instanceof MainMenu);
		assertNotNull(button("Play Normal"));
		assertNotNull(button("Play Hard"));
		assertNotNull(button("Rate"));
	}

	@Test
	public void rateAsksForTheRatingPage() throws Exception {
		click("Rate");
		verify(services).rateApp();
	}

	@Test
	public void hardModeOpensAtANormalBestOf100FromBothMenus() throws Exception {
		// 99 is one below the lock, so Play Hard shows ErrorScreen, whose button leads back.
		prefs.putInteger("highscoren", 99).flush();
		click("Play Hard");
		assertTrue(main.getScreen() instanceof ErrorScreen);
		click("Main Menu");
		assertTrue(main.getScreen() instanceof MainMenu);
		prefs.putInteger("highscoren", 100).flush();
		click("Play Hard");
		assertTrue(main.getScreen() instanceof GameScreen);
		assertEquals(0, GameScreen.hardness);

		prefs.putInteger("highscoren", 99).flush();
		// GameOverMenu's Play Hard keeps the same lock at 100.
		main.setScreen(new GameOverMenu());
		click("Play Hard");
		assertTrue(main.getScreen() instanceof ErrorScreen);
		prefs.putInteger("highscoren", 100).flush();
		main.setScreen(new GameOverMenu());
		click("Play Hard");
		assertTrue(main.getScreen() instanceof GameScreen);
	}

	@Test
	public void medalsShowEachModesBestWithTheMedalOfItsMode() throws Exception {
		// 100 earns medal9 in normal mode (medal11 in hard); a hard best of 4 earns none.
		prefs.putInteger("highscoren", 100).putInteger("highscoreh", 4).flush();
		main.setScreen(new GameOverMenu());
		// MedalScreen opens from GameOverMenu's Medals button.
		click("Medals");
		MedalScreen medals = (MedalScreen) main.getScreen();
		// The spy replaces the atlas after show, so only the next frame's region lookups are
		// counted.
		medals.txtAtlas = spy(medals.txtAtlas);
		frames(1);
		verify(medals.txtAtlas).findRegion("number1");
		// 100 draws number1 once and number0 twice; the hard best 4 draws number4.
		verify(medals.txtAtlas, times(2)).findRegion("number0");
		verify(medals.txtAtlas).findRegion("number4");
		verify(medals.txtAtlas).findRegion("medal9");
		// Only one medal region is drawn in all, since 4 is below the hard table's lowest
		// threshold of 5.
		verify(medals.txtAtlas, times(1)).findRegion(startsWith("medal"));
		click("Main Menu");
		assertTrue(main.getScreen() instanceof MainMenu);
	}
}
