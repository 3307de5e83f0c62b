/*
 * Tests the animal sections through their views. In the matching game, the centre name tile n2 is
 * dropped on the pictures a1 to a3. A drop on a wrong picture must show no dialog and keep the
 * deal. A drop on the matching picture must show that animal's dialog and its sound, and then deal
 * a new round. A further test taps a row of the animal grid, and the last runs the matching game
 * in the second set.
 */
package co.mivilix.awa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.DragEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import co.mivilix.awa.activities.AnimalDialogClass;
import co.mivilix.awa.models.Animal;
import co.mivilix.awa.models.AnimalImageView;

import org.junit.Test;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AnimalsTest extends AppTest {

    private List<AnimalImageView> pictures() {
        // Fixed order a1, a2, a3; match and the wrong-drop loop both walk this list.
        return Arrays.asList(activity.findViewById(R.id.a1), activity.findViewById(R.id.a2), activity.findViewById(R.id.a3));
    }

    /** The animals of a round: the three pictures and the two side name tiles. */
    private List<Animal> dealt() {
        List<Animal> animals = new ArrayList<>();
        // Order follows this id array, so two deals compare equal only when each of the five views
        // holds an equal Animal in the same place.
        for (int id : new int[]{R.id.a1, R.id.a2, R.id.a3, R.id.n1, R.id.n3}) {
            animals.add(((AnimalImageView) activity.findViewById(id)).animal);
        }
        return animals;
    }

    /** Drops the centre name tile on the picture, as the drag listener receives a drop. */
    private void dropNameOn(AnimalImageView picture) {
        // The drop carries n2 as its local state, the view a drag from the centre tile would
        // carry.
        DragEvent drop = DragEventBuilder.newBuilder()
                .setAction(DragEvent.ACTION_DROP)
                .setLocalState(activity.findViewById(R.id.n2))
                .build();
        // Only the drop itself is dispatched, straight to the picture, with no drag-started event
        // before it.
        picture.dispatchDragEvent(drop);
        // Gives posted work, such as showing the dialog, time to run before the next assertion.
        idle(100);
    }

    private AnimalImageView match() {
        Animal name = ((AnimalImageView) activity.findViewById(R.id.n2)).animal;
        for (AnimalImageView picture : pictures()) {
            // Compared by reference: the picture must hold the very Animal object of the name
            // tile.
            if (picture.animal == name) return picture;
        }
        // Fails the test outright when the deal has no matching picture, instead of dropping
        // nowhere.
        throw new AssertionError("no picture matches the name tile");
    }

    private void assertDialogFor(Animal animal) {
        // Null when no dialog has been made in this test; the wrong-drop check depends on that.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AnimalDialogClass);
        assertTrue(dialog.isShowing());
        assertEquals(animal.image, shown((ImageView) dialog.findViewById(R.id.image)));
        assertEquals(animal.name, shown((ImageView) dialog.findViewById(R.id.name)));
        // assertPlayed checks only the latest sound, so no other sound may start between the drop
        // and this check.
        assertPlayed(animal.sound);
    }

    private void assertNameTilesShowTheirAnimals() {
        for (int id : new int[]{R.id.n1, R.id.n2, R.id.n3}) {
            AnimalImageView tile = activity.findViewById(id);
            // Each tile must show the name drawable of the Animal it holds, both before and after
            // a new deal.
            assertEquals(tile.animal.name, shown(tile));
        }
    }

    @Test
    public void droppingTheNameOnItsAnimalShowsItAndDealsAgain() {
        open("Animals");
        assertNameTilesShowTheirAnimals();
        AnimalImageView match = match();
        Animal animal = match.animal;
        List<Animal> round = dealt();
        for (AnimalImageView picture : pictures()) {
            if (picture != match) dropNameOn(picture);
        }
        assertNull(ShadowDialog.getLatestDialog());
        // Wrong drops leave all five places unchanged.
        assertEquals(round, dealt());

        dropNameOn(match);
        assertDialogFor(animal);
        // The new deal must differ from the old one in at least one of the five places.
        assertNotEquals(round, dealt());
        assertNameTilesShowTheirAnimals();
    }

    @Test
    public void aTapOnAGridRowShowsThatAnimal() {
        open("Animal grid");
        RecyclerView grid = activity.findViewById(R.id.recycler);
        assertEquals(32, grid.getAdapter().getItemCount());
        // Adapter position 4 is the fifth row, so its resources are numbered 5: ani5 and aniname5.
        // The row must already be laid out, because findViewHolderForAdapterPosition returns null
        // for a row that is not.
        grid.findViewHolderForAdapterPosition(4).itemView.performClick();
        idle(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(R.drawable.ani5, shown((ImageView) dialog.findViewById(R.id.image)));
        assertEquals(R.drawable.aniname5, shown((ImageView) dialog.findViewById(R.id.name)));
        assertPlayed(R.raw.gs2);
        // Runs the clock past the 60-second length given to every sound, then checks each player
        // has reached END.
        assertPlayersReleasedWhenDone();
    }

    @Test
    public void droppingTheNameOnItsAnimalInTheSecondSetShowsIt() {
        open("Animals 2");
        assertNameTilesShowTheirAnimals();
        AnimalImageView match = match();
        Animal animal = match.animal;
        dropNameOn(match);
        assertDialogFor(animal);
    }
}
