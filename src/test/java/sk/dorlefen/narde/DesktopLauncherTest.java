package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import org.junit.Test;

import static org.junit.Assert.*;

/**
 * Starts the game the README's way, in an LWJGL3 window (under Xvfb where there is no display),
 * and closes the window once MyGame shows its first screen.
 */
public class DesktopLauncherTest {
    Screen shown;
    int width, height;

    @Test
    public void startOpensWindowWithMainMenu() {
        // main blocks until the window closes, so the check has to run on another thread.
        Thread watcher = new Thread(() -> {
            // The runnable runs on the window's thread after MyGame.create.
            while (!(Gdx.app instanceof Lwjgl3Application)) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
            Gdx.app.postRunnable(() -> {
                shown = ((MyGame) Gdx.app.getApplicationListener()).getScreen();
                width = Gdx.graphics.getWidth();
                height = Gdx.graphics.getHeight();
                // Closing the window makes main return, and the asserts below then run.
                Gdx.app.exit();
            });
        });
        // Daemon, so a watcher still polling cannot keep the JVM alive if no window opens.
        watcher.setDaemon(true);
        watcher.start();
        DesktopLauncher.main(new String[0]);

        assertTrue(shown instanceof GameMenuMain);
        assertEquals(1280, width);
        assertEquals(720, height);
    }
}
