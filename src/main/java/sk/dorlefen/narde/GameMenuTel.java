/*
 * Builds a menu screen that reads the stored win and loss counts, picks a level band from the
 * wins, and shows a background, a character picture for that band, four stat plates with text over
 * them, a play button and a back button. The constructor sends input to the stage and runs
 * startGame, which creates the actors back to front and registers one stage-wide touch listener.
 * That listener finds the touched actor by its name and, after a short press animation, changes
 * the game's screen. render draws the stage first and then draws the text on top with the shared
 * batch.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;

 public class GameMenuTel implements Screen {

	/**
	 * Wins and losses are read from this preferences store under the keys pobed and projgris; this
	 * screen only reads them.
	 */
	Preferences prefs = Gdx.app.getPreferences("MyDataD");
	
	float kvadratWidth, kvadratHeight;
	float kvadratMenuWidth, kvadratMenuHeight;
	float kvadratStatWidth, kvadratStatHeight;
	float sceneWidth, sceneHeight;
	float pointPosition;

	GlyphLayout textPlay;
	String textPobed, textPorazenij; 

	final MyGame game;
	private Stage stageGame;

	Fon fon;
	Girls girls;
	KnopkaUser knopkaPlay, knopkaExit;
	KnopkaUser plaskaPobed, plaskaMars, plaskaDomMars, plaskaNextPobed;
	String textNextUroven, textUroven;
	
	Actor actor;
	String nameOfactor;

	/**
	 * currentLevel runs from 1 to 24 and picks the picture; nextLevel is the win count that ends
	 * the current band and feeds the remaining-wins text.
	 */
	int currentLevel, nextLevel, pobed, doskaColorVibor, projgris;
	/**
	 * When true, render adds one more line of text at mid height.
	 */
	boolean showStatistika, addTextUpdate;
	GetTexture loadTexture;
	
	public GameMenuTel(final MyGame gam) {
		game = gam;
		
		stageGame = new Stage(new ScreenViewport());
		// Every touch on this screen goes to stageGame, and so to the listener added in startGame.
		Gdx.input.setInputProcessor(stageGame);
		
        createPeremen();
	}
	
	public void createPeremen(){
        showStatistika = false;
		
		startGame();
	}
	
	/**
	 * Order matters: switchLevel must run before sozdaemGirls and sozdaemText, which read
	 * currentLevel and nextLevel. The background is added first because the stage draws actors in
	 * the order they were added, which leaves it behind everything else.
	 */
	public void startGame(){
		doskaColorVibor = 1;
		loadTexture = new GetTexture();
		// Missing keys read as 0, so a first run starts at level 1.
		pobed = prefs.getInteger("pobed", 0);
		projgris = prefs.getInteger("projgris", 0);

		// These layout values come from the pixel size at this moment; resize does not recompute
		// them.
		sceneWidth = Gdx.graphics.getWidth();
		sceneHeight = Gdx.graphics.getHeight();
		kvadratMenuWidth = sceneWidth / 6;
		kvadratMenuHeight = sceneHeight / 15;
		kvadratWidth = Gdx.graphics.getWidth() / 15f;
		kvadratHeight = Gdx.graphics.getHeight() / 2f;
		pointPosition = Gdx.graphics.getWidth() / 4f;
		
		kvadratStatWidth = sceneWidth / 4;
		// One unit is a fiftieth of the height; on a 1000 px tall screen it is 20 px, which
		// sozdaemPlaskiLevo uses to place the plates.
		kvadratStatHeight = sceneHeight / 50;
		
		fon = new Fon();
		fon.setName("fon");
		fon.createSpriteFon(0);
		fon.setSize(sceneWidth, sceneHeight);
		fon.setPosition(0, 0);
		stageGame.addActor(fon);
		
		switchLevel();
		
		sozdaemGirls();
		
		sozdaemKnopki();
		
		sozdaemText();
		
		sozdaemPlaskiLevo();
		
		showAd();
		

        stageGame.addListener(new InputListener() {
			@Override
			public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
				
				// With touchable false, hit tests actors whatever their touchable flag, topmost
				// first; Girls returns null from hit, so a tap on the picture reaches what lies
				// under it, such as the background.
				actor = stageGame.hit(x, y, false);

				if(actor != null){
					// Each actor this screen adds is given a name, and the checks below compare
					// against it.
					nameOfactor = actor.getName();
					
			//-------------------  KNOPKI  ---------------------------------------------------------------------------------------		
					
					if(nameOfactor.equals("knopkaPlay")){
						// The press shrinks the button to 95% over 0.05 s, restores it over 0.05 s
						// and waits 0.2 s, so the new screen is set about 0.3 s after the touch.
						knopkaPlay.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.05f)
								, Actions.scaleTo(1.0f, 1.0f, 0.05f)
								, Actions.delay(0.2f), Actions.run(new Runnable() {

									@Override
									public void run () {
										game.setScreen(new Podkidnoj(game));
									}
								})));
					}

					if(nameOfactor.equals("knopkaExit")){
						knopkaExit.addAction(Actions.sequence(Actions.scaleTo(0.95f, 0.95f, 0.05f)
								, Actions.scaleTo(1.0f, 1.0f, 0.05f)
								, Actions.delay(0.2f), Actions.run(new Runnable() {

									@Override
									public void run () {
										game.setScreen(new GameMenuMain(game));
									}
								})));
					}

				}
			// Returning true claims the touch, so the stage sends this listener the rest of that
			// touch's events.
			return true;
			}
		});	
	}
	
	/**
	 * The picture is 26 by 39 kvadrat40Menu units, anchored to the bottom right corner; its index
	 * is currentLevel - 1, which switchLevel keeps within 0 to 23, the range Girls fills.
	 */
	public void sozdaemGirls(){
		girls = new Girls();
		girls.setName("girls");
		girls.setSize(game.kvadrat40Menu * 26f, game.kvadrat40Menu * 39f);
		girls.setPosition(sceneWidth - game.kvadrat40Menu * 26f, 0f);
		girls.girls(currentLevel-1);
		stageGame.addActor(girls);
	}
	
	/**
	 * Maps the win count to a band. For example, pobed 7 falls in 5 to 9, giving currentLevel 3
	 * and nextLevel 10, so the text asks for 3 more wins. Zero or negative wins give level 1 with
	 * nextLevel 1, and 500 or more stays at level 24 with nextLevel 1000.
	 */
	public void switchLevel(){

		if(pobed < 1){
			currentLevel = 1;
			nextLevel = 1;
		}else if(pobed >= 1 && pobed < 5){
			currentLevel = 2;
			nextLevel = 5;
		}else if(pobed >= 5 && pobed < 10){
			currentLevel = 3;
			nextLevel = 10;
		}else if(pobed >= 10 && pobed < 15){
			currentLevel = 4;
			nextLevel = 15;
		}else if(pobed >= 15 && pobed < 20){
			currentLevel = 5;
			nextLevel = 20;
		}else if(pobed >= 20 && pobed < 30){
			currentLevel = 6;
			nextLevel = 30;
		}else if(pobed >= 30 && pobed < 40){
			currentLevel = 7;
			nextLevel = 40;
		}else if(pobed >= 40 && pobed < 50){
			currentLevel = 8;
			nextLevel = 50;
		}else if(pobed >= 50 && pobed < 60){
			currentLevel = 9;
			nextLevel = 60;
		}else if(pobed >= 60 && pobed < 70){
			currentLevel = 10;
			nextLevel = 70;
		}else if(pobed >= 70 && pobed < 80){
			currentLevel = 11;
			nextLevel = 80;
		}else if(pobed >= 80 && pobed < 90){
			currentLevel = 12;
			nextLevel = 90;
		}else if(pobed >= 90 && pobed < 100){
			currentLevel = 13;
			nextLevel = 100;
		}else if(pobed >= 100 && pobed < 120){
			currentLevel = 14;
			nextLevel = 120;
		}else if(pobed >= 120 && pobed < 150){
			currentLevel = 15;
			nextLevel = 150;
		}else if(pobed >= 150 && pobed < 180){
			currentLevel = 16;
			nextLevel = 180;
		}else if(pobed >= 180 && pobed < 210){
			currentLevel = 17;
			nextLevel = 210;
		}else if(pobed >= 210 && pobed < 250){
			currentLevel = 18;
			nextLevel = 250;
		}else if(pobed >= 250 && pobed < 280){
			currentLevel = 19;
			nextLevel = 280;
		}else if(pobed >= 280 && pobed < 310){
			currentLevel = 20;
			nextLevel = 310;
		}else if(pobed >= 310 && pobed < 350){
			currentLevel = 21;
			nextLevel = 350;
		}else if(pobed >= 350 && pobed < 400){
			currentLevel = 22;
			nextLevel = 400;
		}else if(pobed >= 400 && pobed < 450){
			currentLevel = 23;
			nextLevel = 450;
		}else if(pobed >= 450 && pobed < 500){
			currentLevel = 24;
			nextLevel = 500;
		}else if(pobed >= 500){
			currentLevel = 24;
			nextLevel = 1000;
		}
		
	}
	
	/**
	 * A second band table with wider steps that tops out at level 18; startGame calls switchLevel,
	 * not this.
	 */
	public void switchLevel2(){

		if(pobed < 1){
			currentLevel = 1;
			nextLevel = 1;
		}else if(pobed >= 1 && pobed < 5){
			currentLevel = 2;
			nextLevel = 5;
		}else if(pobed >= 5 && pobed < 10){
			currentLevel = 3;
			nextLevel = 10;
		}else if(pobed >= 10 && pobed < 20){
			currentLevel = 4;
			nextLevel = 20;
		}else if(pobed >= 20 && pobed < 50){
			currentLevel = 5;
			nextLevel = 50;
		}else if(pobed >= 50 && pobed < 80){
			currentLevel = 6;
			nextLevel = 80;
		}else if(pobed >= 80 && pobed < 100){
			currentLevel = 7;
			nextLevel = 100;
		}else if(pobed >= 100 && pobed < 130){
			currentLevel = 8;
			nextLevel = 130;
		}else if(pobed >= 130 && pobed < 160){
			currentLevel = 9;
			nextLevel = 160;
		}else if(pobed >= 160 && pobed < 200){
			currentLevel = 10;
			nextLevel = 200;
		}else if(pobed >= 200 && pobed < 250){
			currentLevel = 11;
			nextLevel = 250;
		}else if(pobed >= 250 && pobed < 280){
			currentLevel = 12;
			nextLevel = 280;
		}else if(pobed >= 280 && pobed < 330){
			currentLevel = 13;
			nextLevel = 330;
		}else if(pobed >= 330 && pobed < 400){
			currentLevel = 14;
			nextLevel = 400;
		}else if(pobed >= 400 && pobed < 450){
			currentLevel = 15;
			nextLevel = 450;
		}else if(pobed >= 450 && pobed < 500){
			currentLevel = 16;
			nextLevel = 550;
		}else if(pobed >= 550 && pobed < 600){
			currentLevel = 17;
			nextLevel = 600;
		}else if(pobed >= 600 && pobed < 1000){
			currentLevel = 18;
			nextLevel = 1000;
		}
		
	}
	
	
	/**
	 * The remaining-wins line is nextLevel - pobed, so 7 wins with nextLevel 10 reads 3. fontStat
	 * belongs to the game, so the colour set here stays on it for any other screen that draws with
	 * it.
	 */
	public void sozdaemText(){
		// doskaColorVibor is always 1 here, so the font is black.
		switch(doskaColorVibor){
			case 1: game.fontStat.setColor(Color.BLACK); break;
			case 2: game.fontStat.setColor(Color.WHITE); break;
			case 3: game.fontStat.setColor(Color.BLACK); break;
			case 4: game.fontStat.setColor(Color.BLACK); break;
			case 5: game.fontStat.setColor(Color.WHITE); break;
			case 6: game.fontStat.setColor(Color.BLACK); break;
			case 7: game.fontStat.setColor(Color.BLACK); break;
		}
		
		textPlay = new GlyphLayout();
		// The play caption is measured with game.font, not fontStat.
		textPlay.setText(game.font, "Играть");

		textNextUroven = "Выиграй " + (nextLevel - pobed) + " раз(а)";
		textUroven = "для продолжения...";
		textPobed = "всего побед " + pobed;
		textPorazenij = "поражений " + projgris;
		
	}
	
	/**
	 * pointPosition * 2 is the horizontal centre. Play is 5 kvadrat10Menu units wide and starts
	 * 2.5 units left of centre, so it is centred. Back is 2 units wide and spans from 5 to 3 units
	 * left of centre, which leaves half a unit before play. Both sit half a unit above the bottom.
	 */
	public void sozdaemKnopki(){
		
		knopkaPlay = new KnopkaUser();
		knopkaPlay.knopka_igrat();
		knopkaPlay.setName("knopkaPlay");
		knopkaPlay.setSize(game.kvadrat10Menu * 5f, game.kvadrat10Menu * 1.5f);
		knopkaPlay.setPosition(pointPosition * 2f - game.kvadrat10Menu * 2.5f, game.kvadrat10Menu * 0.5f);
		stageGame.addActor(knopkaPlay);
		
		knopkaExit = new KnopkaUser();
		knopkaExit.knopka_nazad();
		knopkaExit.setName("knopkaExit");
		knopkaExit.setSize(game.kvadrat10Menu * 2f, game.kvadrat10Menu * 1.5f);
		knopkaExit.setPosition(pointPosition * 2f - game.kvadrat10Menu * 5f, game.kvadrat10Menu * 0.5f);
		stageGame.addActor(knopkaExit);
	}
	
	
	
	/**
	 * The four plates are 30 by 5 kvadratStatHeight units, with their right edge on the vertical
	 * centre line, stacked at 37, 32, 25 and 20 units up. On a 1000 px tall screen that is 600 by
	 * 100 px at y 740, 640, 500 and 400. render places the text from these plates, so they must
	 * exist before the first frame.
	 */
	public void sozdaemPlaskiLevo(){
		plaskaPobed = new KnopkaUser();
		plaskaPobed.plaskaSvetlaja();
		plaskaPobed.setName("plaskaPobed");
		plaskaPobed.setSize(kvadratStatHeight * 30f, kvadratStatHeight * 5f);
		plaskaPobed.setPosition(sceneWidth/2 - kvadratStatHeight * 30f, kvadratStatHeight * 37f);
		stageGame.addActor(plaskaPobed);
		
		plaskaNextPobed= new KnopkaUser();
		plaskaNextPobed.plaskaSvetlaja();
		plaskaNextPobed.setName("plaskaNextPobed");
		plaskaNextPobed.setSize(kvadratStatHeight * 30f, kvadratStatHeight * 5f);
		plaskaNextPobed.setPosition(sceneWidth/2 - kvadratStatHeight * 30f, kvadratStatHeight * 32f);
		stageGame.addActor(plaskaNextPobed);
		
		plaskaMars= new KnopkaUser();
		plaskaMars.plaskaSvetlaja();
		plaskaMars.setName("plaskaMars");
		plaskaMars.setSize(kvadratStatHeight * 30f, kvadratStatHeight * 5f);
		plaskaMars.setPosition(sceneWidth/2 - kvadratStatHeight * 30f, kvadratStatHeight * 25f);
		stageGame.addActor(plaskaMars);
		
		plaskaDomMars = new KnopkaUser();
		plaskaDomMars.plaskaSvetlaja();
		plaskaDomMars.setName("plaskaDomMars");
		plaskaDomMars.setSize(kvadratStatHeight * 30f, kvadratStatHeight * 5f);
		plaskaDomMars.setPosition(sceneWidth/2 - kvadratStatHeight * 30f, kvadratStatHeight * 20f);
		stageGame.addActor(plaskaDomMars);
		
	}
	

	@Override
	public void show() {}

	@Override
	public void render(float delta) {
		
		// Clears to opaque black before the stage draws.
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		// act advances the actors' actions by the frame time, which is what drives the press
		// animation and the delayed screen change.
		stageGame.act();
		stageGame.draw();

		// Text is drawn after stage.draw, so it appears over the plates; the batch must be begun
		// and ended around these calls.
		game.batch.begin();
		
		// All four labels are centred on the first plate's middle, each raised 3 kvadrat40Menu
		// units above its own plate's bottom. Align.center centres the text, and wrap is off.
		game.fontStat.draw(game.batch, textNextUroven, plaskaPobed.getX() + plaskaPobed.getWidth() / 2, plaskaPobed.getY() + game.kvadrat40Menu * 3f, 1, Align.center, false);
		game.fontStat.draw(game.batch, textUroven, plaskaPobed.getX() + plaskaPobed.getWidth() / 2, plaskaNextPobed.getY() + game.kvadrat40Menu * 3f, 1, Align.center, false);
		game.fontStat.draw(game.batch, textPobed, plaskaPobed.getX() + plaskaPobed.getWidth() / 2, plaskaMars.getY() + game.kvadrat40Menu * 3f, 1, Align.center, false);
		game.fontStat.draw(game.batch, textPorazenij, plaskaPobed.getX() + plaskaPobed.getWidth() / 2, plaskaDomMars.getY() + game.kvadrat40Menu * 3f, 1, Align.center, false);

		if(addTextUpdate){
			game.fontStat.draw(game.batch, "Обновите игру!", game.kvadrat10Menu*8f, sceneHeight/2);
		}

		game.batch.end();
		
	}

	@Override
	public void resize(int width, int height) {
		// true re-centres the camera. ScreenViewport keeps one world unit per pixel, but the
		// positions set in startGame stay as they were computed for the starting size.
		stageGame.getViewport().update(width, height, true);
		
	}

	@Override
	public void pause() {}

	@Override
	public void resume() {}

	@Override
	public void hide() {
		// A hidden screen is never shown again; it is released once this frame is drawn.
		Gdx.app.postRunnable(this::dispose);
	}

	@Override
	public void dispose() {
		stageGame.dispose();
	}
	
	/**
	 * Asks the game to show its interstitial ad; startGame calls this each time the menu is built.
	 */
	public void showAd() {
		game.showInterstitialAd();
	}
	
}
