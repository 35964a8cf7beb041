/*
 * Checks the main menu and the level screen on the headless game. It checks which figure regions
 * stand for a stored "pobed" count, the level and next-target table shared with Podkidnoj, the
 * texts and buttons of the level screen, and that a tap on the play button goes through the ads
 * controller.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.graphics.Color;
import org.junit.Test;

import static org.junit.Assert.*;

public class MenuTest extends GameTestBase {

    /**
     * Finds the first of the 24 figure regions whose texture coordinates the sprite shares, or
     * returns -1 if it shows none of them.
     */
    int shown(Girls girls) {
        for (int n = 0; n < 24; n++) {
            if (shows(girls.sprite, girls.textureGirls[n])) return n;
        }
        return -1;
    }

    /**
     * The eight main-menu figures, in the fixed order the expected arrays below use.
     */
    int[] figures(GameMenuMain menu) {
        return new int[] {shown(menu.girlsFinish1), shown(menu.girlsFinish2), shown(menu.girlsFinish3),
                shown(menu.girlsFinish4), shown(menu.girlsFinish5), shown(menu.girlsFinish6),
                shown(menu.girlsFinish7), shown(menu.girlsFinish8)};
    }

    @Test
    public void mainMenuShowsFiguresOfTheStoredWinsAndPlayOpensLevelScreen() {
        // Stored before the screen is built, so its constructor sees 125 wins.
        prefs.putInteger("pobed", 125);
        game.setScreen(new GameMenuMain(game));
        GameMenuMain menu = (GameMenuMain) game.getScreen();
        assertTrue(shows(menu.fon.fon, menu.fon.texstureFon[0]));
        // Each figure has a group of three regions (9-11, 3-5, 6-8, 0-2, 12-14 and so on). At 125
        // wins the first five are at the last region of their group and the rest at their first.
        assertArrayEquals(new int[] {11, 5, 8, 2, 14, 15, 18, 21}, figures(menu));

        tap(menu.spriteTel);
        assertTrue(game.getScreen() instanceof GameMenuTel);
    }

    @Test
    public void figuresFollowTheWinCount() {
        GameMenuMain menu = (GameMenuMain) game.getScreen();
        // The preferences are cleared for each test, so this is the zero-win layout.
        assertArrayEquals(new int[] {9, 3, 6, 0, 12, 15, 18, 21}, figures(menu));
        menu.pobed = 1;
        menu.switchGirls();
        // One win moves only the fourth figure, from region 0 to 1.
        assertArrayEquals(new int[] {9, 3, 6, 1, 12, 15, 18, 21}, figures(menu));
        menu.pobed = 500;
        menu.switchGirls();
        // At 500 wins every figure shows the last region of its group.
        assertArrayEquals(new int[] {11, 5, 8, 2, 14, 17, 20, 23}, figures(menu));
    }

    @Test
    public void levelScreenShowsLevelAndCountsAndItsButtonsLeadOn() {
        prefs.putInteger("pobed", 12);
        prefs.putInteger("projgris", 3);
        game.setScreen(new GameMenuTel(game));
        GameMenuTel level = (GameMenuTel) game.getScreen();
        // Three frames at 1/30 s let the screen fill its texts before they are read.
        play(0.1f);
        // Twelve wins put the level figure on region 3.
        assertEquals(3, shown(level.girls));
        assertEquals("Выиграй 3 раз(а)", level.textNextUroven);
        assertEquals("для продолжения...", level.textUroven);
        assertEquals("всего побед 12", level.textPobed);
        assertEquals("поражений 3", level.textPorazenij);
        assertEquals(Color.BLACK, game.fontStat.getColor());

        // The level screen left for the menu is not reused, so a new one is built to test the play
        // button.
        tap(level.knopkaExit);
        assertTrue(game.getScreen() instanceof GameMenuMain);
        game.setScreen(new GameMenuTel(game));
        tap(((GameMenuTel) game.getScreen()).knopkaPlay);
        assertTrue(game.getScreen() instanceof Podkidnoj);
    }

    @Test
    public void levelAndNextTargetAtTheEdgesOfTheTable() {
        GameMenuTel level = new GameMenuTel(game);
        Podkidnoj podkidnoj = new Podkidnoj(game);
        // Each row is {pobed, currentLevel, nextLevel}: for example 5 wins give level 3 with a
        // target of 10, and 500 wins stay at level 24 with a target of 1000. Both screens must
        // agree on every row.
        int[][] edges = {{0, 1, 1}, {1, 2, 5}, {4, 2, 5}, {5, 3, 10}, {499, 24, 500}, {500, 24, 1000}};
        for (int[] edge : edges) {
            level.pobed = podkidnoj.pobed = edge[0];
            level.switchLevel();
            podkidnoj.switchLevel();
            assertEquals(edge[1], level.currentLevel);
            assertEquals(edge[2], level.nextLevel);
            assertEquals(edge[1], podkidnoj.currentLevel);
            assertEquals(edge[2], podkidnoj.nextLevel);
        }
    }

    @Test
    public void adsGoThroughTheAdsController() {
        int[] requests = {0};
        // The lambda counts each ad request made through the controller in place of showing an ad.
        game.adsController = then -> requests[0]++;
        tap(((GameMenuMain) game.getScreen()).spriteTel);
        assertEquals(1, requests[0]);
        // The static entry is called only to check that it returns under the test setup.
        MyGame.showNewAd();
    }
}
