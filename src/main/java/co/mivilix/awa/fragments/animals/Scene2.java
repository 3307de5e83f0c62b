/*
 * Lists 32 animals in a three-column RecyclerView grid. onCreateView inflates ani_scene2 and
 * builds a fresh local list in which every entry shares the raw sound gs2. It then sets an
 * AnimalsListviewAdapter, built from that list and the context, on the grid.
 */
package co.mivilix.awa.fragments.animals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.mivilix.awa.R;
import co.mivilix.awa.adapters.AnimalsListviewAdapter;
import co.mivilix.awa.fragments.MainScene;
import co.mivilix.awa.models.Animal;

import java.util.ArrayList;

public class Scene2 extends MainScene {
    /**
     * Both are reassigned on each onCreateView, so they always refer to the grid in the current
     * view.
     */
    AnimalsListviewAdapter adapter;
    RecyclerView recycler;

    /**
     * Adds nothing to Fragment's own teardown.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.ani_scene2, container, false);
        recycler =  v.findViewById(R.id.recycler);
        // Span count 3 in the default vertical orientation: the 32 items fill ten full rows plus a
        // last row of two.
        recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The list is local and rebuilt for each view, so unlike the matching scenes there is no
        // field to clear when the view is recreated.
        ArrayList<Animal> animals = new ArrayList<>();
        // Every entry passes the same gs2 sound; only the two drawables and the running number
        // from 1 to 32 differ.
        animals.add(new Animal(R.drawable.ani1, R.drawable.aniname1, 1, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani2, R.drawable.aniname2, 2, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani3, R.drawable.aniname3, 3, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani4, R.drawable.aniname4, 4, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani5, R.drawable.aniname5, 5, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani6, R.drawable.aniname6, 6, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani7, R.drawable.aniname7, 7, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani8, R.drawable.aniname8, 8, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani9, R.drawable.aniname9, 9, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani10, R.drawable.aniname10, 10, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani11, R.drawable.aniname11, 11, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani12, R.drawable.aniname12, 12, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani13, R.drawable.aniname13, 13, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani14, R.drawable.aniname14, 14, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani15, R.drawable.aniname15, 15, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani16, R.drawable.aniname16, 16, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani17, R.drawable.aniname17, 17, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani18, R.drawable.aniname18, 18, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani19, R.drawable.aniname19, 19, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani20, R.drawable.aniname20, 20, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani21, R.drawable.aniname21, 21, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani22, R.drawable.aniname22, 22, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani23, R.drawable.aniname23, 23, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani24, R.drawable.aniname24, 24, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani25, R.drawable.aniname25, 25, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani26, R.drawable.aniname26, 26, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani27, R.drawable.aniname27, 27, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani28, R.drawable.aniname28, 28, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani29, R.drawable.aniname29, 29, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani30, R.drawable.aniname30, 30, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani31, R.drawable.aniname31, 31, R.raw.gs2));
        animals.add(new Animal(R.drawable.ani32, R.drawable.aniname32, 32, R.raw.gs2));
        adapter = new AnimalsListviewAdapter(animals, getContext());
        recycler.setAdapter(adapter);
        // Called right after a new adapter is attached, so the grid binds the full list of 32
        // entries on its first layout.
        adapter.notifyDataSetChanged();
        return v;
    }
}
