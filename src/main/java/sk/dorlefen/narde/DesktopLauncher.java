package sk.dorlefen.narde;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Desktop start: no AdsController is handed in, so MyGame takes DummyAdsController.
 */
public class DesktopLauncher {
    public static void main (String[] arg) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(1280, 720);
        // The constructor runs the render loop and returns only once the window is closed.
        new Lwjgl3Application(new MyGame(null), config);
    }
}
