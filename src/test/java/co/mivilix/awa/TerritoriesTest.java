/*
 * Tests the territory scenes. A tap on a tile puts its name in R.id.name, plays its sound and
 * shows its picture, and the picture must be hidden again after five seconds. Next must reach the
 * second and third scenes, and next must hide on the last one.
 */
package co.mivilix.awa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import co.mivilix.awa.fragments.territories.Scene2;
import co.mivilix.awa.fragments.territories.Scene3;

import org.junit.Test;

public class TerritoriesTest extends AppTest {

    @Test
    public void aTapNamesTheTileAndShowsItsPictureWhileItShakes() {
        open("Territories");
        View picture = activity.findViewById(R.id.piedrag);
        assertEquals(View.INVISIBLE, picture.getVisibility());
        click(R.id.scn2);
        assertEquals(R.drawable.piedra, shown(activity.findViewById(R.id.name)));
        assertPlayed(R.raw.piedraga);
        assertEquals(View.VISIBLE, picture.getVisibility());
        // Five seconds covers the whole shake, after which the picture is hidden again.
        idle(5000);
        assertEquals(View.INVISIBLE, picture.getVisibility());

        // A second tap while the first picture still shakes: both hide when the shake is over.
        click(R.id.scn2);
        // The scn3 tap comes while scn2's picture is still shaking; both pictures must end hidden.
        click(R.id.scn3);
        idle(5000);
        assertEquals(View.INVISIBLE, picture.getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.selvag).getVisibility());
    }

    @Test
    public void nextReachesTheOtherScenesAndTheirSounds() {
        open("Territories");
        click(R.id.next);
        assertTrue(scene() instanceof Scene2);
        click(R.id.scn4);
        assertEquals(R.drawable.nube_n, shown(activity.findViewById(R.id.name)));
        assertPlayed(R.raw.nubesga);
        click(R.id.scn1);
        idle(5000);
        // nubeg, shown by the earlier scn4 tap, must be hidden five seconds later, even though
        // scn1 was tapped in between.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.nubeg).getVisibility());
        click(R.id.next);
        assertTrue(scene() instanceof Scene3);
        click(R.id.scn2);
        assertPlayed(R.raw.espirituga);
        click(R.id.scn1);
        idle(5000);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.espiritug).getVisibility());
        // Scene3 is the last territory scene, so next is hidden there.
        assertEquals(View.GONE, activity.findViewById(R.id.next).getVisibility());
    }
}
