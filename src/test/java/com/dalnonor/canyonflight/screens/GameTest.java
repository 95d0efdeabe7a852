package com.dalnonor.canyonflight.screens;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.dalnonor.canyonflight.EFCharacter;
import com.dalnonor.canyonflight.EFInterface;
import com.dalnonor.canyonflight.EFObstacle;
import com.dalnonor.canyonflight.Main;

import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.util.Random;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;

/**
 * Starts Main under the headless backend with a mocked GL, input and services, then holds the
 * backend's loop so that only the test advances frames.
 */
public abstract class GameTest {

	Main main;
	EFInterface services = mock(EFInterface.class);
	Input input = mock(Input.class);
	GL20 gl = mock(GL20.class);
	Preferences prefs;
	private HeadlessApplication app;
	private CountDownLatch release = new CountDownLatch(1);
	private Thread loop;

	@Before
	public void start() throws InterruptedException {
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		doAnswer(i -> ((IntBuffer) i.getArgument(2)).put(0, 1)).when(gl).glGetShaderiv(anyInt(), anyInt(), any());
		doAnswer(i -> (int) i.getArgument(1) == GL20.GL_LINK_STATUS ? ((IntBuffer) i.getArgument(2)).put(0, 1) : null)
			.when(gl).glGetProgramiv(anyInt(), anyInt(), any());
		Gdx.gl = Gdx.gl20 = gl;
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		config.preferencesDirectory = ".canyonflight-test/";
		CountDownLatch created = new CountDownLatch(1);
		main = new Main(services);
		app = new HeadlessApplication(main, config);
		app.postRunnable(() -> {
			loop = Thread.currentThread();
			created.countDown();
			try {
				release.await();
			} catch (InterruptedException e) {
			}
		});
		created.await();
		Gdx.input = input;
		Main.width = 800;
		Main.height = 480;
		prefs = Gdx.app.getPreferences("profile");
		prefs.clear();
		prefs.flush();
		// The statics as a freshly started program has them
		GameScreen.isPause = false;
		GameScreen.invulDelay = 30;
	}

	@After
	public void stop() throws InterruptedException {
		main.setScreen(null);
		app.exit();
		release.countDown();
		loop.join();
	}

	/** The screen's button with this text, or null. */
	TextButton button(String text) throws Exception {
		Field field = main.getScreen().getClass().getDeclaredField("stage");
		field.setAccessible(true);
		for (Actor table : ((Stage) field.get(main.getScreen())).getActors()) {
			if (!(table instanceof Table)) continue;
			for (Actor button : ((Table) table).getChildren()) {
				if (button instanceof TextButton && ((TextButton) button).getText().toString().equals(text)) return (TextButton) button;
			}
		}
		return null;
	}

	void click(String text) throws Exception {
		TextButton button = button(text);
		assertNotNull(text, button);
		InputEvent down = new InputEvent();
		down.setType(InputEvent.Type.touchDown);
		button.fire(down);
		InputEvent up = new InputEvent();
		up.setType(InputEvent.Type.touchUp);
		button.fire(up);
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) main.render();
	}

	void touch(boolean touched) {
		when(input.isTouched(0)).thenReturn(touched);
	}

	/** Opens a run from the current menu, with rocks of the largest random height and the last theme. */
	GameScreen play(String button) throws Exception {
		click(button);
		GameScreen game = (GameScreen) main.getScreen();
		game.random = new Random() {
			@Override
			public int nextInt(int bound) {
				return bound - 1;
			}
		};
		return game;
	}

	/** Starts the flight with one frame of touch. */
	void takeOff() {
		touch(true);
		frames(1);
		touch(false);
	}

	/** Flies n frames holding the plane at height y, or in the gap of the next pair when y < 0. */
	void fly(GameScreen game, int n, float y) {
		for (int i = 0; i < n; i++) {
			if (y >= 0) EFCharacter.pos.y = y;
			for (int o = 0; y < 0 && o < game.obstacles.size(); o += 2) {
				EFObstacle bottom = game.obstacles.get(o);
				if (bottom.pos.x + bottom.size.x >= EFCharacter.pos.x) {
					EFCharacter.pos.y = (bottom.size.y + game.obstacles.get(o + 1).pos.y - game.chr.size.y) / 2;
					break;
				}
			}
			game.chr.acc = 0;
			main.render();
		}
	}

	/** Starts the flight, sets this run's score and lets the plane fall until Game Over. */
	GameOverMenu endRun(GameScreen game, int score) {
		takeOff();
		GameScreen.chrCoin = score;
		for (int i = 0; i < 300 && main.getScreen() == game; i++) main.render();
		assertTrue(main.getScreen() instanceof GameOverMenu);
		return (GameOverMenu) main.getScreen();
	}
}
