/*
 * Steps through the four other-greeting scenes with next and back. The first scene must hold two
 * palm trees sized from the display and hide back, and the last scene must hide next. Leaving with
 * sback must bring a new greetings section. Every firefly collected along the way must then stay
 * still, which is checked against real time, because the fireflies move by the machine clock and
 * not by the test looper.
 */
package co.mivilix.awa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import co.mivilix.awa.activities.GreetingActivity;
import co.mivilix.awa.fragments.othersgreetings.Scene3;
import co.mivilix.awa.fragments.othersgreetings.Scene4;
import co.mivilix.awa.models.Firefly;
import co.mivilix.awa.models.PalmTree;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

public class OtherGreetingsTest extends AppTest {

    /**
     * Collects the fireflies from scenes 2, 3 and 4, which make 15 in all by the end.
     */
    private final List<View> fireflies = new ArrayList<>();

    /** Keeps the fireflies of the scene shown. */
    private void keepFireflies() {
        ViewGroup mainlayout = (ViewGroup) scene().getView();
        for (int i = 0; i < mainlayout.getChildCount(); i++) {
            if (mainlayout.getChildAt(i) instanceof Firefly) fireflies.add(mainlayout.getChildAt(i));
        }
    }

    /** A firefly moves every one to two seconds, by the clock of the machine. */
    private void assertFirefliesKeptAreStill() throws InterruptedException {
        // Real time, not idle, since the fireflies run by the machine clock; a short wait plus one
        // frame lets any last move land first.
        Thread.sleep(200);
        idle(16);
        List<ViewGroup.LayoutParams> places = new ArrayList<>();
        for (View firefly : fireflies) places.add(firefly.getLayoutParams());
        // 2.5 seconds is longer than the longest gap between moves, so a firefly still running
        // would have moved by now.
        Thread.sleep(2500);
        idle(16);
        for (int i = 0; i < fireflies.size(); i++) {
            // Compared by reference, so the check holds only while each view keeps the very same
            // params object.
            assertSame(places.get(i), fireflies.get(i).getLayoutParams());
        }
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp")
    public void backAndNextStepThroughTheFourScenes() throws InterruptedException {
        Fragment greetings = section();
        open("Other greetings");
        ViewGroup mainlayout = (ViewGroup) scene().getView();
        List<PalmTree> palmTrees = new ArrayList<>();
        for (int i = 0; i < mainlayout.getChildCount(); i++) {
            if (mainlayout.getChildAt(i) instanceof PalmTree) palmTrees.add((PalmTree) mainlayout.getChildAt(i));
        }
        assertEquals(2, palmTrees.size());
        Point screen = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screen);
        // Palm size is display size minus 500 pixels on each axis; for example, a 1280 by 800
        // display gives 780 by 300.
        assertEquals(screen.x - 500, palmTrees.get(0).getLayoutParams().width);
        assertEquals(screen.y - 500, palmTrees.get(0).getLayoutParams().height);
        assertPlayed(R.raw.ogs1);
        assertEquals(View.GONE, activity.findViewById(R.id.back).getVisibility());

        click(R.id.next);
        // Scene 2's fireflies are collected before moving on, and scenes 3 and 4 follow the same
        // way.
        keepFireflies();
        click(R.id.next);
        assertTrue(scene() instanceof Scene3);
        assertPlayed(R.raw.ogs3);
        keepFireflies();
        click(R.id.next);
        keepFireflies();
        Fragment last = scene();
        assertTrue(last instanceof Scene4);
        assertEquals(View.GONE, activity.findViewById(R.id.next).getVisibility());
        click(R.id.next);
        // Next on the last scene keeps the same fragment instead of going past the end.
        assertSame(last, scene());

        click(R.id.back);
        assertTrue(scene() instanceof Scene3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.next).getVisibility());

        click(R.id.sback);
        assertTrue(section() instanceof GreetingActivity);
        // sback shows a new greetings section rather than the one shown at start.
        assertNotSame(greetings, section());
        assertEquals(15, fireflies.size());
        // Leaving the section must have stopped every firefly from all three scenes.
        assertFirefliesKeptAreStill();
    }
}
