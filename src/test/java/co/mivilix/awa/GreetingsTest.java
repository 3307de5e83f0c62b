/*
 * Drives the greeting scenes through the seek bar. It checks which scene and sound each stop
 * position brings, that Scene12 holds five Firefly views and hides the hand, and that seeking back
 * to 0 brings back the first fragment itself.
 */
package co.mivilix.awa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import co.mivilix.awa.fragments.greetings.Scene12;
import co.mivilix.awa.fragments.greetings.Scene5;
import co.mivilix.awa.models.Firefly;

import org.junit.Test;

public class GreetingsTest extends AppTest {

    private void seekTo(int progress) {
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        seekBar.setProgress(progress);
        // setProgress alone ends no touch, so the listener's stop callback, where the scene is
        // chosen, is called by hand.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        idle(100);
    }

    @Test
    public void seekBarShowsTheSceneItStopsAt() {
        Fragment first = scene();
        // Progress counts from zero: 11 shows Scene12, 4 shows Scene5.
        seekTo(11);
        assertTrue(scene() instanceof Scene12);
        assertPlayed(R.raw.gs12);
        ViewGroup mainlayout = (ViewGroup) scene().getView();
        int fireflies = 0;
        for (int i = 0; i < mainlayout.getChildCount(); i++) {
            if (mainlayout.getChildAt(i) instanceof Firefly) fireflies++;
        }
        assertEquals(5, fireflies);
        assertEquals(View.GONE, activity.findViewById(R.id.hand).getVisibility());

        seekTo(4);
        assertTrue(scene() instanceof Scene5);
        assertPlayed(R.raw.gs5);

        seekTo(0);
        // The same instance, not a new Scene1, is expected back at position 0.
        assertSame(first, scene());
    }
}
