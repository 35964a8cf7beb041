package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.DragListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Screen for one game; restart and the end-screen OK button each build a new instance, so every
 * game starts from the constructor with fresh state.
 */
public class Podkidnoj implements Screen {

    /////////////////ОБЩИЕ ПЕРЕМЕННЫЕ////////////////
    ArrayList<Karta> arrayKartyKoloda;
    /**
     * The user's hand, kept sorted by poradokUser; its index order is the left-to-right order on
     * screen, and the drag listener finds the chosen card by its index here.
     */
    ArrayList<Karta> arrayKartyUser;
    /**
     * The opponent's hand; cards drawn into it are set untouchable and laid out face down by
     * poradokSopernik.
     */
    ArrayList<Karta> arrayKartySopernik;
    /**
     * Cards on the table in the current round, attacks and defences alike; bito, vzalSopernik or
     * vzalUser empty it when the round ends.
     */
    ArrayList<Karta> arrayKartyStol;
    Karta spriteKarta;
    /**
     * Card the user dropped onto the table, set in dragStop before bietUser or hodUserToTable
     * reads it; bietSopernik then defends against it.
     */
    Karta kartaHodToTable;
    /**
     * Card lifted by the current touch; set in enter and cleared to null when a played card
     * finishes its flight, which stops drag from moving it further.
     */
    Karta kartaVibral;
    /**
     * Card the opponent last put on the table; bietUser checks the user's defence against it.
     */
    Karta kartaHodToTableSopernik;
    private Stage stageGame;
    /**
     * Next table slot, 1 to 6, for the user's and the opponent's cards; each move method maps the
     * slot to a fixed position, and callers advance, wrap or reset it.
     */
    int switchPointTableUser;
    int switchPointTableSopernik;
    KnopkaUser knopkaUser;

    boolean soundOn;
    Sound soundDlaKnopok;
    Sound soundKonec;
    Sound soundKart;

    /**
     * Values of switchUserCondition, which picks what the action button does: the opponent takes,
     * the table is discarded, or the user takes; 0, the starting value, means no pending action.
     */
    int vzalSopernik = 1;
    int bitoUser = 2;
    int vzalUser = 3;
    int switchUserCondition;

    /**
     * Rotation for the next card in a fan layout; the layout methods step it by 2 degrees per
     * card.
     */
    int rotateKart;
    float sceneWidth;
    float sceneHeight;
    /**
     * Working values shared by poradokUser and poradokSopernik: moveN is the step between cards,
     * poitToStart the x of the first card, and coofDlaDelenia the divisor that shrinks the fan
     * span until it fits.
     */
    float moveN;
    float poitToStart;
    float coofDlaDelenia;
    /**
     * Win and loss counts, loaded from Preferences and written back on each change; pobed also
     * picks the level in switchLevel.
     */
    int pobed;
    int projgris;
    /**
     * Cards each side has put down as attacker in the current round; the first may be any card,
     * later ones must match a table rank, and six is the cap.
     */
    int skolkoKartPoselUser;
    int skolkoKartPoselSopernik;
    Menu sendvic;
    Menu sound;
    Menu restart;
    Menu exit;

    /**
     * Trump suit, 1 to 4, taken from the card left at index 0 of the shuffled deck.
     */
    int kozir;
    String podskazkaText;
    Mast mast;
    Rubaska rubaska;
    Rubaska rubaskaToMoveFirst;
    boolean sendvicOpen;
    int zIndex;
    Actor actor;
    String nameOfactor;
    float kvadratSize;
    String pobedaText;
    boolean konecIgri;
    String textUroven;
    String textNextUroven;
    boolean userWin;
    int beforeLastKartRang;
    int beforeLastKartMast;
    boolean alreadyVibral;
    boolean alreadyDragging;
    float touchDownKartY;
    int idKartInUserArray;
    int lastIndexArrayUser;
    /**
     * Preferences store for settings and the win and loss counts; startGame reads it, and each
     * write is followed by flush so a count survives leaving the screen.
     */
    Preferences prefs = Gdx.app.getPreferences("MyDataD");
    Fon doska;

    /**
     * Values of chejHod: user attacks, opponent attacks, user defends, opponent defends. They are
     * assigned in createPeremen, and the drag listener reacts only in the user-attacks and
     * user-defends states.
     */
    int bietUser;
    int bietSopernik;
    int hodUser;
    int hodSopernik;
    int chejHod;
    int colorFon;
    boolean sopernikWin;
    /**
     * True while a played card is flying to the table; the action button is ignored until the
     * flight's last step clears it.
     */
    boolean isMooving;
    /**
     * Lowest trump rank dealt to either hand, used by razdaca to choose who leads; 100 means no
     * trump was dealt.
     */
    int minRangKozir;

    Fon fon;
    Girls girls;
    KnopkaUser okKonec;
    KnopkaUser okNacalo;
    int nextLevel;
    int currentLevel;
    boolean uzeKonec;
    /**
     * Rank and suit of the user's most recent table card, recorded by moveToTableHodUser and
     * moveToTableBietUser.
     */
    int lastKartRang;
    int lastKartMast;

    float positionX;
    float positionY;

    /**
     * Cards the first and second player draw in the latest refill, and the y their deal animation
     * flies to; moveKartySkolody sets all four.
     */
    int skolkoKartMoveFirst;
    int skolkoKartMoveSecond;
    float moveYFirst;
    float moveYSecond;
    /**
     * x of the left edge of a square as wide as the screen is high, centred on screen; table slot
     * positions are offsets from it.
     */
    float pointZero;
    /**
     * Static, so shared by every instance of this screen; moveKartySkolody overwrites both on each
     * refill, and callers wait delayHodSopernik before the opponent moves so that both refill
     * animations have finished.
     */
    static float delaySecond;
    static float delayHodSopernik;
    /**
     * Point inside the card where the current touch began, in the card's own coordinates; drag
     * measures the pointer's movement from it.
     */
    float startDragKartaX;
    float startDragKartaY;
    boolean showTextKonecIgri;
    boolean chageMatresku;

    String zadanieText;
    String konecIgriText;
    boolean estRangNaStole;
    boolean vibralKartuUser;
    /**
     * Layout settings read in startGame: sortMast turns on the extra sort pass in poradokUser, and
     * raskladkaCoof widens the user's fan by that many kvadratSize units.
     */
    boolean sortMast;
    int raskladkaCoof;




    /**
     * Owning game; it supplies the shared batch, font, menu size unit and ad call, and is used to
     * switch screens.
     */
    final MyGame game;

    /**
     * Setting this stage as input processor means a newly built screen takes input from the old
     * one at once; createPeremen then resets the state and starts the deal.
     */
    public Podkidnoj(final MyGame gam) {
        game = gam;
        stageGame = new Stage(new ScreenViewport());
        Gdx.input.setInputProcessor(stageGame);
        createPeremen();


    }

    /**
     * Puts counters and flags back to their starting values and then calls startGame; the chejHod
     * values hodUser to bietSopernik are first assigned here, so everything after relies on this
     * running first.
     */
    public void createPeremen() {
        switchPointTableUser = 1;
        switchPointTableSopernik = 1;
        positionX = 0;
        positionY = 0;
        isMooving = false;
        kozir = 0;
        zIndex = 0;
        coofDlaDelenia = 0;
        poitToStart = 0;
        moveN = 0;
        chejHod = 0;
        hodUser = 1;
        hodSopernik = 2;
        bietUser = 3;
        bietSopernik = 4;
        konecIgri = false;
        skolkoKartPoselUser = 0;
        estRangNaStole = false;
        vibralKartuUser = false;
        podskazkaText = " ";
        sendvicOpen = false;
        zadanieText = " ";
        konecIgriText = " ";
        userWin = false;
        sopernikWin = false;
        uzeKonec = false;
        lastKartRang = 0;
        lastKartMast = 0;
        chageMatresku = false;
        moveYFirst = 0;
        moveYSecond = 0;
        skolkoKartMoveFirst = 0;
        skolkoKartMoveSecond = 0;
        beforeLastKartRang = 0;
        beforeLastKartMast = 0;
        alreadyVibral = false;
        alreadyDragging = false;
        idKartInUserArray = 0;
        lastIndexArrayUser = 0;
        startGame();
    }

    public void startGame() {
        // Settings and counts come from Preferences, with first-run defaults: no suit sort, spread
        // 8, sound on, zero wins and losses, background 1.
        sortMast = prefs.getBoolean("sortMast",false);
        raskladkaCoof = prefs.getInteger("raskladkaCoof", 8);
        soundOn = prefs.getBoolean("soundOn", true);
        pobed = prefs.getInteger("pobed", 0);
        projgris = prefs.getInteger("projgris", 0);
        colorFon = prefs.getInteger("colorFon", 1);

        arrayKartyKoloda = new ArrayList<Karta>();
        arrayKartyUser = new ArrayList<Karta>();
        arrayKartySopernik = new ArrayList<Karta>();
        arrayKartyStol = new ArrayList<Karta>();

        soundKart = Gdx.audio.newSound(Gdx.files.internal("card.mp3"));
        soundDlaKnopok = Gdx.audio.newSound(Gdx.files.internal("buttonSound.mp3"));
        soundKonec = Gdx.audio.newSound(Gdx.files.internal("gin.mp3"));



        // kvadratSize, one sixty-fourth of the screen height, is the unit for most sizes and
        // positions below; at 640 pixels high it is 10.
        sceneWidth = Gdx.graphics.getWidth();
        sceneHeight = Gdx.graphics.getHeight();
        kvadratSize = Gdx.graphics.getHeight() / 64f;
        // On a 1280 by 640 screen pointZero is 640 - 320 = 320, the left edge of a centred
        // 640-pixel square.
        pointZero = sceneWidth / 2 - sceneHeight / 2;

        fon = new Fon();

        fon.setName("fon");
        fon.createSpriteFon(1);
        fon.setSize(sceneWidth, sceneHeight);
        fon.setPosition(0, 0);
        stageGame.addActor(fon);

        // switchLevel must run before sozdaemGirls, which picks its picture by currentLevel - 1.
        switchLevel();
        sozdaemGirls();


        pobedaText = "Победа!";
        int n = 0;

        // Card n gets suit n / 9 + 1 and rank n % 9 + 1, so suits run 1 to 4 and ranks 1 to 9;
        // card 20 is suit 3, rank 3. arrayId keeps n so the face sprite can be rebuilt when the
        // card is played.
        for (n = 0; n < 36; n++) {
            spriteKarta = new Karta((n / 9) + 1, (n % 9) + 1);
            spriteKarta.setName("karta" + n);
            spriteKarta.name = spriteKarta.getName();
            spriteKarta.createSpriteKarta(n);

            // All 36 cards get the drag listener now; whether a touch does anything is decided
            // later by chejHod and the card's Touchable state.
            viborKartyUser(spriteKarta);
            spriteKarta.setTouchable(Touchable.disabled);

            arrayKartyKoloda.add(spriteKarta);
            spriteKarta.mast = (n / 9) + 1;
            spriteKarta.rang = (n % 9) + 1;
            spriteKarta.arrayId = n;
        }
        // Draws take from the end of the list, so the card at index 0 is drawn last; its suit
        // becomes trump, and razdaca shows that card face up beside the deck.
        Collections.shuffle(arrayKartyKoloda);

        chejHod = 0;

        kozir = arrayKartyKoloda.get(0).mast;

        // Flags each trump card once, so later checks read kozir instead of comparing suits.
        for (n = 0; n < arrayKartyKoloda.size(); n++) {
            Karta tempKarta = arrayKartyKoloda.get(n);
            if (tempKarta.mast == kozir) {
                tempKarta.kozir = true;
            }
        }
        sendvic = new Menu();
        sendvic.sandwic();
        sendvic.setName("sendvic");
        sendvic.setSize(kvadratSize * 8, kvadratSize * 8);
        sendvic.setPosition(sceneWidth - kvadratSize * 8, sceneHeight - kvadratSize * 8);
        stageGame.addActor(sendvic);

        // Both hands are still empty here, because razdaca deals after its delay, so the two
        // layout calls have nothing to arrange; each draw method lays out its hand once cards
        // arrive.
        touchScreen();
        razdaca();
        poradokUser();
        poradokSopernik();
        // The action button is created here but reaches the stage only when a move gives it a
        // face.
        sozdaemKnopkuUser();
    }

    /**
     * Places the level figure in the bottom-right corner, sized from the game's menu unit, with
     * its picture chosen by currentLevel - 1.
     */
    public void sozdaemGirls() {
        girls = new Girls();
        girls.setName("girls");
        girls.setSize(game.kvadrat40Menu * 26, game.kvadrat40Menu * 39);
        girls.setPosition(sceneWidth - game.kvadrat40Menu * 26, 0);

        girls.girls(currentLevel - 1);
        stageGame.addActor(girls);
    }

    /**
     * Maps the win count to the current level and to the count that reaches the next one. For
     * example, 7 wins gives level 3 with target 10. Zero or negative counts give level 1, and from
     * 500 wins on the level stays 24 with target 1000.
     */
    public void switchLevel() {
        if (pobed < 1) {
            currentLevel = 1;
            nextLevel = 1;
        } else if (pobed >= 1 && pobed < 5) {
            currentLevel = 2;
            nextLevel = 5;
        } else if (pobed >= 5 && pobed < 10) {
            currentLevel = 3;
            nextLevel = 10;
        } else if (pobed >= 10 && pobed < 15) {
            currentLevel = 4;
            nextLevel = 15;
        } else if (pobed >= 15 && pobed < 20) {
            currentLevel = 5;
            nextLevel = 20;
        } else if (pobed >= 20 && pobed < 30) {
            currentLevel = 6;
            nextLevel = 30;
        } else if (pobed >= 30 && pobed < 40) {
            currentLevel = 7;
            nextLevel = 40;
        } else if (pobed >= 40 && pobed < 50) {
            currentLevel = 8;
            nextLevel = 50;
        } else if (pobed >= 50 && pobed < 60) {
            currentLevel = 9;
            nextLevel = 60;
        } else if (pobed >= 60 && pobed < 70) {
            currentLevel = 10;
            nextLevel = 70;
        } else if (pobed >= 70 && pobed < 80) {
            currentLevel = 11;
            nextLevel = 80;
        } else if (pobed >= 80 && pobed < 90) {
            currentLevel = 12;
            nextLevel = 90;
        } else if (pobed >= 90 && pobed < 100) {
            currentLevel = 13;
            nextLevel = 100;
        } else if (pobed >= 100 && pobed < 120) {
            currentLevel = 14;
            nextLevel = 120;
        } else if (pobed >= 120 && pobed < 150) {
            currentLevel = 15;
            nextLevel = 150;
        } else if (pobed >= 150 && pobed < 180) {
            currentLevel = 16;
            nextLevel = 180;
        } else if (pobed >= 180 && pobed < 210) {
            currentLevel = 17;
            nextLevel = 210;
        } else if (pobed >= 210 && pobed < 250) {
            currentLevel = 18;
            nextLevel = 250;
        } else if (pobed >= 250 && pobed < 280) {
            currentLevel = 19;
            nextLevel = 280;
        } else if (pobed >= 280 && pobed < 310) {
            currentLevel = 20;
            nextLevel = 310;
        } else if (pobed >= 310 && pobed < 350) {
            currentLevel = 21;
            nextLevel = 350;
        } else if (pobed >= 350 && pobed < 400) {
            currentLevel = 22;
            nextLevel = 400;
        } else if (pobed >= 400 && pobed < 450) {
            currentLevel = 23;
            nextLevel = 450;
        } else if (pobed >= 450 && pobed < 500) {
            currentLevel = 24;
            nextLevel = 500;
        } else if (pobed >= 500) {
            currentLevel = 24;
            nextLevel = 1000;
        }

    }

    /**
     * Shows the end screen once per game: after uzeKonec is set, later calls return at once, which
     * matters because several animation callbacks call this after the game has ended. Half a
     * second later it recomputes the level, covers the table with a board, swaps the level figure
     * for three others, then adds the OK button and requests an ad.
     */
    public void konecIgri() {
        if (!uzeKonec) {
            uzeKonec = true;

            if (soundOn) {
                soundKonec.play();
            }

            stageGame.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                @Override
                public void run() {

                    switchLevel();

                    // pobed has already been incremented for a win, so the text shows the wins
                    // still needed: 4 wins against target 5 reads 1.
                    textNextUroven = "Выиграй " + (nextLevel - pobed) + " раз(а)";
                    textUroven = "для продолжения...";
                    showTextKonecIgri = true;

                    doska = new Fon();

                    doska.setName("doska");
                    doska.setSize(sceneHeight, sceneHeight);
                    doska.setPosition(sceneWidth / 2 - sceneHeight / 2, 0);
                    doska.createSpriteFon(0);
                    stageGame.addActor(doska);


                    girls.remove();

                    Girls girlsFinish1 = new Girls();
                    girlsFinish1.setName("girlsFinish");
                    girlsFinish1.setSize(game.kvadrat40Menu * 14, game.kvadrat40Menu * 21);
                    girlsFinish1.setPosition(sceneWidth / 2 - sceneHeight / 2 + game.kvadrat40Menu * 2, 0);

                    girlsFinish1.girls(3);

                    stageGame.addActor(girlsFinish1);

                    Girls girlsFinish2 = new Girls();
                    girlsFinish2.setName("girlsFinish");
                    girlsFinish2.setSize(game.kvadrat40Menu * 14, game.kvadrat40Menu * 21);
                    girlsFinish2.setPosition(sceneWidth / 2 - game.kvadrat40Menu * 7, 0);

                    girlsFinish2.girls(6);

                    stageGame.addActor(girlsFinish2);

                    Girls girlsFinish3 = new Girls();
                    girlsFinish3.setName("girlsFinish");
                    girlsFinish3.setSize(game.kvadrat40Menu * 14, game.kvadrat40Menu * 21);
                    girlsFinish3.setPosition(sceneWidth / 2 + sceneHeight / 2 - game.kvadrat40Menu * 16, 0);

                    girlsFinish3.girls(9);

                    stageGame.addActor(girlsFinish3);

                    // okKonec is only built here; showAd adds it to the stage.
                    okKonec = new KnopkaUser();

                    okKonec.setName("okKonec");
                    okKonec.setSize(kvadratSize * 10, kvadratSize * 10);
                    okKonec.setPosition(sceneWidth / 2 - kvadratSize * 5, kvadratSize * 4);
                    okKonec.ok();

                    showAd();
                }
            })));
        }
    }

    /**
     * Builds the action button in the lower right without adding it; each move sets its face with
     * knopkaBito, knopkaPas or knopkaBeru and adds it, and remove takes it off again.
     */
    public void sozdaemKnopkuUser(){
        knopkaUser = new KnopkaUser();
        knopkaUser.setName("knopkaUser");
        knopkaUser.setSize( kvadratSize * 24, kvadratSize * 8);
        knopkaUser.setPosition( sceneWidth - kvadratSize * 25,kvadratSize * 4);
    }


    /**
     * Fans the opponent's face-down hand along the top edge. The divisor grows by 0.1 until the
     * width of one more card than the hand, divided by it, fits a third of the screen height, and
     * that span is centred. At 640 high with six 100-pixel cards, 700 must fit 213, which stops
     * near 3.3, starting 106 left of centre with a step of about 19. Rotations run -6, -4 up to 4
     * degrees.
     */
    public void poradokSopernik() {
        if (arrayKartySopernik.size() > 0) {
            rotateKart = -arrayKartySopernik.size();
            // Spacing is computed from the first card's width alone.
            Karta tempKartaDlaDelenia = arrayKartySopernik.get(0);
            coofDlaDelenia = 1;
            while ((arrayKartySopernik.size() * tempKartaDlaDelenia.getWidth() + tempKartaDlaDelenia.getWidth()) / coofDlaDelenia > sceneHeight / 3) {

                coofDlaDelenia = coofDlaDelenia + 0.1f;
            }

            poitToStart = sceneWidth / 2 - ((arrayKartySopernik.size() * tempKartaDlaDelenia.getWidth() + tempKartaDlaDelenia.getWidth()) / coofDlaDelenia) / 2;
            moveN = ((sceneHeight / 3) - tempKartaDlaDelenia.getWidth()) / arrayKartySopernik.size();
            for (int n = 0; n < arrayKartySopernik.size(); n++) {
                Karta tempKarta = arrayKartySopernik.get(n);
                tempKarta.rubaskaSopernik(36);
                tempKarta.setSize(kvadratSize * 10, kvadratSize * 14);
                tempKarta.setPosition(poitToStart + moveN * n, sceneHeight - kvadratSize * 4);
                tempKarta.setOrigin(Align.center);
                stageGame.addActor(tempKarta);
                // z order follows hand order, so each card overlaps the one to its left.
                tempKarta.setZIndex(n + 2);
                tempKarta.addAction(Actions.parallel(Actions.rotateTo(rotateKart), Actions.scaleTo(1, 1)));
                rotateKart = rotateKart + 2;
            }
        }
    }


    /**
     * A side has won exactly when the deck is empty and the given hand is empty.
     */
    public boolean proverkaKonecIgri(ArrayList tempArray) {
        boolean konecIgri = false;
        if (arrayKartyKoloda.size() == 0 && tempArray.size() == 0) {
            konecIgri = true;
        }
        return konecIgri;
    }

    /**
     * Fans the user's hand across the bottom, partly below the screen edge, over a span of
     * sceneHeight plus raskladkaCoof units. At 640 high, kvadratSize 10, spread 8 and six
     * 240-pixel cards, 1680 must fit 720, so the divisor stops at 2.4. The first card then sits
     * 350 left of centre, the step is (720 - 240) / 6 = 80, and rotations run from 6 down to -4
     * degrees.
     */
    public void poradokUser() {


        if (arrayKartyUser.size() > 0) {
            rotateKart = arrayKartyUser.size();
            Karta tempKartaX = arrayKartyUser.get(0);
            coofDlaDelenia = 1;
            while ((arrayKartyUser.size() * tempKartaX.getWidth() + tempKartaX.getWidth()) / coofDlaDelenia > sceneHeight + (kvadratSize * raskladkaCoof)) {
                coofDlaDelenia = coofDlaDelenia + 0.1f;
            }
            poitToStart = sceneWidth / 2 - ((arrayKartyUser.size() * tempKartaX.getWidth() + tempKartaX.getWidth()) / coofDlaDelenia) / 2;
            moveN = ((sceneHeight + (kvadratSize * raskladkaCoof)) - tempKartaX.getWidth()) / arrayKartyUser.size();

            // Positions are assigned by index after sorting with Karta's own ordering, so the
            // on-screen order is the sorted order.
            Collections.sort(arrayKartyUser);

            // With the suit-sort setting on, the flag is set on every card only for a second sort
            // and cleared right after it.
            if(sortMast){
                int n;
            for (n = 0; n < arrayKartyUser.size(); n++) {
                Karta tempKarta = arrayKartyUser.get(n);
                tempKarta.sortMast = true;
            }

            Collections.sort(arrayKartyUser);

            for (n = 0; n < arrayKartyUser.size(); n++) {
                Karta tempKarta = arrayKartyUser.get(n);
                tempKarta.sortMast = false;
            }
            }



            for (int n = 0; n < arrayKartyUser.size(); n++) {
                Karta tempKarta = arrayKartyUser.get(n);
                tempKarta.setPosition(poitToStart + moveN * n, 0 - kvadratSize * 12);

                tempKarta.setSize(kvadratSize * 24, kvadratSize * 34);
                tempKarta.setOrigin(Align.center);
                tempKarta.setZIndex(n + 2);
                tempKarta.addAction(Actions.rotateTo(rotateKart));
                rotateKart = rotateKart - 2;
            }
            // Re-enables touch on every hand card, including cards taken back from the table that
            // were disabled when played.
            for (Karta kartaFor : arrayKartyUser) {
                kartaFor.setTouchable(Touchable.enabled);
            }

        }
    }

    /**
     * One stage-wide listener handles buttons and menu items by hit-testing the touch point and
     * branching on the hit actor's name. Returning true keeps the rest of that touch with this
     * listener.
     */
    public void touchScreen() {
        stageGame.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Passing false makes the hit test ignore Touchable, so disabled actors such as
                // table cards or the board can also be returned.
                actor = stageGame.hit(x, y, false);

                if (actor != null) {
                    nameOfactor = actor.getName();

                    // The end-screen OK button plays a short press animation, then replaces this
                    // screen with a new game.
                    if (nameOfactor.equals("okKonec")) {
                        okKonec.addAction(Actions.sequence(Actions.scaleTo(0.9f, 0.9f, 0.05f), Actions.scaleTo(1, 1, 0.05f), Actions.delay(0.2f), Actions.run(new Runnable() {
                            @Override
                            public void run() {

                                game.setScreen(new Podkidnoj(game));
                            }
                        })));
                    }

                    // The action button is ignored while a card is still flying; what it does
                    // depends on switchUserCondition.
                    if (nameOfactor.equals("knopkaUser") && !isMooving) {
                        if (soundOn) {
                            soundDlaKnopok.play();
                        }

                        // The opponent takes: the table cards go to the opponent, the user refills
                        // first, and the user attacks next; if that leaves the user with no cards
                        // and an empty deck, the user has won.
                        if (switchUserCondition == vzalSopernik) {
                            vzalSopernik();
                            moveKartySkolody(1, arrayKartyUser, arrayKartySopernik);

                            chejHod = hodUser;

                            skolkoKartPoselUser = 0;
                            skolkoKartPoselSopernik = 0;
                            switchPointTableSopernik = 1;
                            switchPointTableUser = 1;

                            if (arrayKartyKoloda.size() == 0 && arrayKartyUser.size() == 0 && !uzeKonec) {
                                // When konecIgri is already set, the move that ended the game has
                                // counted it.
                                if (!konecIgri) {
                                    konecIgri = true;
                                    userWin = true;
                                    pobed = pobed + 1;
                                    prefs.putInteger("pobed", pobed);
                                    prefs.flush();
                                }
                                konecIgri();
                                Gdx.app.log("igra","KONEC IGRI BIET USER WIN1");
                            }
                            Gdx.app.log("igra","KONEC IGRI BIET USER WIN2");

                        }

                        // Discard: the table clears after 0.3 seconds, the user refills first, and
                        // the opponent attacks once both refills are done. moveKartySkolody must
                        // run before the delayed step is scheduled because it sets
                        // delayHodSopernik.
                        if (switchUserCondition == bitoUser) {
                            stageGame.addAction(Actions.sequence(Actions.delay(0.3f), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    bito();
                                }
                            })));

                            moveKartySkolody(1, arrayKartyUser, arrayKartySopernik);

                            chejHod = hodSopernik;

                            stageGame.addAction(Actions.sequence(Actions.delay(delayHodSopernik), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    if (!konecIgri) {
                                        hodSopernikToTable();
                                    } else {
                                        konecIgri();
                                    }
                                }
                            })));

                        }

                        // The user takes: the table cards join the user's hand, the opponent
                        // refills first and attacks again after the refills; an empty deck with an
                        // empty opponent hand ends the game as a loss.
                        if (switchUserCondition == vzalUser) {

                            vzalUser();
                            moveKartySkolody(2, arrayKartySopernik, arrayKartyUser);
                            chejHod = hodSopernik;

                            if (!konecIgri && arrayKartyKoloda.size() == 0 && proverkaKonecIgri(arrayKartySopernik)) {
                                konecIgri = true;
                                sopernikWin = true;

                                projgris = projgris + 1;
                                prefs.putInteger("projgris", projgris);
                                prefs.flush();
                                konecIgri();
                            }

                            stageGame.addAction(Actions.sequence(Actions.delay(delayHodSopernik), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    if (!konecIgri) {
                                        hodSopernikToTable();
                                    } else {
                                        konecIgri();
                                    }
                                }
                            })));
                        }
                    }

                    // restart and exit build a new screen; hide then disposes this one.
                    if (nameOfactor.equals("restart")) {
                        game.setScreen(new Podkidnoj(game));
                    }
                    if (nameOfactor.equals("exit")) {
                        game.setScreen(new GameMenuTel(game));
                    }
                    // The menu button toggles the three menu items; sendvicOpen also hides the
                    // hint text in render.
                    if (nameOfactor.equals("sendvic")) {
                        if (!sendvicOpen) {
                            sozdaemSendvic();
                            sendvicOpen = true;
                        } else {
                            sound.remove();
                            restart.remove();
                            exit.remove();

                            sendvicOpen = false;
                        }
                    }
                    // Flips the sound setting and its icon and saves the new value at once.
                    if (nameOfactor.equals("sound")) {
                        if (!soundOn) {
                            sound.soundOn();
                            soundOn = true;
                            prefs.putBoolean("soundOn", true);
                            prefs.flush();
                        } else {
                            sound.soundOff();
                            soundOn = false;
                            prefs.putBoolean("soundOn", false);
                            prefs.flush();
                        }
                    }
                }
                return true;
            }
        });
    }

    /**
     * Attaches the lift, drag and drop behaviour to one card. All user cards share the selection
     * fields, so one card is handled at a time.
     */
    public void viborKartyUser(final Karta karta) {
        karta.addListener(new DragListener() {

            @Override
            public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {


                // Reacts only while the user attacks or defends; in other states a touch on a card
                // changes nothing.
                if (chejHod == bietUser || chejHod == hodUser) {

                    // x and y are in this card's coordinates, so the hit finds the card when the
                    // point lies inside it, and the loop below finds its index.
                    actor = karta.hit(x, y, false);
                    startDragKartaX = x;
                    startDragKartaY = y;
                    lastIndexArrayUser = arrayKartyUser.size() - 1;

                    int n = 0;

                    for (n = 0; n < arrayKartyUser.size(); n++) {
                        Karta tempKarta = arrayKartyUser.get(n);

                        // A card already flagged as chosen is skipped, so a repeated enter does
                        // not lift it twice. The last card moves up 10 units and right 3; any
                        // other moves up 10 and left 6.
                        if (tempKarta.equals(actor) && !tempKarta.vibral) {
                            idKartInUserArray = n;
                            kartaVibral = tempKarta;
                            kartaVibral.vibral = true;
                            kartaVibral.setZIndex(1000);

                            if (n == lastIndexArrayUser) {
                                kartaVibral.addAction(Actions.moveBy(kvadratSize * 3, kvadratSize * 10, 0.1f));

                            } else {
                                kartaVibral.addAction(Actions.moveBy(-kvadratSize * 6, kvadratSize * 10, 0.1f));
                            }
                        }
                    }

                    // The other cards spread away from the chosen one and drop one unit: with six
                    // cards and index 2 chosen, cards 0 and 1 move left 5 and 6 units, and cards
                    // 3, 4 and 5 move right 7, 6 and 5.
                    for (n = 0; n < arrayKartyUser.size(); n++) {
                        Karta tempKarta = arrayKartyUser.get(n);

                        if (!tempKarta.equals(kartaVibral)) {

                            if (n < idKartInUserArray) {
                                tempKarta.addAction(Actions.moveBy(-kvadratSize * (n + 5), -kvadratSize, 0.1f));
                            } else {
                                tempKarta.addAction(Actions.moveBy(kvadratSize * (10 - n), -kvadratSize, 0.1f));

                            }
                        }
                    }
                }
            }

            @Override
            public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {

                // Cards still in the lower sixth of the screen lose their pending lift or spread,
                // while a card above that line keeps its actions; then every card is unflagged and
                // the hand is laid out again.
                for (int n = 0; n < arrayKartyUser.size(); n++) {
                    Karta tempKarta = arrayKartyUser.get(n);
                    if(!(tempKarta.getY() > sceneHeight / 6)) {
                        tempKarta.clearActions();
                    }
                    tempKarta.vibral = false;
                }


                poradokUser();


            }

            @Override
            public void dragStop(InputEvent event, float x, float y, int pointer) {
                if (kartaVibral != null) {
                    // A drop above a sixth of the screen height counts as a play; a lower drop
                    // just relays the hand, which sends the card back into the fan.
                    if (kartaVibral.getY() > sceneHeight / 6) {

                        for (int n = 0; n < arrayKartyUser.size(); n++) {
                            arrayKartyUser.get(n).vibral = false;
                        }

                        // kartaHodToTable is replaced only when the lifted card is still in the
                        // user's hand.
                        for (int n = 0; n < arrayKartyUser.size(); n++) {
                            Karta tempKarta = arrayKartyUser.get(n);

                            if (tempKarta.equals(kartaVibral)) {
                                kartaHodToTable = tempKarta;
                            }
                        }

                        // A defence goes to bietUser. An attack goes to hodUserToTable only while
                        // the opponent holds cards and the game is running; an attack against an
                        // empty opponent hand relays the hand instead.
                        if (chejHod == bietUser || (chejHod == hodUser && arrayKartySopernik.size() > 0)) {
                            if (chejHod == bietUser) {
                                bietUser();
                            }
                            if (chejHod == hodUser) {
                                if (!konecIgri) {
                                    hodUserToTable();
                                }
                            }
                        } else {
                            poradokUser();
                        }

                    } else {
                        poradokUser();
                    }
                }
            }

            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {
                // Moves the card by the pointer's offset from the grab point, corrected by the
                // 6-unit left and 10-unit up lift that enter gives to a card other than the last.
                if (kartaVibral != null) {
                    if (kartaVibral.vibral) {
                        kartaVibral.moveBy(x - startDragKartaX - kvadratSize * 6, y - startDragKartaY + kvadratSize * 10);
                    }
                }
            }
        });
    }

    /**
     * Tops the opponent's hand up to six from the end of the deck, as far as the deck allows: with
     * 2 cards in the deck and 3 in hand, only 2 come. When the deck runs out, its back is removed
     * and the trump icon takes its place, and an empty opponent hand then ends the game as a user
     * loss.
     */
    public void beretKartySkolodySopernik() {
        for (int n = arrayKartySopernik.size(); n < 6; n++) {
            if (arrayKartyKoloda.size() > 0) {
                spriteKarta = arrayKartyKoloda.get(arrayKartyKoloda.size() - 1);
                arrayKartySopernik.add(spriteKarta);
                arrayKartyKoloda.remove(spriteKarta);
                spriteKarta.setSize(kvadratSize * 10, kvadratSize * 14);
                stageGame.addActor(spriteKarta);
                spriteKarta.setTouchable(Touchable.disabled);

            }
        }
        poradokSopernik();
        if (arrayKartyKoloda.size() <= 0) {
            rubaska.remove();
            stageGame.addActor(mast);

        }
        if (!konecIgri && proverkaKonecIgri(arrayKartySopernik)) {
            konecIgri = true;
            sopernikWin = true;
            projgris = projgris + 1;
            prefs.putInteger("projgris", projgris);
            prefs.flush();
            konecIgri();

        }
    }

    /**
     * Deals the opening hands and picks who leads. The trump icon is built here but stays off
     * stage until the deck is empty.
     */
    public void razdaca() {
        minRangKozir = 100;

        float delayRazdaca = 1.6f;
        mast = new Mast();
        mast.setName("mast");
        mast.setPosition(kvadratSize, sceneHeight / 2 + kvadratSize * 4);
        mast.setSize(kvadratSize * 8, kvadratSize * 8);
        mast.mast(kozir);

        rubaska = new Rubaska();
        rubaska.setName("rubaska");
        rubaska.setPosition(0 - kvadratSize * 9, sceneHeight / 2 + kvadratSize * 4);
        rubaska.setSize(kvadratSize * 12, kvadratSize * 17);
        rubaska.rubaska();
        stageGame.addActor(rubaska);
        rubaska.addAction(Actions.rotateTo(5));

        // rubaskaToMoveFirst is the card back that flies from the deck to a player to show each
        // draw; moveKartySkolody reuses it for refills.
        rubaskaToMoveFirst = new Rubaska();
        rubaskaToMoveFirst.setName("rubaskaToMoveFirst");
        rubaskaToMoveFirst.setZIndex(1000);
        rubaskaToMoveFirst.setPosition(0 - kvadratSize * 14, sceneHeight / 2);
        rubaskaToMoveFirst.setSize(kvadratSize * 12, kvadratSize * 17);
        rubaskaToMoveFirst.rubaska();
        stageGame.addActor(rubaskaToMoveFirst);


        // раздача: карта-рубашка по очереди летит к игроку и к сопернику
        rubaskaToMoveFirst.addAction(Actions.repeat(6, Actions.sequence(Actions.moveTo(sceneWidth / 2, 0 - kvadratSize * 14, 0.1f),
                Actions.moveTo(0 - kvadratSize * 14, sceneHeight / 2), Actions.moveTo(sceneWidth / 2, sceneHeight, 0.1f),
                Actions.moveTo(0 - kvadratSize * 14, sceneHeight / 2), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                    }
                }))));


        // Six passes of 0.2 seconds take 1.2 seconds, since a moveTo without duration is instant,
        // so the real deal at 1.6 seconds comes after the animation.
        stageGame.addAction(Actions.sequence(Actions.delay(delayRazdaca), Actions.run(new Runnable() {
            @Override
            public void run() {

                beretKartySkolodyUser();
                beretKartySkolodySopernik();

                // Index 0 is the trump card, drawn last; it is shown face up and turned beside the
                // deck, with the deck back raised above it.
                spriteKarta = arrayKartyKoloda.get(0);

                spriteKarta.setPosition(0 - kvadratSize * 7, sceneHeight / 2 + kvadratSize * 17);
                spriteKarta.setSize(kvadratSize * 12, kvadratSize * 17);
                stageGame.addActor(spriteKarta);
                spriteKarta.setTouchable(Touchable.disabled);
                spriteKarta.addAction(Actions.rotateTo(-70));
                rubaska.setZIndex(999);


                // Whoever holds the lowest trump leads. If neither hand holds a trump,
                // minRangKozir stays 100, no user card matches, and the opponent leads.
                int n = 0;
                for (n = 0; n < arrayKartyUser.size(); n++) {
                    Karta tempKozir = arrayKartyUser.get(n);
                    if (tempKozir.kozir && tempKozir.rang < minRangKozir) {
                        minRangKozir = tempKozir.rang;

                    }
                }

                for (n = 0; n < arrayKartySopernik.size(); n++) {
                    Karta tempKozir = arrayKartySopernik.get(n);
                    if (tempKozir.kozir && tempKozir.rang < minRangKozir) {
                        minRangKozir = tempKozir.rang;
                    }
                }

                boolean vibralChejHod = false;

                for (n = 0; n < arrayKartyUser.size(); n++) {
                    Karta tempKozir = arrayKartyUser.get(n);
                    if (tempKozir.kozir && tempKozir.rang == minRangKozir) {
                        chejHod = hodUser;
                        podskazkaText = "Ваш ход";
                        vibralChejHod = true;
                        break;

                    }
                }
                // An opponent lead is played at once; a user lead waits for a drag, with the hint
                // text shown.
                if (!vibralChejHod) {
                    chejHod = hodSopernik;
                    hodSopernikToTable();
                }

            }
        })));


    }

    /**
     * Refills both hands after a round, the side given by komuFirst first (1 for the user,
     * otherwise the opponent), and sets the timings callers wait on. Each count is six minus the
     * hand size, never negative and capped by the deck, the second by what the first leaves. For
     * example, with the user at 3, the opponent at 5 and 10 cards left, the counts are 3 and 1,
     * delaySecond is 1.9 and delayHodSopernik is 2.6 seconds.
     */
    public void moveKartySkolody(int komuFirst, ArrayList tempArrayFirst, ArrayList tempArraySecond) {
        moveYFirst = 0;
        moveYSecond = 0;
        skolkoKartMoveFirst = 0;
        skolkoKartMoveSecond = 0;
        delaySecond = 0;
        delayHodSopernik = 0;

        skolkoKartMoveFirst = 6 - tempArrayFirst.size();
        if (tempArrayFirst.size() >= 6) skolkoKartMoveFirst = 0;
        if (arrayKartyKoloda.size() < skolkoKartMoveFirst) skolkoKartMoveFirst = arrayKartyKoloda.size();

        skolkoKartMoveSecond = 6 - tempArraySecond.size();
        if (tempArraySecond.size() >= 6) skolkoKartMoveSecond = 0;
        if ((arrayKartyKoloda.size() - skolkoKartMoveFirst) < skolkoKartMoveSecond)
            skolkoKartMoveSecond = arrayKartyKoloda.size() - skolkoKartMoveFirst;

        delaySecond = skolkoKartMoveFirst * 0.2f + 1.3f;
        delayHodSopernik = delaySecond + skolkoKartMoveSecond * 0.2f + 0.5f;

        if (komuFirst == 1) {
            moveYFirst = 0 - kvadratSize * 14;
            moveYSecond = sceneHeight;
        } else {
            moveYFirst = sceneHeight;
            moveYSecond = 0 - kvadratSize * 14;
        }

        // Both animations run on the same card back: the first starts after 1 second and ends at 1
        // + 0.2 per card, and the second's delay starts 0.3 seconds later, so they play one after
        // the other. Each ends by calling the real draw method, so a hand changes only when its
        // animation finishes, and nothing is dealt once the game is over.
        if (skolkoKartMoveFirst > 0 && !konecIgri) {

            rubaskaToMoveFirst.setZIndex(1000);
            rubaskaToMoveFirst.addAction(Actions.sequence(Actions.delay(1.0f), Actions.repeat(skolkoKartMoveFirst, Actions.sequence(Actions.moveTo(sceneWidth / 2, moveYFirst, 0.2f),
                    Actions.moveTo(0 - kvadratSize * 14, sceneHeight / 2))), Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (komuFirst == 1) {
                        beretKartySkolodyUser();
                    } else
                        beretKartySkolodySopernik();
                }
            })));
        }
        if (skolkoKartMoveSecond > 0 && !konecIgri) {
            rubaskaToMoveFirst.setZIndex(1000);
            rubaskaToMoveFirst.addAction(Actions.sequence(Actions.delay(delaySecond), Actions.repeat(skolkoKartMoveSecond, Actions.sequence(Actions.moveTo(sceneWidth / 2, moveYSecond, 0.2f),
                    Actions.moveTo(0 - kvadratSize * 14, sceneHeight / 2))), Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (komuFirst == 1) {
                        beretKartySkolodySopernik();
                    } else
                        beretKartySkolodyUser();
                }
            })));
        }
    }


    /**
     * User counterpart of beretKartySkolodySopernik: drawn cards are large and touchable, and an
     * empty user hand with an empty deck records a win.
     */
    public void beretKartySkolodyUser() {
        for (int n = arrayKartyUser.size(); n < 6; n++) {
            if (arrayKartyKoloda.size() > 0) {
                spriteKarta = arrayKartyKoloda.get(arrayKartyKoloda.size() - 1);
                arrayKartyUser.add(spriteKarta);
                arrayKartyKoloda.remove(spriteKarta);
                spriteKarta.setSize(kvadratSize * 24, kvadratSize * 34);
                stageGame.addActor(spriteKarta);
                spriteKarta.setTouchable(Touchable.enabled);


            }
        }
        poradokUser();

        if (arrayKartyKoloda.size() <= 0) {
            rubaska.remove();
            stageGame.addActor(mast);
        }
        if (!konecIgri && proverkaKonecIgri(arrayKartyUser)) {
            konecIgri = true;
            userWin = true;
            pobed = pobed + 1;
            prefs.putInteger("pobed", pobed);
            prefs.flush();
            konecIgri();
        }
    }

    /**
     * Clears the table: each card slides off to the left after 0.3 seconds but leaves the list at
     * once. Walking from the end means removal never shifts a card still to be visited. The action
     * button goes and the round counters reset.
     */
    public void bito() {
        knopkaUser.remove();
        for (int n = arrayKartyStol.size(); n > 0; n--) {
            Karta tempKartaStol = arrayKartyStol.get(n - 1);
            tempKartaStol.setTouchable(Touchable.disabled);
            tempKartaStol.addAction(Actions.sequence(Actions.delay(0.3f), Actions.moveTo(0 - kvadratSize * 10, kvadratSize * 4, 0.3f)));
            arrayKartyStol.remove(tempKartaStol);
        }

        skolkoKartPoselUser = 0;
        skolkoKartPoselSopernik = 0;
        switchPointTableSopernik = 1;
        switchPointTableUser = 1;


    }

    /**
     * True when any user card matches the rank of any table card; the break leaves only the inner
     * loop, which does not change the result.
     */
    public boolean estPodkinutUser() {
        boolean estUUsera = false;
        for (Karta tempKartaStol : arrayKartyStol) {
            for (Karta tempKartaUser : arrayKartyUser) {
                if (tempKartaStol.rang == tempKartaUser.rang) {
                    estUUsera = true;
                    break;
                }
            }
        }
        return estUUsera;
    }

    /**
     * The opponent takes every table card: the hint clears, the cards fly to the top after 0.4
     * seconds, and the fan is rebuilt at 0.9 seconds, once that 0.4-second flight has ended.
     */
    public void vzalSopernik() {
        knopkaUser.remove();
        podskazkaText = " ";
        switchUserCondition = 0;

        for (int n = arrayKartyStol.size(); n > 0; n--) {
            Karta tempKartaStol = arrayKartyStol.get(n - 1);
            arrayKartySopernik.add(tempKartaStol);
            tempKartaStol.addAction(Actions.sequence(Actions.delay(0.4f), Actions.moveTo(sceneWidth / 2, sceneHeight, 0.4f)));
            arrayKartyStol.remove(tempKartaStol);
        }

        stageGame.addAction(Actions.sequence(Actions.delay(0.9f), Actions.run(new Runnable() {
            @Override
            public void run() {
                poradokSopernik();
            }
        })));
    }

    /**
     * The user takes every table card: they fly to the bottom centre as their scale returns to 1,
     * and the fan is rebuilt after 0.3 seconds, which also makes them touchable again; the round
     * counters reset.
     */
    public void vzalUser() {
        knopkaUser.remove();
        switchUserCondition = 0;
        for (int n = arrayKartyStol.size(); n > 0; n--) {
            Karta tempKartaStol = arrayKartyStol.get(n - 1);
            arrayKartyUser.add(tempKartaStol);
            tempKartaStol.addAction(Actions.parallel(Actions.moveTo(sceneWidth / 2, 0, 0.3f), Actions.scaleTo(1, 1, 0.3f)));
            arrayKartyStol.remove(tempKartaStol);
        }


        stageGame.addAction(Actions.sequence(Actions.delay(0.3f), Actions.run(new Runnable() {
            @Override
            public void run() {
                poradokUser();
            }
        })));
        skolkoKartPoselUser = 0;
        skolkoKartPoselSopernik = 0;
        switchPointTableSopernik = 1;
        switchPointTableUser = 1;
    }

    /**
     * True when the opponent holds a card whose rank is already on the table, the condition for
     * adding another attack card.
     */
    public boolean proverkaEstHodSopernik() {
        boolean estHodSopernik = false;
        for (Karta kartaStol : arrayKartyStol) {
            for (Karta kartaSopernik : arrayKartySopernik) {
                if (kartaStol.rang == kartaSopernik.rang) {
                    estHodSopernik = true;
                    break;
                }
            }
        }
        return estHodSopernik;
    }

    /**
     * Same rank test for the user's hand against the table.
     */
    public boolean proverkaEstHodUser() {
        boolean estHodUser = false;
        for (Karta kartaStol : arrayKartyStol) {
            for (Karta kartaUser : arrayKartyUser) {
                if (kartaStol.rang == kartaUser.rang) {
                    estHodUser = true;
                    break;
                }
            }
        }
        return estHodUser;
    }


    /**
     * True when the user's dropped card matches a rank on the table; after the first attack card,
     * only such cards may follow.
     */
    public boolean proverkaKakojKartojHoditUser() {
        boolean estKartaNaStole = false;

        for (Karta kartaStol : arrayKartyStol) {
            if (kartaStol.rang == kartaHodToTable.rang) {
                estKartaNaStole = true;
                break;
            }
        }
        return estKartaNaStole;
    }

    /**
     * Chooses the opponent's opening attack: the lowest non-trump rank, or the lowest rank when
     * every card is trump, taking the first card of that rank in hand order. With trump suit 3 and
     * a hand of suit 1 rank 5, suit 3 rank 1 and suit 2 rank 4, it picks suit 2 rank 4.
     */
    public void vibiraemPervujuKartuSopernik() {
        // 100 exceeds any rank, 1 to 9, so the first candidate always replaces it.
        int tempRang = 100;
        int n = 0;
        boolean tolkoKoziry = true;


        for (n = 0; n < arrayKartySopernik.size(); n++) {
            Karta tempKarta = arrayKartySopernik.get(n);
            if (!tempKarta.kozir) {
                tolkoKoziry = false;
                break;
            }
        }

        if (tolkoKoziry) {

            for (n = 0; n < arrayKartySopernik.size(); n++) {
                Karta tempKarta = arrayKartySopernik.get(n);
                if (tempKarta.rang < tempRang) {
                    tempRang = tempKarta.rang;
                }
            }

            for (n = 0; n < arrayKartySopernik.size(); n++) {
                Karta tempKarta = arrayKartySopernik.get(n);
                if (tempKarta.rang == tempRang) {
                    kartaHodToTableSopernik = arrayKartySopernik.get(n);
                    return;
                }
            }
        } else {

            for (n = 0; n < arrayKartySopernik.size(); n++) {
                Karta tempKarta = arrayKartySopernik.get(n);
                if (tempKarta.rang < tempRang && !tempKarta.kozir) {
                    tempRang = tempKarta.rang;
                }
            }

            for (n = 0; n < arrayKartySopernik.size(); n++) {
                Karta tempKarta = arrayKartySopernik.get(n);
                if (tempKarta.rang == tempRang && !tempKarta.kozir) {
                    kartaHodToTableSopernik = arrayKartySopernik.get(n);
                    break;
                }
            }
        }
    }


    /**
     * Chooses an added attack card whose rank is on the table. The break leaves only the inner
     * loop, so the last table card with a match decides, paired with the first matching card in
     * hand.
     */
    public void vibiraemVtorujuKartuSopernik() {

        boolean tolkoKoziry = true;
        for (int n = 0; n < arrayKartySopernik.size(); n++) {
            Karta tempKarta = arrayKartySopernik.get(n);
            if (!tempKarta.kozir) {
                tolkoKoziry = false;
                break;
            }
        }

        if (tolkoKoziry) {
            for (Karta kartaStol : arrayKartyStol) {
                for (Karta kartaSopernik : arrayKartySopernik) {
                    if (kartaStol.rang == kartaSopernik.rang) {
                        kartaHodToTableSopernik = kartaSopernik;
                        break;
                    }
                }
            }

        } else {
            for (Karta kartaStol : arrayKartyStol) {

                for (Karta kartaSopernik : arrayKartySopernik) {
                    if (kartaStol.rang == kartaSopernik.rang) {
                        kartaHodToTableSopernik = kartaSopernik;
                        break;
                    }
                }
            }

        }
    }

    /**
     * Opponent's answer to kartaHodToTable, skipped once the opponent has decided to take. It
     * first plays a card of the same suit and higher rank, the first in hand order rather than the
     * lowest. Failing that it uses a trump: a higher one of the same suit, or one of another suit
     * with the lowest trump rank. Against suit 1 rank 5 with trump suit 3 and a hand of suit 1
     * rank 3, suit 3 rank 2 and suit 3 rank 6, it plays suit 3 rank 2.
     */
    public void bietSopernik() {

        boolean necemBitSopernik = true;
        int tempRangKozir;

        if (switchUserCondition != vzalSopernik) {

            for (int n = 0; n < arrayKartySopernik.size(); n++) {
                Karta tempKarta = arrayKartySopernik.get(n);
                if (tempKarta.mast == kartaHodToTable.mast && tempKarta.rang > kartaHodToTable.rang) {

                    arrayKartySopernik.remove(tempKarta);
                    arrayKartyStol.add(tempKarta);

                    moveToTableBietSopernik(tempKarta);

                    switchPointTableSopernik++;
                    necemBitSopernik = false;
                    break;
                }
            }
            if (necemBitSopernik) {
                tempRangKozir = 100;

                for (int n = 0; n < arrayKartySopernik.size(); n++) {
                    Karta tempKarta = arrayKartySopernik.get(n);
                    if (tempKarta.kozir && tempKarta.rang < tempRangKozir) {
                        tempRangKozir = tempKarta.rang;
                    }
                }

                for (int n = 0; n < arrayKartySopernik.size(); n++) {
                    Karta tempKarta = arrayKartySopernik.get(n);
                    if (tempKarta.kozir && tempKarta.mast == kartaHodToTable.mast && tempKarta.rang > kartaHodToTable.rang) {

                        arrayKartySopernik.remove(tempKarta);
                        arrayKartyStol.add(tempKarta);

                        moveToTableBietSopernik(tempKarta);

                        switchPointTableSopernik++;
                        necemBitSopernik = false;
                        break;
                    } else if (tempKarta.kozir && tempKarta.mast != kartaHodToTable.mast && tempKarta.rang == tempRangKozir) {
                        arrayKartySopernik.remove(tempKarta);
                        arrayKartyStol.add(tempKarta);

                        moveToTableBietSopernik(tempKarta);

                        switchPointTableSopernik++;
                        necemBitSopernik = false;
                        break;
                    }
                }

            }

            // Beaten: if the user can add a card, the discard button shows and the user may attack
            // again; otherwise the round is discarded automatically, just as the button would do
            // it.
            if (!necemBitSopernik && switchUserCondition != vzalSopernik) {
                if (estPodkinutUser()) {
                    if (!konecIgri) {
                        knopkaUser.knopkaBito();
                        stageGame.addActor(knopkaUser);
                        switchUserCondition = bitoUser;
                        chejHod = hodUser;
                        for (Karta kartaFor : arrayKartyUser) {
                            kartaFor.setTouchable(Touchable.enabled);
                        }
                    } else {
                        konecIgri();
                    }
                } else {
                    chejHod = hodSopernik;

                    switchUserCondition = bitoUser;

                    stageGame.addAction(Actions.sequence(Actions.delay(0.3f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            bito();
                        }
                    })));

                    moveKartySkolody(1, arrayKartyUser, arrayKartySopernik);

                    for (Karta kartaFor : arrayKartyUser) {
                        kartaFor.setTouchable(Touchable.enabled);
                    }
                    chejHod = hodSopernik;

                    stageGame.addAction(Actions.sequence(Actions.delay(delayHodSopernik), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            if (!konecIgri) {
                                hodSopernikToTable();
                            } else {
                                konecIgri();
                            }
                        }
                    })));
                }
            } else {
                // Not beaten, so the opponent will take. If the user can still add cards, the hint
                // and pass button show and the user keeps adding; otherwise the opponent takes at
                // once, both refill with the user first, and the user leads next.
                switchUserCondition = vzalSopernik;
                if (estPodkinutUser()) {
                    chejHod = hodUser;
                    podskazkaText = "Беру";
                    knopkaUser.knopkaPas();
                    stageGame.addActor(knopkaUser);
                    for (Karta kartaFor : arrayKartyUser) {
                        kartaFor.setTouchable(Touchable.enabled);
                    }
                } else {
                    chejHod = hodUser;
                    skolkoKartPoselUser = 0;
                    skolkoKartPoselSopernik = 0;
                    switchPointTableSopernik = 1;
                    switchPointTableUser = 1;
                    switchUserCondition = bitoUser;
                    vzalSopernik();
                    moveKartySkolody(1, arrayKartyUser, arrayKartySopernik);

                    for (Karta kartaFor : arrayKartyUser) {
                        kartaFor.setTouchable(Touchable.enabled);
                    }

                    if (konecIgri) konecIgri();

                }
            }


        }
    }

    /**
     * Opponent attack step, used both to open a round and to continue one after the user defends.
     * When a round opens, the first block sets chejHod to bietUser, so the second check fails in
     * the same call.
     */
    public void hodSopernikToTable() {

        if (skolkoKartPoselSopernik < 1 && chejHod == hodSopernik) {

            vibiraemPervujuKartuSopernik();
            arrayKartyStol.add(kartaHodToTableSopernik);
            arrayKartySopernik.remove(kartaHodToTableSopernik);
            moveToTableHodSopernik(kartaHodToTableSopernik);

            switchPointTableSopernik++;
            skolkoKartPoselSopernik++;

            // Slots run 1 to 6 and wrap back to 1.
            if (switchPointTableSopernik > 6) {
                switchPointTableSopernik = 1;
            }

            // The user must now defend: the take button appears, and switchUserCondition makes it
            // hand the table to the user.
            chejHod = bietUser;
            switchUserCondition = vzalUser;
            knopkaUser.knopkaBeru();
            stageGame.addActor(knopkaUser);
            chejHod = bietUser;

        }

        // Another card is added only while its rank is on the table, fewer than six have been
        // played and the user still holds cards; otherwise the round is discarded, the user leads
        // next and the opponent refills first.
        if (skolkoKartPoselSopernik >= 1 && chejHod == hodSopernik) {
            if (proverkaEstHodSopernik() && skolkoKartPoselSopernik < 6 && arrayKartyUser.size() > 0) {
                vibiraemVtorujuKartuSopernik();
                arrayKartyStol.add(kartaHodToTableSopernik);
                arrayKartySopernik.remove(kartaHodToTableSopernik);

                moveToTableHodSopernik(kartaHodToTableSopernik);
                poradokSopernik();

                switchPointTableSopernik++;
                skolkoKartPoselSopernik++;

                if (switchPointTableSopernik > 6) {
                    switchPointTableSopernik = 1;
                }
                chejHod = bietUser;
                switchUserCondition = vzalUser;
                knopkaUser.knopkaBeru();
                stageGame.addActor(knopkaUser);

            } else {
                bito();
                chejHod = hodUser;
                moveKartySkolody(2, arrayKartySopernik, arrayKartyUser);

                skolkoKartPoselUser = 0;
                skolkoKartPoselSopernik = 0;
                switchPointTableSopernik = 1;
                switchPointTableUser = 1;

                for (Karta kartaFor : arrayKartyUser) {
                    kartaFor.setTouchable(Touchable.enabled);
                }
            }
        }
    }

    /**
     * Checks the user's defence against the opponent's last card. Against a trump only a higher
     * trump of the same suit beats it; against anything else a higher card of the same suit, or
     * any trump, beats it, since && binds before ||. A refused card stays in hand and the fan is
     * relaid, which sends it back.
     */
    public void bietUser() {
        if (kartaHodToTableSopernik.kozir) {
            if (kartaHodToTable.mast == kartaHodToTableSopernik.mast && kartaHodToTable.rang > kartaHodToTableSopernik.rang) {

                // chejHod changes before the flight, so the drag listener takes no further defence
                // meanwhile; the flight's last step calls hodSopernikToTable.
                chejHod = hodSopernik;
                arrayKartyStol.add(kartaHodToTable);
                arrayKartyUser.remove(kartaHodToTable);
                moveToTableBietUser(kartaHodToTable);

            } else {
                for (Karta forKarta : arrayKartyUser) {
                    forKarta.setTouchable(Touchable.enabled);
                }
                poradokUser();
            }
        } else {

            if (kartaHodToTable.mast == kartaHodToTableSopernik.mast && kartaHodToTable.rang > kartaHodToTableSopernik.rang || kartaHodToTable.kozir) {

                chejHod = hodSopernik;
                arrayKartyStol.add(kartaHodToTable);
                arrayKartyUser.remove(kartaHodToTable);
                moveToTableBietUser(kartaHodToTable);

            } else {
                for (Karta forKarta : arrayKartyUser) {
                    forKarta.setTouchable(Touchable.enabled);
                }
                poradokUser();
            }
        }
    }


    /**
     * User attack step: the first card of a round may be any card, later ones must match a table
     * rank, and a round holds at most six. A refused card stays in hand and returns to the fan.
     */
    public void hodUserToTable() {
        if (skolkoKartPoselUser < 1 && chejHod == hodUser) {
            podskazkaText = " ";
            arrayKartyStol.add(kartaHodToTable);
            arrayKartyUser.remove(kartaHodToTable);
            moveToTableHodUser(kartaHodToTable);
            poradokUser();

            skolkoKartPoselUser++;
            switchPointTableUser++;

            if (switchPointTableUser > 6) {
                switchPointTableUser = 1;
            }
        } else if (skolkoKartPoselUser >= 1 && chejHod == hodUser) {
            if (proverkaKakojKartojHoditUser() && skolkoKartPoselUser < 6) {
                arrayKartyStol.add(kartaHodToTable);
                arrayKartyUser.remove(kartaHodToTable);

                moveToTableHodUser(kartaHodToTable);
                poradokUser();

                skolkoKartPoselUser++;
                switchPointTableUser++;

                if (switchPointTableUser > 6) {
                    switchPointTableUser = 1;
                }

            } else {
                for (Karta forKarta : arrayKartyUser) {
                    forKarta.setTouchable(Touchable.enabled);
                }
                poradokUser();
            }
        }
    }


    /**
     * Flies an opponent attack card to its slot, face up and scaled to 1.2. Slot positions are
     * fixed offsets from pointZero in kvadratSize units; with kvadratSize 10 and pointZero 320,
     * slot 3 lands at (500, 240).
     */
    public void moveToTableHodSopernik(final Karta tempKarta) {
        isMooving = true;
        soundKart.stop();
        if (soundOn) {
            soundKart.play();
        }

        switch (switchPointTableSopernik) {
            case 1:
                positionX = pointZero + kvadratSize * 19;
                positionY = kvadratSize * 42;
                break;
            case 2:
                positionX = pointZero + kvadratSize * 36;
                positionY = kvadratSize * 42;
                break;
            case 3:
                positionX = pointZero + kvadratSize * 18;
                positionY = kvadratSize * 24;
                break;
            case 4:
                positionX = pointZero + kvadratSize * 36;
                positionY = kvadratSize * 24;
                break;
            case 5:
                positionX = pointZero + kvadratSize * 2;
                positionY = kvadratSize * 32;
                break;
            case 6:
                positionX = pointZero + kvadratSize * 53;
                positionY = kvadratSize * 29;
                break;
        }


        // A z index past the stage's child count puts the card last, on top of the hands and
        // earlier table cards.
        tempKarta.setZIndex(arrayKartyStol.size() + 100);
        // Rebuilding the sprite from arrayId, the index the card was created with, replaces the
        // look set by rubaskaSopernik.
        tempKarta.createSpriteKarta(tempKarta.arrayId);
        tempKarta.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(positionX, positionY, 0.3f), Actions.scaleTo(1.2f, 1.2f, 0.3f)), Actions.run(new Runnable() {
            @Override
            public void run() {
                // Checked once the card lands: an opponent with no cards and an empty deck has
                // won, and the loss is counted here.
                if (!konecIgri) {
                    if (proverkaKonecIgri(arrayKartySopernik)) {
                        konecIgri = true;
                        sopernikWin = true;
                        projgris = projgris + 1;
                        prefs.putInteger("projgris", projgris);
                        prefs.flush();
                    }

                    poradokSopernik();
                    isMooving = false;
                } else {
                    konecIgri();
                }
            }
        })));
    }


    /**
     * Flies a user attack card to its slot at half scale, since hand cards are drawn at 24 by 34
     * units; the card is disabled first so it cannot be dragged during the flight.
     */
    public void moveToTableHodUser(final Karta tempKarta) {
        tempKarta.setTouchable(Touchable.disabled);
        soundKart.stop();
        if (soundOn) {
            soundKart.play();
        }
        isMooving = true;

        switch (switchPointTableUser) {
            case 1:
                positionX = pointZero + kvadratSize * 16;
                positionY = kvadratSize * 41;
                break;
            case 2:
                positionX = pointZero + kvadratSize * 34;
                positionY = kvadratSize * 41;
                break;
            case 3:
                positionX = pointZero + kvadratSize * 16;
                positionY = kvadratSize * 22;
                break;
            case 4:
                positionX = pointZero + kvadratSize * 34;
                positionY = kvadratSize * 22;
                break;
            case 5:
                positionX = pointZero;
                positionY = kvadratSize * 32;
                break;
            case 6:
                positionX = pointZero + kvadratSize * 52;
                positionY = kvadratSize * 29;
                break;
        }

        tempKarta.setOrigin(-1);
        tempKarta.setZIndex(arrayKartyStol.size() + 100);

        // The caller has already removed the card from the hand, so a hand size of 1 here means
        // one card remains.
        lastKartRang = tempKarta.rang;
        lastKartMast = tempKarta.mast;

        if (arrayKartyKoloda.size() <= 0 && arrayKartyUser.size() == 1) {
            beforeLastKartRang = tempKarta.rang;
            beforeLastKartMast = tempKarta.mast;
        }

        tempKarta.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(positionX, positionY, 0.3f), Actions.scaleTo(0.5f, 0.5f, 0.3f)), Actions.run(new Runnable() {
            @Override
            public void run() {

                // Clearing kartaVibral stops drag from moving this card further. After the end
                // check, the opponent answers with bietSopernik, so its defence starts only once
                // this flight is over.
                kartaVibral = null;

                if (!konecIgri) {
                    if (proverkaKonecIgri(arrayKartyUser)) {
                        konecIgri = true;
                        userWin = true;
                        pobed = pobed + 1;
                        prefs.putInteger("pobed", pobed);
                        prefs.flush();
                    }
                    isMooving = false;
                    poradokUser();
                    bietSopernik();
                } else {
                    konecIgri();
                }

            }

        })));
    }

    /**
     * Flies the user's defending card to its slot, tilted 15 degrees and on top; once it lands,
     * the user slot advances and the opponent continues with hodSopernikToTable.
     */
    public void moveToTableBietUser(final Karta tempKarta) {
        tempKarta.setTouchable(Touchable.disabled);
        isMooving = true;
        soundKart.stop();
        if (soundOn) {
            soundKart.play();
        }

        switch (switchPointTableUser) {
            case 1:
                positionX = pointZero + kvadratSize * 18;
                positionY = kvadratSize * 41;
                break;
            case 2:
                positionX = pointZero + kvadratSize * 36;
                positionY = kvadratSize * 41;
                break;
            case 3:
                positionX = pointZero + kvadratSize * 18;
                positionY = kvadratSize * 26;
                break;
            case 4:
                positionX = pointZero + kvadratSize * 36;
                positionY = kvadratSize * 26;
                break;
            case 5:
                positionX = pointZero + kvadratSize * 2;
                positionY = kvadratSize * 32;
                break;
            case 6:
                positionX = pointZero + kvadratSize * 54;
                positionY = kvadratSize * 29;
                break;
        }

        tempKarta.setOrigin(-1);
        tempKarta.addAction(Actions.rotateTo(-15, 0.3f));
        tempKarta.setZIndex(999);

        lastKartRang = tempKarta.rang;
        lastKartMast = tempKarta.mast;

        if (arrayKartyKoloda.size() <= 0 && arrayKartyUser.size() == 1) {
            beforeLastKartRang = tempKarta.rang;
            beforeLastKartMast = tempKarta.mast;
        }

        tempKarta.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(positionX, positionY, 0.3f), Actions.scaleTo(0.5f, 0.5f, 0.3f)), Actions.run(new Runnable() {
            @Override
            public void run() {

                kartaVibral = null;

                if (!konecIgri) {
                    if (proverkaKonecIgri(arrayKartyUser)) {
                        konecIgri = true;
                        userWin = true;
                        pobed = pobed + 1;
                        prefs.putInteger("pobed", pobed);
                        prefs.flush();
                    }
                } else {
                    konecIgri();
                }
                switchPointTableUser++;
                isMooving = false;
                poradokUser();
                if (!konecIgri) {
                    hodSopernikToTable();
                } else {
                    konecIgri();
                }
            }

        })));
        if (switchPointTableUser >= 6) {
            switchPointTableUser = 1;
        }
    }

    /**
     * Flies the opponent's defending card to its slot, face up, tilted and scaled to 1.2, and
     * checks for an opponent win once it lands.
     */
    public void moveToTableBietSopernik(final Karta tempKarta) {
        isMooving = true;
        soundKart.stop();
        if (soundOn) {
            soundKart.play();
        }

        switch (switchPointTableSopernik) {
            case 1:
                positionX = pointZero + kvadratSize * 19;
                positionY = kvadratSize * 42;
                break;
            case 2:
                positionX = pointZero + kvadratSize * 36;
                positionY = kvadratSize * 42;
                break;
            case 3:
                positionX = pointZero + kvadratSize * 18;
                positionY = kvadratSize * 26;
                break;
            case 4:
                positionX = pointZero + kvadratSize * 36;
                positionY = kvadratSize * 26;
                break;
            case 5:
                positionX = pointZero + kvadratSize * 2;
                positionY = kvadratSize * 32;
                break;
            case 6:
                positionX = pointZero + kvadratSize * 53;
                positionY = kvadratSize * 29;
                break;
        }

        tempKarta.setOrigin(-1);
        tempKarta.addAction(Actions.rotateTo(-15, 0.3f));
        tempKarta.setZIndex(arrayKartyStol.size() + 100);
        tempKarta.createSpriteKarta(tempKarta.arrayId);

        tempKarta.addAction(Actions.sequence(Actions.parallel(Actions.moveTo(positionX, positionY, 0.3f), Actions.scaleTo(1.2f, 1.2f, 0.3f)), Actions.run(new Runnable() {
            @Override
            public void run() {
                if (!konecIgri) {
                    if (proverkaKonecIgri(arrayKartySopernik)) {
                        konecIgri = true;
                        sopernikWin = true;
                        projgris = projgris + 1;
                        prefs.putInteger("projgris", projgris);
                        prefs.flush();
                    }

                    poradokSopernik();
                    isMooving = false;
                } else {
                    konecIgri();
                }
            }
        })));
    }

    /**
     * Builds the three menu items under the menu button, 10 units apart, with the sound icon
     * matching the current setting; the touch listener removes them again through these fields.
     */
    public void sozdaemSendvic() {
        sound = new Menu();

        if (soundOn) {
            sound.soundOn();
        } else {
            sound.soundOff();
        }

        sound.setName("sound");

        sound.setSize(kvadratSize * 8, kvadratSize * 8);
        sound.setPosition(sceneWidth - kvadratSize * 8, sceneHeight - kvadratSize * 28);
        stageGame.addActor(sound);

        restart = new Menu();
        restart.restart();
        restart.setName("restart");
        restart.setSize(kvadratSize * 8, kvadratSize * 8);
        restart.setPosition(sceneWidth - kvadratSize * 8, sceneHeight - kvadratSize * 38);
        stageGame.addActor(restart);

        exit = new Menu();
        exit.exit();
        exit.setName("exit");
        exit.setSize(kvadratSize * 8, kvadratSize * 8);
        exit.setPosition(sceneWidth - kvadratSize * 8, sceneHeight - kvadratSize * 48);
        stageGame.addActor(exit);
    }

    @Override
    public void resize(int width, int height) {
        // The viewport follows the new window size, but positions computed from the size in
        // startGame stay as they were.
        stageGame.getViewport().update(width, height, true);

    }

    @Override
    public void show() {

    }

    @Override
    public void render(float delta) {


        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // act with no argument advances every action by the frame's delta time, which drives all
        // card flights and delayed steps.
        stageGame.act();

        stageGame.draw();

        // Text is drawn with the game's shared batch after the stage, so it appears over the
        // cards.
        game.batch.begin();

        // The deck count is hidden once only the face-up trump card is left.
        if (arrayKartyKoloda.size() > 1) {
            game.fontStat.draw(game.batch, " " + arrayKartyKoloda.size(), kvadratSize, sceneHeight - kvadratSize * 2, 1, Align.left, false);
        }

        if (!sendvicOpen) {
            game.fontStat.draw(game.batch, podskazkaText, sceneWidth - kvadratSize * 2, sceneHeight / 2, 1, Align.right, false);
        }

        // End texts appear after konecIgri's delayed step sets showTextKonecIgri; userWin picks
        // the win or loss text.
        if (showTextKonecIgri) {
            if (userWin) {
                game.fontStat.draw(game.batch, pobedaText, sceneWidth / 2, sceneHeight / 2 + kvadratSize * 22, 1, Align.center, false);
                game.fontStat.draw(game.batch, textNextUroven, sceneWidth / 2, sceneHeight / 2 + kvadratSize * 18, 1, Align.center, false);
                game.fontStat.draw(game.batch, textUroven, sceneWidth / 2, sceneHeight / 2 + kvadratSize * 14, 1, Align.center, false);

            } else {
                game.fontStat.draw(game.batch, "Поражение...", sceneWidth / 2, sceneHeight / 2 + kvadratSize * 16, 1, Align.center, false);
                game.fontStat.draw(game.batch, "Попробуйте еще раз...", sceneWidth / 2, sceneHeight / 2 + kvadratSize * 8, 1, Align.center, false);
            }
        }
        game.batch.end();
    }

    @Override
    public void hide() {
        // A hidden screen is never shown again; it is released once this frame is drawn.
        Gdx.app.postRunnable(this::dispose);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void dispose() {
        // Releases the stage and the three sounds loaded in startGame.
        stageGame.dispose();
        soundKart.dispose();
        soundDlaKnopok.dispose();
        soundKonec.dispose();
    }


    /**
     * Puts the end-screen OK button on stage and then asks the game to show an interstitial ad.
     */
    public void showAd() {
        stageGame.addActor(okKonec);
        showNormalAd();

    }

    public void showNormalAd() {
        game.showInterstitialAd();
    }
}
