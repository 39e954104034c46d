/*
 * Runs uranai2 through the stub runtime without opening a window, so the screen shown is whatever
 * Display.getCurrent() holds. Each test starts the app, sends key releases to the current Canvas,
 * and paints onto an off-screen image. Birthdays are typed into the entry panel's first two text
 * fields before its buttons are clicked. The tests then check the app's fields charPath, flg, key1
 * and key2 and the screen's messages. The expected fortunes are worked out from today's calendar
 * date.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.nttdocomo.ui.Canvas;
import com.nttdocomo.ui.Display;
import com.nttdocomo.ui.Graphics;
import java.awt.Container;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.swing.JButton;
import javax.swing.JTextField;
import org.junit.Test;

/** Drives uranai2 as the phone does, through the stand-in of its runtime in stubs/. */
public class Uranai2Test {
    /**
     * Matches char1.gif to char6.gif; the dot is escaped so that it matches only a literal dot.
     */
    private static final String CHARACTER = "resource:///char[1-6]\\.gif";
    private static final String HIDDEN = "resource:///char100.gif";

    private final uranai2 app = new uranai2();
    private final Calendar today = Calendar.getInstance();
    /**
     * Calendar.MONTH counts from 0, so one is added to get the 1 to 12 month that is typed in.
     */
    private final int month = today.get(Calendar.MONTH) + 1;
    private final int date = today.get(Calendar.DATE);

    /** Starts the app and paints its opening screen, as the phone does. */
    private Canvas start() {
        app.start();
        Canvas opening = (Canvas) Display.getCurrent();
        paint(opening);
        return opening;
    }

    /**
     * The 240 x 240 image matches the Frame size; the tests read app.charPath only after a paint.
     */
    private static void paint(Canvas screen) {
        screen.paint(new Graphics(new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB).getGraphics()));
    }

    /**
     * Event type 1 is a key release, as the Canvas stub sends it.
     */
    private static void release(Canvas screen, int key, int times) {
        for (int i = 0; i < times; i++) {
            screen.processEvent(1, key);
        }
    }

    /**
     * Walks the Swing tree depth first; the cast holds because every Swing JComponent is a
     * Container.
     */
    private static void collect(Container container, List<java.awt.Component> into) {
        for (java.awt.Component c : container.getComponents()) {
            into.add(c);
            collect((Container) c, into);
        }
    }

    /** Types the birthday into the entry panel and presses 占う. */
    private void type(String mon, String day) {
        List<java.awt.Component> parts = new ArrayList<>();
        collect(Display.getCurrent(), parts);
        List<JTextField> boxes = new ArrayList<>();
        for (java.awt.Component c : parts) {
            if (c instanceof JTextField) {
                boxes.add((JTextField) c);
            }
        }
        // The first box found is taken as the month and the second as the day; fewer than two
        // boxes throws IndexOutOfBoundsException.
        boxes.get(0).setText(mon);
        boxes.get(1).setText(day);
        for (java.awt.Component c : parts) {
            if (c instanceof JButton) {
                ((JButton) c).doClick();
            }
        }
    }

    /** Types the birthday and returns the painted result screen. */
    private uranai2.myCanvas2 tell(int mon, int day) {
        type("" + mon, "" + day);
        // The cast fails if the input was refused and the panel is still shown.
        uranai2.myCanvas2 result = (uranai2.myCanvas2) Display.getCurrent();
        paint(result);
        return result;
    }

    @Test
    public void startShowsTheOpeningScreenWithOneOfSixCharacters() {
        Canvas opening = start();
        assertTrue(opening instanceof uranai2.myCanvas);
        Set<String> seen = new HashSet<>();
        // If the six pictures were equally likely, 300 paints would miss one with a chance of
        // about 6 x (5/6)^300, near 1e-23.
        for (int i = 0; i < 300; i++) {
            // Sets flg back to 0 before each paint, so each paint is expected to pick a character
            // again.
            app.flg = 0;
            paint(opening);
            assertTrue(app.charPath, app.charPath.matches(CHARACTER));
            seen.add(app.charPath);
        }
        assertEquals(6, seen.size());
    }

    @Test
    public void selectKeyStepsThroughTheGreetingThenOpensTheEntryPanel() {
        uranai2.myCanvas opening = (uranai2.myCanvas) start();
        // Key 5 is not the select key, so the greeting must not move on.
        release(opening, 5, 1);
        assertEquals("", opening.mes);
        String[] greeting = {"占いの館へようこそ。", "私は占い師。", "今日は何のようですか。",
            "うん。そうですか誕生日占いですか。", "では誕生日を教えてください。"};
        for (String line : greeting) {
            release(opening, 20, 1);
            assertEquals(line, opening.mes);
        }
        assertSame(opening, Display.getCurrent());
        // The sixth select opens the entry panel, which is why other tests release key 20 six
        // times.
        release(opening, 20, 1);
        assertTrue(Display.getCurrent() instanceof uranai2.myPanel);
    }

    @Test
    public void keyZeroFourTimesUnlocksTheHiddenCharacterUpToTheResult() {
        Canvas opening = start();
        String picked = app.charPath;
        // Three presses of 0 leave the pick as it was; the fourth, followed by a paint, switches
        // to the hidden picture.
        release(opening, 0, 3);
        assertEquals(picked, app.charPath);
        release(opening, 0, 1);
        paint(opening);
        assertEquals(HIDDEN, app.charPath);
        release(opening, 20, 6);
        tell(1, 1);
        assertEquals(HIDDEN, app.charPath);
    }

    @Test
    public void fortuneFollowsTodaysFormula() {
        release(start(), 20, 6);
        // An empty month must leave the entry panel in place.
        type("", "1");
        assertTrue(Display.getCurrent() instanceof uranai2.myPanel);
        // Gives 1 to 28, which is valid in every month and never equals today's date (for example,
        // 28 gives 1 and 27 gives 28), so the birthday case is avoided.
        int day = date % 28 + 1;
        uranai2.myCanvas2 result = tell(month, day);
        int year = today.get(Calendar.YEAR);
        int[] add1 = {652, 169, 1234, 531, 368, 771};
        int[] add2 = {652, 169, 1234, 531, 368, 771, 354, 946};
        // For example, on date 10 the index is 10 % 6 = 4, so the third formula is used with 368
        // added.
        assertEquals(formula(date % 6, add1[date % 6], year, month, day) % 40, app.key1);
        assertEquals(formula(date % 8, add2[date % 8], year, month, day) % 60, app.key2);
        assertTrue(result.mes.length() > 0 && result.mes2.length() > 0);
    }

    /**
     * Mixes today's month and date with the birthday's. For month 3, date 10 and birthday 3/11,
     * the third formula gives 3*10*3 + 11 + add + year.
     */
    private int formula(int branch, int add, int year, int mon, int day) {
        if (branch == 0) {
            return month * date * mon * day + add + year;
        }
        if (branch == 1) {
            return month + date + mon * day + add + year;
        }
        return month * date * mon + day + add + year;
    }

    @Test
    public void todaysBirthdayGivesTheBirthdayMessages() {
        release(start(), 20, 6);
        // A birthday equal to today has to give 100 for both keys.
        uranai2.myCanvas2 result = tell(month, date);
        assertEquals(100, app.key1);
        assertEquals(100, app.key2);
        assertEquals("誕生日おめでとう！", result.mes);
        assertEquals("何か特別なことがおきるかも。", result.mes2);
    }

    @Test
    public void selectKeyOnTheResultStartsAgain() {
        Canvas opening = start();
        release(opening, 20, 6);
        uranai2.myCanvas2 result = tell(1, 1);
        release(result, 20, 1);
        uranai2.myCanvas again = (uranai2.myCanvas) Display.getCurrent();
        // A new opening canvas is expected, reset to step 0 with flg 0.
        assertNotSame(opening, again);
        assertEquals(0, again.step);
        assertEquals(0, app.flg);
    }
}
