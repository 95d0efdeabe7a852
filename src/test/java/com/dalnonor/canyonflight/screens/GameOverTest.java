/*
 * Checks GameOverMenu: the regions it draws for a finished run, its buttons, leaderboard sign-in
 * and submission, and which ad provider it asks. Tests reach it through endRun or by setting a new
 * GameOverMenu, whose show runs at once.
 */
package com.dalnonor.canyonflight.screens;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.util.Random;

import org.junit.Test;

public class GameOverTest extends GameTest {

	@Test
	public void showsTheModeTheRunAndTheBestWithTheirMedals() throws Exception {
		prefs.putInteger("highscoren", 100).flush();
		GameOverMenu over = endRun(play("Play Normal"), 12);
		// The spy goes in after show, so only the next frame's region lookups are recorded.
		over.txtAtlas = spy(over.txtAtlas);
		frames(1);
		verify(over.txtAtlas).findRegion("normal");
		// The run of 12 and the best of 100 each draw one 1; 12 earns medal2 and 100 earns medal9.
		verify(over.txtAtlas, times(2)).findRegion("number1");
		verify(over.txtAtlas).findRegion("number2");
		verify(over.txtAtlas).findRegion("medal2");
		verify(over.txtAtlas).findRegion("medal9");
		assertNotNull(button("Play Normal"));
		assertNotNull(button("Play Hard"));
		assertNotNull(button("Medals"));
		assertNotNull(button("Main Menu"));
		// The mocked getLeaderboard returns false, so no Leaderboard button is made.
		assertNull(button("Leaderboard"));
		// Leaving frees the shader programs of both the stage's batch and the screen's own
		clearInvocations(gl);
		click("Main Menu");
		verify(gl, times(2)).glDeleteProgram(anyInt());
	}

	@Test
	public void submitsTheModesBestWhenSignedInElseStartsSignIn() throws Exception {
		when(services.getLeaderboard()).thenReturn(true);
		prefs.putInteger("highscoren", 100).putInteger("highscoreh", 40).flush();
		// Not signed in, ending the run starts sign-in and clicking Leaderboard starts it again,
		// with nothing submitted.
		endRun(play("Play Normal"), 3);
		verify(services).loginGPGS();
		click("Leaderboard");
		verify(services, times(2)).loginGPGS();
		verify(services, never()).submitScoreN(anyInt());
		verify(services, never()).getLeaderboardN();

		when(services.getSignedIn()).thenReturn(true);
		main.setScreen(new GameOverMenu());
		verify(services).submitScoreN(100);
		click("Leaderboard");
		verify(services).getLeaderboardN();
		// With hardness 0 the menu submits the hard best and opens the hard board.
		GameScreen.hardness = 0;
		main.setScreen(new GameOverMenu());
		verify(services).submitScoreH(40);
		click("Leaderboard");
		verify(services).getLeaderboardH();
	}

	@Test
	public void asksTheProvidersForAnAdInGameOverMenusOrder() throws Exception {
		when(services.getAppNext()).thenReturn(true);
		when(services.getMobileCore()).thenReturn(true);
		// With both providers on, draw 0 asks the first and draw 1 the second.
		showWithAdDraw(0);
		verify(services).showAds();
		showWithAdDraw(1);
		verify(services).showAdsMC();
		when(services.getAppNext()).thenReturn(false);
		when(services.getMobileCore()).thenReturn(false);
		showWithAdDraw(0);
		verify(services).showOrLoadInterstital();
		// With both off, draws 0, 2 and 3 bring two interstitial requests in all, and neither
		// provider is asked again.
		showWithAdDraw(2);
		showWithAdDraw(3);
		verify(services, times(2)).showOrLoadInterstital();
		verify(services).showAds();
		verify(services).showAdsMC();
		// Game.resume passes to the current GameOverMenu, which asks the host to refresh ads.
		main.resume();
		verify(services).refreshAds();
	}

	private void showWithAdDraw(int adRand) {
		GameOverMenu over = new GameOverMenu();
		over.random = new Random() {
			@Override
			public int nextInt(int bound) {
				return bound == 16 ? adRand : 0;
			}
		};
		main.setScreen(over);
	}
}
