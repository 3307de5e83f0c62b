package co.mivilix.awa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import co.mivilix.awa.activities.GreetingActivity;
import co.mivilix.awa.fragments.othersgreetings.Scene3;
import co.mivilix.awa.fragments.othersgreetings.Scene4;
import co.mivilix.awa.models.PalmTree;

import org.junit.Test;

public class OtherGreetingsTest extends AppTest {

    @Test
    public void backAndNextStepThroughTheFourScenes() {
        Fragment greetings = section();
        open("Other greetings");
        ViewGroup mainlayout = (ViewGroup) scene().getView();
        int palmTrees = 0;
        for (int i = 0; i < mainlayout.getChildCount(); i++) {
            if (mainlayout.getChildAt(i) instanceof PalmTree) palmTrees++;
        }
        assertEquals(2, palmTrees);
        assertPlayed(R.raw.ogs1);
        assertEquals(View.GONE, activity.findViewById(R.id.back).getVisibility());

        click(R.id.next);
        click(R.id.next);
        assertTrue(scene() instanceof Scene3);
        assertPlayed(R.raw.ogs3);
        click(R.id.next);
        Fragment last = scene();
        assertTrue(last instanceof Scene4);
        assertEquals(View.GONE, activity.findViewById(R.id.next).getVisibility());
        click(R.id.next);
        assertSame(last, scene());

        click(R.id.back);
        assertTrue(scene() instanceof Scene3);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.next).getVisibility());

        click(R.id.sback);
        assertTrue(section() instanceof GreetingActivity);
        assertNotSame(greetings, section());
    }
}
