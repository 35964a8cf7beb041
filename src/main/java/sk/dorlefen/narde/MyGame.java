/*
 * Serves as the libGDX game object that the rest of the app shares. The constructor fixes the ads
 * controller, using a DummyAdsController when none is given, so showInterstitialAd never needs a
 * null check. create() loads the menu assets, catches the back key and initializes Appodeal. It
 * then builds two fonts from one TrueType file, each scaled down until a sample phrase fits a
 * width derived from the screen height. Only then does it open GameMenuMain with this game.
 * dispose() frees the generator, both fonts and the batch.
 */
package sk.dorlefen.narde;

import com.appodeal.gdx.GdxAppodeal;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

public class MyGame extends Game{

    public AdsController adsController;
    FreeTypeFontGenerator generator;
    FreeTypeFontGenerator.FreeTypeFontParameter param;
    public BitmapFont font, fontStat;
    public SpriteBatch batch;
    /**
     * Only these characters get glyphs in both fonts, so text with any other character cannot be
     * drawn with them.
     */
    private static final String FONT_CHARACTERS = "абвгдеёжзийклмнопрстуфхцчшщъыьэюяАБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ" +
                                            "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789][_!$%#@|\\/?-+=()*&.;,{}\"´`'<>";

    GetTexture loadTexture;
    float scaleFont, kvadratHeight, kvadratWidth, scCoofW, scCoofH, kvadrat10Menu, kvadrat40Menu,
            labelDlaMenuWidth, labelDlaMenuHeight, kvadratGameWidth, kvadratGameHeight;

    GlyphLayout layoutStel;


    public MyGame(AdsController adsController)
    {
        if(adsController != null) {
            this.adsController = adsController;
        } else {
            this.adsController = new DummyAdsController();
        }
    }


    public void create () {

        loadTexture = new GetTexture();

        loadTexture.loadMenu();

        // Catching the back key sends the Android back button to the game's input handling instead
        // of letting the system close the app.
        Gdx.input.setCatchBackKey(true);

//    загрузка и подготовка шрифта
        generator = new FreeTypeFontGenerator(Gdx.files.internal("CYRILLICOLDBOLD.TTF"));
        param = new FreeTypeFontGenerator.FreeTypeFontParameter();
        param.characters = FONT_CHARACTERS;

        // создание рекламы
        String appKey = "YOUR_APPODEAL_APP_KEY";
        GdxAppodeal.disableLocationPermissionCheck();
        GdxAppodeal.confirm(2);
        GdxAppodeal.disableNetwork("cheetah");
        // The same value 3 is passed to initialize, isLoaded and show, so showNewAd asks for the
        // type initialized here.
        GdxAppodeal.initialize(appKey, 3);
        // окончание создания рекламы


        batch = new SpriteBatch();

        // Layout units are fractions of the screen. For example, on a 1920 by 1080 screen,
        // kvadratWidth is 128, kvadrat10Menu is 108 and kvadrat40Menu is 27.
        kvadratWidth = Gdx.graphics.getWidth()/15f;
        kvadratHeight = Gdx.graphics.getHeight()/2f;
        kvadrat10Menu = Gdx.graphics.getHeight()/10f;
        kvadrat40Menu = Gdx.graphics.getHeight()/40f;
        labelDlaMenuWidth = Gdx.graphics.getWidth()/6f;
        labelDlaMenuHeight = Gdx.graphics.getWidth()/15f;

        // Glyphs are rendered at a large size and scaled down, so the text stays sharp on big
        // screens.
        // One page of 4096 holds every glyph of that size, so no glyph is lost between pages.
        FreeTypeFontGenerator.setMaxTextureSize(4096);
        param.size = 200;
        scaleFont = 1;
        font = generator.generateFont(param);
        layoutStel= new GlyphLayout();

        String startSverhu = "Старт сверху";
        layoutStel.setText(font, startSverhu);
        // The scale drops by 0.01 per pass and the text is laid out again, because the layout
        // width follows the current scale. For example, at a height of 1080 the phrase must fit
        // within 432 px.
        while (layoutStel.width > kvadrat10Menu *4)
        {
            scaleFont -=0.01f;
            font.getData().setScale(scaleFont);
            layoutStel.setText(font, startSverhu);
        }
        layoutStel.setText(font, startSverhu);


//    загрузка и подготовка шрифта для статистики
        scaleFont = 1;
        fontStat = generator.generateFont(param);
        layoutStel= new GlyphLayout();
        String verhStat = "Старт сверху";
        layoutStel.setText(fontStat, verhStat);
        while (layoutStel.width > kvadrat10Menu *3.5f)
        {
            scaleFont -=0.01f;
            fontStat.getData().setScale(scaleFont);
            layoutStel.setText(fontStat, verhStat);
        }
        layoutStel.setText(fontStat, verhStat);
        // Both fonts and the batch exist before the first screen is built with this game.
        setScreen(new GameMenuMain(this));
    }

    public void render () {
        super.render();
    }

    public void dispose () {
        // The generator is disposed here rather than in create(), where both fonts were generated
        // from it.
        generator.dispose();
        font.dispose();
        fontStat.dispose();
        batch.dispose();
    }


    /**
     * Shows the ad only when one is already loaded, and otherwise does nothing.
     */
    public static void showNewAd(){
        if (GdxAppodeal.isLoaded(3)) {
            GdxAppodeal.show(3);
        }
    }

    public void showInterstitialAd() {
        // Goes through adsController, which the constructor made non-null.
        adsController.showInterstitialAd(new Runnable() {
            @Override
            public void run() {
            }
        });
    }
}
