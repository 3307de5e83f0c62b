/*
 * Tests that a tap on a food in either food picker shows that food's name drawable in R.id.name
 * and plays that food's sound. The first test also checks that each player ends up released.
 */
package co.mivilix.awa;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FoodsTest extends AppTest {

    @Test
    public void aTapOnAFoodShowsItsNameAndPlaysItsSound() {
        open("Foods");
        click(R.id.food3);
        assertEquals(R.drawable.foodname3, shown(activity.findViewById(R.id.name)));
        assertPlayed(R.raw.foodga3);
        assertPlayersReleasedWhenDone();
    }

    @Test
    public void aTapOnAFoodOfTheSecondPickerShowsItsNameAndPlaysItsSound() {
        open("Foods 2");
        click(R.id.food10);
        assertEquals(R.drawable.foodname10, shown(activity.findViewById(R.id.name)));
        assertPlayed(R.raw.foodga10);
    }
}
