package sk.dorlefen.narde;

import org.junit.Test;

import static org.junit.Assert.*;

public class MenuTest extends GameTestBase {

    @Test
    public void playOnMainMenuOpensLevelScreen() {
        GameMenuMain menu = (GameMenuMain) game.getScreen();
        tap(menu.spriteTel);
        assertTrue(game.getScreen() instanceof GameMenuTel);
    }
}
