package sk.dorlefen.narde;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import org.junit.Before;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

/**
 * Runs the game on libGDX's headless backend with a 1280x720 screen: GL calls do nothing but
 * report compiled shaders, every frame lasts 1/30 s, and the input processor that a screen sets
 * is kept, so that touches go to that screen's stage.
 */
public abstract class GameTestBase {
    MyGame game;
    Preferences prefs;

    @Before
    public void createGame() {
        // Gdx.app is static, so the headless app is made once per JVM and later tests reset only
        // the fields below.
        if (!(Gdx.app instanceof HeadlessApplication)) {
            HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
            // A negative rate keeps the headless loop from calling render; frames run only through
            // play.
            config.updatesPerSecond = -1;
            new HeadlessApplication(new ApplicationAdapter() {}, config);
        }
        // Compile and link status queries get 1 written into their buffer, so shaders count as
        // built.
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
                (proxy, method, args) -> {
                    if (args != null && args.length == 3 && args[2] instanceof IntBuffer
                            && (args[1].equals(GL20.GL_COMPILE_STATUS) || args[1].equals(GL20.GL_LINK_STATUS))) {
                        ((IntBuffer) args[2]).put(0, 1);
                    }
                    Class<?> type = method.getReturnType();
                    // Every int answer is 1, so created GL objects get a nonzero handle; other
                    // answers are false, empty or null.
                    return type == int.class ? 1 : type == boolean.class ? false : type == String.class ? "" : null;
                });
        Gdx.graphics = new MockGraphics() {
            public int getWidth() { return 1280; }
            public int getHeight() { return 720; }
            public int getBackBufferWidth() { return 1280; }
            public int getBackBufferHeight() { return 720; }
            // The fixed delta matches the step in play, so animations advance the same in every
            // run.
            public float getDeltaTime() { return 1 / 30f; }
        };
        Gdx.input = new MockInput() {
            InputProcessor processor;
            // MockInput would drop the processor; keeping it lets stage() reach the current
            // screen.
            public void setInputProcessor(InputProcessor processor) { this.processor = processor; }
            public InputProcessor getInputProcessor() { return processor; }
        };
        prefs = Gdx.app.getPreferences("MyDataD");
        // Each test starts from empty stored values and puts its own before building a screen.
        prefs.clear();
        prefs.flush();
        game = new MyGame(null);
        game.create();
    }

    /** Renders the current screen for the given time, a frame at a time. */
    void play(float seconds) {
        // About seconds × 30 frames; float summing may add one more.
        for (float time = 0; time < seconds; time += 1 / 30f) {
            game.render();
        }
    }

    Stage stage() {
        // Holds only while the current screen has set a Stage as input processor, else the cast
        // fails.
        return (Stage) Gdx.input.getInputProcessor();
    }

    /** Presses and releases the middle of the actor, then lets the press animation run. */
    void tap(Actor actor) {
        // Stage y runs up and screen y down, so the centre is converted before the touch is sent.
        Vector2 point = stage().stageToScreenCoordinates(actor.localToStageCoordinates(
                new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
        stage().touchDown((int) point.x, (int) point.y, 0, 0);
        stage().touchUp((int) point.x, (int) point.y, 0, 0);
        play(0.5f);
    }

    /** Every region of the placeholder atlases has a cell of its own, so a sprite tells its region. */
    boolean shows(Sprite sprite, TextureRegion region) {
        return sprite.getU() == region.getU() && sprite.getV() == region.getV();
    }
}
