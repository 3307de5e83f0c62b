package co.mivilix.awa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import co.mivilix.awa.activities.AActivity2;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as Android does, from its launcher activity, and records every sound played.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected final List<DataSource> played = new ArrayList<>();
    protected final List<ShadowMediaPlayer> players = new ArrayList<>();
    protected AActivity2 activity;

    @Before
    public void startApp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(60_000, 0);
        });
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // Frames come only as the clock moves on, since the palm trees sway without end.
        ShadowChoreographer.setPaused(true);
        activity = Robolectric.buildActivity(AActivity2.class).setup().get();
        idle(100);
    }

    /** Lets the clock run for that long, a frame at a time, with the tasks that fall in it. */
    protected void idle(long millis) {
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Presses the section button with that word; returns the section shown. */
    protected Fragment open(String word) {
        ViewGroup buttons = activity.findViewById(R.id.sections);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            Button b = (Button) buttons.getChildAt(i);
            if (b.getText().toString().equals(word)) {
                b.performClick();
            }
        }
        idle(100);
        return section();
    }

    protected Fragment section() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.section);
    }

    protected Fragment scene() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.mainfragment);
    }

    protected void click(int id) {
        activity.findViewById(id).performClick();
        idle(100);
    }

    protected void assertPlayed(int raw) {
        assertEquals(DataSource.toDataSource("android.resource://co.mivilix.awa/" + raw), played.get(played.size() - 1));
    }

    /** Lets every sound played so far run to its end, after which its player is released. */
    protected void assertPlayersReleasedWhenDone() {
        idle(61_000);
        for (ShadowMediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
        }
    }

    protected static int shown(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }
}
