/*
 * Builds and runs a menu screen on a scene2d Stage that holds a full-screen background, a row of
 * eight overlapping Girls actors and two buttons. Each Girls actor is set up by girls() from a win
 * count stored in preferences. The constructor makes the Stage the input processor and calls
 * createMenu. createMenu reads the count, lays actors out in pixel units, then calls createGirls,
 * which places the row and hands over to switchGirls. A single touchDown listener on the Stage
 * finds the topmost actor under the touch by its name and, after a short press animation, either
 * ends the process or switches to GameMenuTel. render advances and draws the Stage each frame, and
 * hide schedules its disposal.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

public class GameMenuMain implements Screen {
    /**
     * Supplies the layout units kvadrat10Menu and kvadrat40Menu, and setScreen is called on it to
     * leave this menu.
     */
    final MyGame game;

    /**
     * Written by the anonymous touch listener on each touchDown; nothing else in this class reads
     * nameOfactor or actor.
     */
    String nameOfactor;
    /**
     * Stored count read in createMenu; switchGirls compares it against fixed thresholds from 1 to
     * 500.
     */
    int pobed;
    /**
     * Computed once in createMenu from the window size in pixels; resize does not recompute them.
     */
    float sceneWidth, sceneHeight , kvadratWidth, kvadratHeight, kvadratMenuWidth, kvadratMenuHeight;
    Actor actor;
    GetTexture loadTexture;
    boolean showTextKnopkiIgra;
    int skolkoRazOtkril;
    int doskaColorVibor;
    Fon fon;
    KnopkaUser spriteTel, spriteExt;
    Girls girlsFinish1, girlsFinish2, girlsFinish3, girlsFinish4, girlsFinish5,
            girlsFinish6, girlsFinish7, girlsFinish8;

    /**
     * Owns every actor on this screen, is the input processor set in the constructor, and is
     * released by dispose.
     */
    private Stage stageGame;


    public GameMenuMain(final MyGame gam) {
        game = gam;
        stageGame = new Stage(new ScreenViewport());
        // Set here rather than in show, so touches reach this Stage as soon as the screen is
        // constructed.
        Gdx.input.setInputProcessor(stageGame);

        // Must run after stageGame exists, since every actor is added to it.
        createMenu();
    }



    /**
     * A field initializer runs before the constructor body, so prefs is already loaded when the
     * constructor calls createMenu.
     */
    Preferences prefs = Gdx.app.getPreferences("MyDataD");


    public void createMenu() {
        loadTexture = new GetTexture();
        // A missing key yields 0, which switchGirls treats as the lowest tier; this read must come
        // before createGirls, which ends in switchGirls.
        pobed = prefs.getInteger("pobed",0);
        showTextKnopkiIgra = true;

        sceneWidth = Gdx.graphics.getWidth();
        sceneHeight = Gdx.graphics.getHeight();
        // Float divisions of the pixel size: a 1920x1080 window gives 320 by 72 here and 128 by
        // 540 below.
        kvadratMenuWidth = sceneWidth / 6;
        kvadratMenuHeight = sceneHeight / 15;
        kvadratWidth = Gdx.graphics.getWidth() / 15f;
        kvadratHeight = Gdx.graphics.getHeight() / 2f;
        doskaColorVibor = 1;

        // Added first so it is drawn under everything else, because a Stage draws actors in the
        // order they were added.
        fon = new Fon();
        fon.setName("fon");
        fon.createSpriteFon(0);
        fon.setSize(sceneWidth, sceneHeight);
        fon.setPosition(0, 0);
        stageGame.addActor(fon);


        // The Girls row is added before the buttons, so the buttons draw on top and stage.hit
        // returns a button first where they overlap.
        createGirls();


        spriteTel = new KnopkaUser();
        spriteTel.knopka_igrat();
        spriteTel.setName("spriteTel");
        // Play button is 5 by 1.5 units of kvadrat10Menu, centred horizontally: with a 100 px unit
        // on a 1920 px wide window it spans x 710 to 1210 and sits at y 600.
        spriteTel.setSize(game.kvadrat10Menu * 5, game.kvadrat10Menu * 1.5f);
        spriteTel.setPosition(sceneWidth/2 - game.kvadrat10Menu * 2.5f, game.kvadrat10Menu * 6);
        stageGame.addActor(spriteTel);

        spriteExt = new KnopkaUser();
        spriteExt.knopka_nazad();
        spriteExt.setName("spriteExt");
        spriteExt.setSize(game.kvadrat10Menu * 2, game.kvadrat10Menu * 1.5f);
        // Back button is 2 units wide, so subtracting 2 units puts its right edge on the window's
        // right edge, at the bottom.
        spriteExt.setPosition(sceneWidth - game.kvadrat10Menu * 2, 0);
        stageGame.addActor(spriteExt);



        // There is not "click" method, we have to create it ourself
        stageGame.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // x and y are already stage coordinates; passing false makes hit ignore each
                // actor's touchable flag, so the topmost actor under the point wins.
                actor = stageGame.hit(x, y, false);
                if (actor != null) {

                    // Every actor added here has a name: the background answers "fon" and all
                    // eight Girls answer "girlsFinish", so touches on them match neither check
                    // below.
                    nameOfactor = actor.getName();

                    if (nameOfactor.equals("spriteExt")) {
                        // Press feedback takes 0.05 s down to 95%, 0.05 s back and a 0.2 s pause,
                        // and only then ends the process from inside the action.
                        spriteExt.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.05f),
                                Actions.scaleTo(1f, 1f, 0.05f),
                                Actions.delay(0.2f),
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        System.exit(0);
                                        Gdx.app.exit();
                                    }
                                }) ));
                    }



                    if (nameOfactor.equals("spriteTel")) {
                        // The same 0.3 s press sequence runs before switching screens.
                        spriteTel.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.05f),
                                Actions.scaleTo(1f, 1f, 0.05f),
                                Actions.delay(0.2f),
                                Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Runs inside stageGame.act(), so this screen's render
                                        // still goes on to call draw() after the switch.
                                        game.setScreen(new GameMenuTel(game));
                                    }
                                }) ));
                    }


                }
                // Returning true claims the touch, so this listener also receives the later
                // touchUp and drag events for that pointer.
                return true;
            }
        });
    }

    /**
     * Places eight Girls of equal size (14 by 21 units of kvadrat40Menu), bottom-aligned, at x
     * offsets from the centre of -30 (7), -23 (1), -17 (2), -10 (3), -3 (4), +5 (5), +12 (8) and
     * +18 (6) units. At 14 units wide and 6 or 7 apart they overlap, and add order decides which
     * one draws above: for example girlsFinish7 covers 1 and 2, and girlsFinish8 covers 5 and 6.
     */
    public void createGirls() {
        girlsFinish1 = new Girls();
        // The shared name makes the touch listener ignore all eight.
        girlsFinish1.setName("girlsFinish");
        girlsFinish1.setSize(game.kvadrat40Menu * 14, game.kvadrat40Menu * 21);
        girlsFinish1.setPosition(sceneWidth/2 - game.kvadrat40Menu * 23, 0);
        stageGame.addActor(girlsFinish1);

        girlsFinish2 = new Girls();
        girlsFinish2.setName("girlsFinish");
        girlsFinish2.setSize(game.kvadrat40Menu * 14, game.kvadrat40Menu * 21);
        girlsFinish2.setPosition(sceneWidth/2 - game.kvadrat40Menu * 17, 0);
        stageGame.addActor(girlsFinish2);

        girlsFinish7 = new Girls();
        girlsFinish7.setName("girlsFinish");
        girlsFinish7.setSize(game.kvadrat40Menu * 14, game.kvadrat40Menu * 21);
        girlsFinish7.setPosition(sceneWidth/2 - game.kvadrat40Menu * 30, 0);
        stageGame.addActor(girlsFinish7);

        girlsFinish3 = new Girls();
        girlsFinish3.setName("girlsFinish");
        girlsFinish3.setSize(game.kvadrat40Menu * 14, game.kvadrat40Menu * 21);
        girlsFinish3.setPosition(sceneWidth/2 - game.kvadrat40Menu * 10, 0);
        stageGame.addActor(girlsFinish3);

        girlsFinish4 = new Girls();
        girlsFinish4.setName("girlsFinish");
        girlsFinish4.setSize(game.kvadrat40Menu * 14, game.kvadrat40Menu * 21);
        girlsFinish4.setPosition(sceneWidth/2 - game.kvadrat40Menu * 3, 0);
        stageGame.addActor(girlsFinish4);

        girlsFinish5 = new Girls();
        girlsFinish5.setName("girlsFinish");
        girlsFinish5.setSize(game.kvadrat40Menu * 14, game.kvadrat40Menu * 21);
        girlsFinish5.setPosition(sceneWidth/2 + game.kvadrat40Menu *5, 0);
        stageGame.addActor(girlsFinish5);

        girlsFinish6 = new Girls();
        girlsFinish6.setName("girlsFinish");
        girlsFinish6.setSize(game.kvadrat40Menu * 14, game.kvadrat40Menu * 21);
        girlsFinish6.setPosition(sceneWidth/2 + game.kvadrat40Menu * 18, 0);
        stageGame.addActor(girlsFinish6);

        girlsFinish8 = new Girls();
        girlsFinish8.setName("girlsFinish");
        girlsFinish8.setSize(game.kvadrat40Menu * 14, game.kvadrat40Menu * 21);
        girlsFinish8.setPosition(sceneWidth/2 + game.kvadrat40Menu * 12, 0);
        stageGame.addActor(girlsFinish8);

        // Called last, once all eight fields are assigned and pobed has been read; an earlier call
        // would dereference null fields.
        switchGirls();
    }


    /**
     * Each actor steps through three consecutive values passed to girls(): girlsFinish4 0/1/2 with
     * thresholds 1 and 5, girlsFinish2 3/4/5 at 15 and 20, girlsFinish3 6/7/8 at 40 and 50,
     * girlsFinish1 9/10/11 at 70 and 80, girlsFinish5 12/13/14 at 100 and 120, girlsFinish6
     * 15/16/17 at 180 and 210, girlsFinish7 18/19/20 at 280 and 310, girlsFinish8 21/22/23 at 400
     * and 450. Each actor moves up one value at its first threshold and one more at its second.
     */
    public void switchGirls() {

                // Negative counts also land here. For example, pobed 215 falls in the 210 to 249
                // branch and gives 11, 5, 8, 2, 14, 17, 18, 21 for girlsFinish1 to 8.
                if (pobed < 1) {
                    girlsFinish1.girls(9);
                    girlsFinish2.girls(3);
                    girlsFinish3.girls(6);
                    girlsFinish4.girls(0);
                    girlsFinish5.girls(12);
                    girlsFinish6.girls(15);
                    girlsFinish7.girls(18);
                    girlsFinish8.girls(21);
                } else if (pobed >= 1 && pobed < 5) {
                    girlsFinish1.girls(9);
                    girlsFinish2.girls(3);
                    girlsFinish3.girls(6);
                    girlsFinish4.girls(1);
                    girlsFinish5.girls(12);
                    girlsFinish6.girls(15);
                    girlsFinish7.girls(18);
                    girlsFinish8.girls(21);
                } else if (pobed >= 5 && pobed < 10) {
                    girlsFinish1.girls(9);
                    girlsFinish2.girls(3);
                    girlsFinish3.girls(6);
                    girlsFinish4.girls(2);
                    girlsFinish5.girls(12);
                    girlsFinish6.girls(15);
                    girlsFinish7.girls(18);
                    girlsFinish8.girls(21);

                } else if (pobed >= 10 && pobed < 15) {
                    // Same values as the 5 to 9 branch; exactly one branch runs, so each branch
                    // still lists all eight calls.
                    girlsFinish1.girls(9);
                    girlsFinish2.girls(3);
                    girlsFinish3.girls(6);
                    girlsFinish4.girls(2);
                    girlsFinish5.girls(12);
                    girlsFinish6.girls(15);
                    girlsFinish7.girls(18);
                    girlsFinish8.girls(21);

                } else if (pobed >= 15 && pobed < 20) {
                    girlsFinish1.girls(9);
                    girlsFinish2.girls(4);
                    girlsFinish3.girls(6);
                    girlsFinish4.girls(2);
                    girlsFinish5.girls(12);
                    girlsFinish6.girls(15);
                    girlsFinish7.girls(18);
                    girlsFinish8.girls(21);

                } else if (pobed >= 20 && pobed < 30) {
                    girlsFinish1.girls(9);
                    girlsFinish2.girls(5);
                    girlsFinish3.girls(6);
                    girlsFinish4.girls(2);
                    girlsFinish5.girls(12);
                    girlsFinish6.girls(15);
                    girlsFinish7.girls(18);
                    girlsFinish8.girls(21);

                } else if (pobed >= 30 && pobed < 40) {
                    girlsFinish1.girls(9);
                    girlsFinish2.girls(5);
                    girlsFinish3.girls(6);
                    girlsFinish4.girls(2);
                    girlsFinish5.girls(12);
                    girlsFinish6.girls(15);
                    girlsFinish7.girls(18);
                    girlsFinish8.girls(21);

                } else if (pobed >= 40 && pobed < 50) {
                    girlsFinish1.girls(9);
                    girlsFinish2.girls(5);
                    girlsFinish3.girls(7);
                    girlsFinish4.girls(2);
                    girlsFinish5.girls(12);
                    girlsFinish6.girls(15);
                    girlsFinish7.girls(18);
                    girlsFinish8.girls(21);

                } else if (pobed >= 50 && pobed < 60) {
                    girlsFinish1.girls(9);
                    girlsFinish2.girls(5);
                    girlsFinish3.girls(8);
                    girlsFinish4.girls(2);
                    girlsFinish5.girls(12);
                    girlsFinish6.girls(15);
                    girlsFinish7.girls(18);
                    girlsFinish8.girls(21);

                } else if (pobed >= 60 && pobed < 70) {
                    girlsFinish1.girls(9);
                    girlsFinish2.girls(5);
                    girlsFinish3.girls(8);
                    girlsFinish4.girls(2);
                    girlsFinish5.girls(12);
                    girlsFinish6.girls(15);
                    girlsFinish7.girls(18);
                    girlsFinish8.girls(21);

                } else if (pobed >= 70 && pobed < 80) {
                    girlsFinish1.girls(10);
                    girlsFinish2.girls(5);
                    girlsFinish3.girls(8);
                    girlsFinish4.girls(2);
                    girlsFinish5.girls(12);
                    girlsFinish6.girls(15);
                    girlsFinish7.girls(18);
                    girlsFinish8.girls(21);

                } else if (pobed >= 80 && pobed < 90) {
                    girlsFinish1.girls(11);
                    girlsFinish2.girls(5);
                    girlsFinish3.girls(8);
                    girlsFinish4.girls(2);
                    girlsFinish5.girls(12);
                    girlsFinish6.girls(15);
                    girlsFinish7.girls(18);
                    girlsFinish8.girls(21);

                } else if (pobed >= 90 && pobed < 100) {
                    girlsFinish1.girls(11);
                    girlsFinish2.girls(5);
                    girlsFinish3.girls(8);
                    girlsFinish4.girls(2);
                    girlsFinish5.girls(12);
                    girlsFinish6.girls(15);
                    girlsFinish7.girls(18);
                    girlsFinish8.girls(21);

                } else if (pobed >= 100 && pobed < 120) {
                    girlsFinish1.girls(11);
                    girlsFinish2.girls(5);
                    girlsFinish3.girls(8);
                    girlsFinish4.girls(2);
                    girlsFinish5.girls(13);
                    girlsFinish6.girls(15);
                    girlsFinish7.girls(18);
                    girlsFinish8.girls(21);

                } else if (pobed >= 120 && pobed < 150) {
                    girlsFinish1.girls(11);
                    girlsFinish2.girls(5);
                    girlsFinish3.girls(8);
                    girlsFinish4.girls(2);
                    girlsFinish5.girls(14);
                    girlsFinish6.girls(15);
                    girlsFinish7.girls(18);
                    girlsFinish8.girls(21);

                } else if (pobed >= 150 && pobed < 180) {
                    girlsFinish1.girls(11);
                    girlsFinish2.girls(5);
                    girlsFinish3.girls(8);
                    girlsFinish4.girls(2);
                    girlsFinish5.girls(14);
                    girlsFinish6.girls(15);
                    girlsFinish7.girls(18);
                    girlsFinish8.girls(21);

                } else if (pobed >= 180 && pobed < 210) {
                    girlsFinish1.girls(11);
                    girlsFinish2.girls(5);
                    girlsFinish3.girls(8);
                    girlsFinish4.girls(2);
                    girlsFinish5.girls(14);
                    girlsFinish6.girls(16);
                    girlsFinish7.girls(18);
                    girlsFinish8.girls(21);

                } else if (pobed >= 210 && pobed < 250) {
                    girlsFinish1.girls(11);
                    girlsFinish2.girls(5);
                    girlsFinish3.girls(8);
                    girlsFinish4.girls(2);
                    girlsFinish5.girls(14);
                    girlsFinish6.girls(17);
                    girlsFinish7.girls(18);
                    girlsFinish8.girls(21);

                } else if (pobed >= 250 && pobed < 280) {
                    girlsFinish1.girls(11);
                    girlsFinish2.girls(5);
                    girlsFinish3.girls(8);
                    girlsFinish4.girls(2);
                    girlsFinish5.girls(14);
                    girlsFinish6.girls(17);
                    girlsFinish7.girls(18);
                    girlsFinish8.girls(21);

                } else if (pobed >= 280 && pobed < 310) {
                    girlsFinish1.girls(11);
                    girlsFinish2.girls(5);
                    girlsFinish3.girls(8);
                    girlsFinish4.girls(2);
                    girlsFinish5.girls(14);
                    girlsFinish6.girls(17);
                    girlsFinish7.girls(19);
                    girlsFinish8.girls(21);

                } else if (pobed >= 310 && pobed < 350) {
                    girlsFinish1.girls(11);
                    girlsFinish2.girls(5);
                    girlsFinish3.girls(8);
                    girlsFinish4.girls(2);
                    girlsFinish5.girls(14);
                    girlsFinish6.girls(17);
                    girlsFinish7.girls(20);
                    girlsFinish8.girls(21);

                } else if (pobed >= 350 && pobed < 400) {
                    girlsFinish1.girls(11);
                    girlsFinish2.girls(5);
                    girlsFinish3.girls(8);
                    girlsFinish4.girls(2);
                    girlsFinish5.girls(14);
                    girlsFinish6.girls(17);
                    girlsFinish7.girls(20);
                    girlsFinish8.girls(21);

                } else if (pobed >= 400 && pobed < 450) {
                    girlsFinish1.girls(11);
                    girlsFinish2.girls(5);
                    girlsFinish3.girls(8);
                    girlsFinish4.girls(2);
                    girlsFinish5.girls(14);
                    girlsFinish6.girls(17);
                    girlsFinish7.girls(20);
                    girlsFinish8.girls(22);

                } else if (pobed >= 450 && pobed < 500) {
                    girlsFinish1.girls(11);
                    girlsFinish2.girls(5);
                    girlsFinish3.girls(8);
                    girlsFinish4.girls(2);
                    girlsFinish5.girls(14);
                    girlsFinish6.girls(17);
                    girlsFinish7.girls(20);
                    girlsFinish8.girls(23);

                } else if (pobed >= 500) {
                    // From 500 on the values equal those of the 450 to 499 branch, so higher
                    // counts change nothing.
                    girlsFinish1.girls(11);
                    girlsFinish2.girls(5);
                    girlsFinish3.girls(8);
                    girlsFinish4.girls(2);
                    girlsFinish5.girls(14);
                    girlsFinish6.girls(17);
                    girlsFinish7.girls(20);
                    girlsFinish8.girls(23);

                }

    }






    /**
     * Empty because input routing was already set in the constructor.
     */
    @Override
    public void show() {
    }

    @Override
    public void render(float delta) {
        // Clears to opaque white each frame, since the Stage only draws over whatever is already
        // in the buffer.
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // act() without an argument takes its time step from Gdx.graphics rather than the delta
        // passed in; it advances the press actions, including the ones that exit or switch
        // screens.
        stageGame.act();
        stageGame.draw();
    }

    @Override
    public void resize(int width, int height) {
        // true recentres the camera; a ScreenViewport maps one world unit to one pixel, and the
        // positions set in createMenu are not recomputed, so the layout keeps its original pixel
        // sizes.
        stageGame.getViewport().update(width, height, true);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    /**
     * Disposal is posted rather than done here: if hide is reached through the switch made inside
     * stageGame.act(), disposing at once would leave render's following draw() working on a
     * released Stage.
     */
    @Override
    public void hide() {
        // A hidden screen is never shown again; it is released once this frame is drawn.
        Gdx.app.postRunnable(this::dispose);
    }

    @Override
    public void dispose() {
        // A Stage built without a batch creates its own SpriteBatch and releases it here along
        // with itself.
        stageGame.dispose();
    }
}
