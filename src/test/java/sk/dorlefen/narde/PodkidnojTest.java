/*
 * Drives the Podkidnoj game screen the way a player does, with a stacked deck, pointer drags and
 * button taps. Some tests call the screen's methods directly after setting its card lists. begin
 * must run before cards or karta, because codes are resolved against the trump suit p.kozir and
 * the full deck copied in all. Preferences are cleared only once per test, so a second start in
 * one test keeps the counts and settings of the first.
 */
package sk.dorlefen.narde;

import com.badlogic.gdx.math.Vector2;
import org.junit.Test;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.*;

public class PodkidnojTest extends GameTestBase {
    Podkidnoj p;
    /**
     * A copy of the freshly built deck, so cards can still be found by code after they move
     * between the hand, table and deck lists.
     */
    List<Karta> all;

    void begin() {
        game.setScreen(new Podkidnoj(game));
        p = (Podkidnoj) game.getScreen();
        all = new ArrayList<>(p.arrayKartyKoloda);
    }

    /** Starts a game whose deck is stacked so that the deal gives each player these six cards. */
    void start(String user, String opponent) {
        begin();
        List<Karta> deck = p.arrayKartyKoloda;
        // Each named card goes to the end of the deck, the opponent's before the user's, which is
        // the order the deal takes them in, as the assertions below show.
        for (Karta karta : cards(opponent + " " + user)) {
            deck.remove(karta);
            deck.add(karta);
        }
        // The bottom card stays a trump, so the trump suit chosen by startGame holds.
        for (Karta karta : deck) {
            if (karta.kozir) {
                // Removing from the list being iterated is only safe because the loop breaks right
                // after it; going on would throw ConcurrentModificationException.
                deck.remove(karta);
                deck.add(0, karta);
                break;
            }
        }
        // 2.5 s is 75 frames, enough for the deal and the first move to finish.
        play(2.5f);
    }

    /** Cards by suit and rank, where k is the trump suit and a, b and c the other three: "k6 a9". */
    ArrayList<Karta> cards(String codes) {
        ArrayList<Karta> list = new ArrayList<>();
        for (String code : codes.split(" ")) {
            // The letter picks a suit counted from the trump: with kozir 2, "k" gives (2+0-1)%4+1
            // = 2, "a" gives 3 and "c" gives (2+3-1)%4+1 = 1. Suits are 1 to 4.
            int mast = (p.kozir + "kabc".indexOf(code.charAt(0)) - 1) % 4 + 1;
            for (Karta karta : all) {
                // The rank is one digit, so codes hold ranks 0 to 9 only. Every matching card is
                // added.
                if (karta.mast == mast && karta.rang == code.charAt(1) - '0') list.add(karta);
            }
        }
        return list;
    }

    void assertHolds(String codes, List<Karta> list) {
        // The lists are compared as sets, so order does not count.
        assertEquals(new HashSet<>(cards(codes)), new HashSet<>(list));
    }

    Karta karta(String code) {
        // Throws IndexOutOfBoundsException if the code matches no card.
        return cards(code).get(0);
    }

    /** Drags the card from the hand up onto the table with the pointer, as the user does. */
    void drag(Karta karta) {
        // The grab point is near the card's left edge and upper part rather than its middle.
        Vector2 at = stage().stageToScreenCoordinates(karta.localToStageCoordinates(
                new Vector2(karta.getWidth() / 10, karta.getHeight() * 3 / 4)));
        stage().touchDown((int) at.x, (int) at.y, 0, 0);
        play(0.2f);
        // Screen y grows downward, so taking 300 away lifts the card toward the table.
        stage().touchDragged((int) at.x, (int) at.y - 300, 0);
        stage().touchUp((int) at.x, (int) at.y - 300, 0, 0);
        play(1);
    }

    @Test
    public void dealGivesSixCardsEachAndTheLowestTrumpLeads() {
        begin();
        Set<Integer> distinct = new HashSet<>();
        for (Karta karta : p.arrayKartyKoloda) {
            // mast*10+rang is a unique key while ranks stay below 10, so 36 distinct keys mean 4
            // suits of 9 ranks with no duplicate.
            distinct.add(karta.mast * 10 + karta.rang);
            assertEquals(karta.mast == p.kozir, karta.kozir);
        }
        assertEquals(36, distinct.size());
        // The bottom card, index 0, is always of the trump suit.
        assertEquals(p.kozir, p.arrayKartyKoloda.get(0).mast);

        // The user holds k3 against the opponent's k4, the lowest trump, so the user leads and the
        // table stays empty.
        start("k3 a1 a2 b1 b2 c1", "k4 a3 a4 b3 b4 c2");
        assertHolds("k3 a1 a2 b1 b2 c1", p.arrayKartyUser);
        assertEquals(6, p.arrayKartySopernik.size());
        assertEquals(24, p.arrayKartyKoloda.size());
        assertTrue(shows(p.fon.fon, p.fon.texstureFon[1]));
        Karta trump = p.arrayKartyKoloda.get(0);
        assertSame(stage(), trump.getStage());
        assertTrue(shows(trump.karta, trump.texstureKarta[trump.arrayId]));
        // Region 36 is the one the opponent's face-down cards show.
        assertTrue(shows(p.arrayKartySopernik.get(0).karta, trump.texstureKarta[36]));
        assertEquals(p.hodUser, p.chejHod);
        assertEquals("Ваш ход", p.podskazkaText);
        assertTrue(p.arrayKartyStol.isEmpty());

        // Now the opponent holds k3, so it leads at once with c4, its lowest non-trump, and the
        // user must beat.
        start("k4 a3 a4 b3 b4 c2", "k3 a5 a6 b5 b6 c4");
        assertEquals(cards("c4"), p.arrayKartyStol);
        assertEquals(p.bietUser, p.chejHod);
    }

    @Test
    public void userAttacksWithAnyCardThenOnlyRanksOnTheTable() {
        start("k1 a5 b5 c2 c3 a2", "a7 b9 c9 c8 b8 c7");
        // The opponent beats a5 with a7, and the button appears with region 1.
        drag(karta("a5"));
        assertEquals(cards("a5 a7"), p.arrayKartyStol);
        assertSame(stage(), p.knopkaUser.getStage());
        assertTrue(shows(p.knopkaUser.knopka, p.knopkaUser.texstureKnopka[1]));

        // Rank 3 is not on the table (only 5 and 7), so c3 is sent back to the hand.
        drag(karta("c3"));
        assertTrue(p.arrayKartyUser.contains(karta("c3")));
        assertEquals(2, p.arrayKartyStol.size());

        tap(p.knopkaUser);
        play(4);
        // After the pass both sides draw one card, so the deck falls from 24 to 22. The opponent
        // then leads, holding 5 cards with its lead on the table.
        assertEquals(6, p.arrayKartyUser.size());
        assertEquals(5, p.arrayKartySopernik.size());
        assertEquals(22, p.arrayKartyKoloda.size());
        assertEquals(1, p.arrayKartyStol.size());
        assertEquals(p.bietUser, p.chejHod);
    }

    @Test
    public void userDefendsAndTakesWhatTheOpponentAdds() {
        // The opponent holds k2, the lowest trump, so it leads a3 and the button shows region 0.
        start("a5 a9 b2 b3 c4 k6", "k2 a3 b4 b7 c5 c9");
        assertEquals(cards("a3"), p.arrayKartyStol);
        assertTrue(shows(p.knopkaUser.knopka, p.knopkaUser.texstureKnopka[0]));

        // b2 is of another suit and not a trump, so it cannot beat a3.
        drag(karta("b2"));
        assertTrue(p.arrayKartyUser.contains(karta("b2")));

        drag(karta("a5"));
        // a5 beats a3, and the opponent adds c5 because rank 5 is on the table.
        assertEquals(cards("a3 a5 c5"), p.arrayKartyStol);

        tap(p.knopkaUser);
        play(4);
        assertTrue(p.arrayKartyUser.containsAll(cards("a3 a5 c5")));
        // The user had 5 cards after playing a5 and takes 3, so 8. The opponent fell to 4 and drew
        // 2 of the 24, then led one: 5 in hand and 22 in the deck.
        assertEquals(8, p.arrayKartyUser.size());
        assertEquals(5, p.arrayKartySopernik.size());
        assertEquals(22, p.arrayKartyKoloda.size());
        assertEquals(1, p.arrayKartyStol.size());
    }

    @Test
    public void refillServesTheAttackerFirstUpToSixAndShowsTheTrumpSuitAtTheEnd() {
        start("k1 a2 a3 a4 a5 a6", "b1 b2 b3 b4 b5 b6");
        // Both hands already hold six, so nothing is drawn and both counters stay 0.
        p.moveKartySkolody(1, p.arrayKartyUser, p.arrayKartySopernik);
        assertEquals(0, p.skolkoKartMoveFirst);
        assertEquals(0, p.skolkoKartMoveSecond);

        p.arrayKartyUser = cards("a1 a2 a3 a4");
        p.arrayKartySopernik = cards("b1 b2 b3 b4");
        p.arrayKartyKoloda = cards("k9 c1 c2");
        // With 4 cards each and a 3-card deck, the user, served first, draws c1 and c2 from the
        // end to reach six. The opponent gets only k9, the last card.
        p.moveKartySkolody(1, p.arrayKartyUser, p.arrayKartySopernik);
        play(3);
        assertHolds("a1 a2 a3 a4 c1 c2", p.arrayKartyUser);
        assertHolds("b1 b2 b3 b4 k9", p.arrayKartySopernik);
        // With the deck empty the card back is taken off the stage and the suit icon of the trump
        // takes its place.
        assertNull(p.rubaska.getStage());
        assertSame(stage(), p.mast.getStage());
        assertTrue(shows(p.mast.ikonka, p.mast.texstureMasti[p.kozir]));
    }

    @Test
    public void winShowsTheEndScreenWhoseOkStartsANewGame() {
        start("k1 a5 b2 b3 b4 b6", "c1 c2 c3 c4 c5 c6");
        // The deck is empty and the hand holds one card, so playing it ends the game as a win.
        p.arrayKartyKoloda.clear();
        p.arrayKartyUser = cards("a5");
        p.kartaHodToTable = karta("a5");
        p.hodUserToTable();
        play(2);
        assertEquals(1, prefs.getInteger("pobed"));
        assertTrue(p.userWin && p.showTextKonecIgri);
        assertTrue(shows(p.okKonec.knopka, p.okKonec.texstureKnopka[3]));

        // OK builds a fresh Podkidnoj, and the win count is not raised a second time.
        tap(p.okKonec);
        assertTrue(game.getScreen() instanceof Podkidnoj);
        assertNotSame(p, game.getScreen());
        assertEquals(1, prefs.getInteger("pobed"));
    }

    @Test
    public void eachEndRaisesItsCountOnce() {
        // The user adds its last card while the opponent takes, and then presses "pas".
        start("k1 a5 b5 b2 b3 b4", "c9 c1 c2 c3 c4 c6");
        p.arrayKartyKoloda.clear();
        p.arrayKartyUser = cards("a5 b5");
        p.arrayKartySopernik = cards("c9");
        p.kartaHodToTable = karta("a5");
        p.hodUserToTable();
        play(1);
        // c9 cannot beat a5, so the opponent takes, and the button switches to region 2.
        assertTrue(shows(p.knopkaUser.knopka, p.knopkaUser.texstureKnopka[2]));
        // b5 can be added because rank 5 is on the table; it is the user's last card.
        p.kartaHodToTable = karta("b5");
        p.hodUserToTable();
        play(1);
        tap(p.knopkaUser);
        play(1);
        assertEquals(1, prefs.getInteger("pobed"));
        assertTrue(p.showTextKonecIgri);

        // The opponent leads its last card and the user takes.
        start("a5 a9 b2 b3 c4 k6", "k2 a3 b4 b7 c5 c9");
        // This second game keeps the preferences of the first, so "pobed" must still read 1
        // afterwards.
        p.arrayKartyKoloda.clear();
        p.arrayKartyStol.clear();
        p.arrayKartySopernik = cards("b4");
        // Hands the turn to the opponent so it leads b4, its only card, and with no deck left it
        // is out of cards once the user takes.
        p.chejHod = p.hodSopernik;
        p.skolkoKartPoselSopernik = 0;
        p.hodSopernikToTable();
        play(1);
        tap(p.knopkaUser);
        play(3);
        assertEquals(1, prefs.getInteger("projgris"));
        assertEquals(1, prefs.getInteger("pobed"));
        assertTrue(!p.userWin && p.showTextKonecIgri);
    }

    @Test
    public void sideMenuSavesSoundRestartsAndExits() {
        start("k1 a5 b5 c2 c3 a2", "a7 b9 c9 c8 b8 c7");
        // The first tap opens the side menu, where the sound button shows region 1.
        tap(p.sendvic);
        assertTrue(shows(p.sound.menu, p.sound.texstureMenu[1]));
        tap(p.sound);
        assertFalse(prefs.getBoolean("soundOn"));
        assertTrue(shows(p.sound.menu, p.sound.texstureMenu[2]));
        tap(p.sendvic);
        // A second tap on sendvic closes the menu, taking the exit button off the stage.
        assertNull(p.exit.getStage());

        tap(p.sendvic);
        tap(p.restart);
        Podkidnoj restarted = (Podkidnoj) game.getScreen();
        assertNotSame(p, restarted);
        // The restarted screen reads the stored sound setting, so sound stays off.
        assertFalse(restarted.soundOn);

        tap(restarted.sendvic);
        tap(restarted.exit);
        assertTrue(game.getScreen() instanceof GameMenuTel);
    }

    @Test
    public void handIsLaidOutByRankOrBySuitInAFanOfTheStoredWidth() {
        start("k1 a5 b5 c2 c3 a2", "a7 b9 c9 c8 b8 c7");
        List<Karta> hand = p.arrayKartyUser;
        for (int n = 1; n < 6; n++) {
            // By default the hand is sorted by rank, never falling from left to right.
            assertTrue(hand.get(n - 1).rang <= hand.get(n).rang);
        }
        float step = hand.get(1).getX() - hand.get(0).getX();

        // Both settings are stored before the second start, so the new screen lays out its hand by
        // suit with the wider fan.
        prefs.putBoolean("sortMast", true);
        prefs.putInteger("raskladkaCoof", 20);
        start("k1 a5 b5 c2 c3 a2", "a7 b9 c9 c8 b8 c7");
        hand = p.arrayKartyUser;
        for (int n = 1; n < 6; n++) {
            Karta before = hand.get(n - 1), karta = hand.get(n);
            assertTrue(before.mast < karta.mast || before.mast == karta.mast && before.rang < karta.rang);
        }
        // With raskladkaCoof 20 the gap between neighbouring cards grows by kvadratSize*12/6, that
        // is two kvadratSize, within 0.01.
        assertEquals(p.kvadratSize * 12 / 6, hand.get(1).getX() - hand.get(0).getX() - step, 0.01);
    }

    @Test
    public void userBeatsWithAHigherCardOfTheSuitOrATrumpAndATrumpOnlyWithAHigherTrump() {
        start("k1 a5 b5 c2 c3 a2", "a7 b9 c9 c8 b8 c7");
        // Each case is {table card, user card, expected}. A higher card of the same suit or any
        // trump beats a5, a lower card or another suit does not, and a trump falls only to a
        // higher trump.
        String[][] cases = {{"a5", "a7", "yes"}, {"a5", "k1", "yes"}, {"a5", "a3", "no"}, {"a5", "b9", "no"},
                {"k5", "k7", "yes"}, {"k5", "k3", "no"}, {"k5", "a9", "no"}};
        for (String[] beat : cases) {
            p.arrayKartyStol = cards(beat[0]);
            p.arrayKartyUser = cards(beat[1]);
            p.kartaHodToTableSopernik = karta(beat[0]);
            p.kartaHodToTable = karta(beat[1]);
            p.bietUser();
            // The case is joined into the message, so a failure names the pair. A card that beats
            // moves onto the table.
            assertEquals(String.join(" ", beat), beat[2].equals("yes"), p.arrayKartyStol.contains(karta(beat[1])));
            assertEquals(beat[2].equals("no"), p.arrayKartyUser.contains(karta(beat[1])));
        }
    }

    @Test
    public void opponentBeatsWithItsSuitFirstThenItsLowestTrumpOrTakes() {
        start("k1 a5 b5 c2 c3 a2", "a7 b9 c9 c8 b8 c7");
        // Each case is {user lead, opponent hand, expected answer}. a7 beats a5 before any trump
        // is used, a3 is too low so the lowest trump k4 is used, and a trump lead needs a higher
        // trump, k7.
        String[][] cases = {{"a5", "k2 a7 k1", "a7"}, {"a5", "a3 k6 k4", "k4"}, {"k5", "a9 k7", "k7"}};
        for (String[] beat : cases) {
            p.arrayKartyUser = cards("b1");
            p.arrayKartyStol = cards(beat[0]);
            p.arrayKartySopernik = cards(beat[1]);
            p.kartaHodToTable = karta(beat[0]);
            // Put back to 0 before each call, so every case starts from the same state.
            p.switchUserCondition = 0;
            p.bietSopernik();
            assertEquals(cards(beat[0] + " " + beat[2]), p.arrayKartyStol);
        }

        p.arrayKartyStol = cards("a9");
        p.arrayKartySopernik = cards("a3 b9");
        p.kartaHodToTable = karta("a9");
        p.switchUserCondition = 0;
        // The opponent has no higher diamond-free answer to a9: no higher a card and no trump. So
        // it takes, the table empties and a9 joins its hand.
        p.bietSopernik();
        assertHolds("a3 b9 a9", p.arrayKartySopernik);
        assertTrue(p.arrayKartyStol.isEmpty());
    }

    @Test
    public void userLeadsAnyCardThenMatchingRanksUpToSix() {
        start("k1 a5 b5 c2 c3 a2", "a7 b9 c9 c8 b8 c7");
        p.arrayKartyUser = cards("c7 a5 c5 b7");
        p.kartaHodToTable = karta("c7");
        p.hodUserToTable();
        p.kartaHodToTable = karta("a5");
        p.hodUserToTable();
        p.kartaHodToTable = karta("b7");
        p.hodUserToTable();
        // c7 opens, a5 is refused because rank 5 is not on the table, and b7 joins because rank 7
        // is.
        assertEquals(cards("c7 b7"), p.arrayKartyStol);

        p.skolkoKartPoselUser = 6;
        p.kartaHodToTable = karta("c5");
        p.arrayKartyStol.add(karta("a5"));
        // a5 now puts rank 5 on the table, yet c5 is refused because six cards have already been
        // played.
        p.hodUserToTable();
        assertTrue(p.arrayKartyUser.contains(karta("c5")));
    }

    @Test
    public void opponentLeadsItsLowestNonTrumpOrItsLowestTrump() {
        start("k1 a5 b5 c2 c3 a2", "a7 b9 c9 c8 b8 c7");
        p.arrayKartySopernik = cards("k1 a4 b3 c6");
        p.vibiraemPervujuKartuSopernik();
        // b3 is the lowest card outside the trump suit, so it leads before k1.
        assertSame(karta("b3"), p.kartaHodToTableSopernik);
        p.arrayKartySopernik = cards("k7 k2 k5");
        p.vibiraemPervujuKartuSopernik();
        // With only trumps in hand the lowest, k2, leads.
        assertSame(karta("k2"), p.kartaHodToTableSopernik);
    }
}
