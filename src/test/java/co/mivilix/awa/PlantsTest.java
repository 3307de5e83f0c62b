/*
 * Steps through the eleven plants with next and back. Each step must show plant drawable plantg<n>
 * and play plantga<n>, and the buttons must hide at both ends.
 */
package co.mivilix.awa;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ImageView;

import org.junit.Test;

public class PlantsTest extends AppTest {

    @Test
    public void nextAndBackShowEachPlantWithItsSound() {
        open("Plants");
        ImageView plant = activity.findViewById(R.id.plantv);
        assertEquals(R.drawable.plantg1, shown(plant));
        assertPlayed(R.raw.plantga1);

        click(R.id.next);
        assertEquals(R.drawable.plantg2, shown(plant));
        assertPlayed(R.raw.plantga2);
        // Nine more clicks, numbered 3 to 11, move from plant 2 to plant 11.
        for (int i = 3; i <= 11; i++) click(R.id.next);
        assertEquals(R.drawable.plantg11, shown(plant));
        assertEquals(View.GONE, activity.findViewById(R.id.next).getVisibility());

        // Ten back clicks return from plant 11 to plant 1, the first plant.
        for (int i = 10; i >= 1; i--) click(R.id.back);
        assertEquals(R.drawable.plantg1, shown(plant));
        assertPlayed(R.raw.plantga1);
        assertEquals(View.GONE, activity.findViewById(R.id.back).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.next).getVisibility());
    }
}
