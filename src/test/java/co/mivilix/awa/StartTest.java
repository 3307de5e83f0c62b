/*
 * Checks the start state: the greetings section with Scene1 and sound gs1, plus nine section
 * buttons. Each button must open a section whose class name equals the button's tag.
 */
package co.mivilix.awa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.view.ViewGroup;

import co.mivilix.awa.activities.GreetingActivity;
import co.mivilix.awa.fragments.greetings.Scene1;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void showsGreetingsThenEachButtonOpensItsSection() {
        assertTrue(section() instanceof GreetingActivity);
        assertTrue(scene() instanceof Scene1);
        assertPlayed(R.raw.gs1);
        ViewGroup buttons = activity.findViewById(R.id.sections);
        assertEquals(9, buttons.getChildCount());
        for (int i = 0; i < buttons.getChildCount(); i++) {
            Button b = (Button) buttons.getChildAt(i);
            // openSection loads the class named by the tag, so the class of the opened section
            // must match the tag exactly.
            assertEquals(b.getTag(), open(b.getText().toString()).getClass().getName());
        }
    }
}
