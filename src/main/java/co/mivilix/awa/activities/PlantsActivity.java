/*
 * Shows eleven plant pictures one at a time with back and next arrows, and plays a matching sound
 * at each step. onCreateView looks up the drawable and raw resource ids by name into two parallel
 * lists, then shows the first pair. next and back move the 1-based currentScene and show and play
 * the pair at index currentScene - 1. The changeFragment here swaps the ImageView drawable rather
 * than a fragment.
 */
package co.mivilix.awa.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import co.mivilix.awa.R;
import co.mivilix.awa.fragments.MainScene;

import java.util.ArrayList;

public class PlantsActivity extends MainScene {
    ImageView plantv, back, next;
    ArrayList<Integer> plants=new ArrayList<>();
    ArrayList<Integer> plantSounds=new ArrayList<>();
int currentScene=1;
    RelativeLayout mainlayout;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_plants, container, false);

        mainlayout = v.findViewById(R.id.mainlayout);
        plantv = v.findViewById(R.id.plantv);
        v.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back(v);
            }
        });

        v.findViewById(R.id.next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next(v);
            }
        });

        back = v.findViewById(R.id.back);
        next = v.findViewById(R.id.next);
        for (int i = 1; i <= 11; i++) {
            // getIdentifier returns 0 when no resource has the name, so plantg1 to plantg11 and
            // plantga1 to plantga11 must exist. The raw lookup puts the type inside the name,
            // which is why its type argument is null.
            plants.add(getResources().getIdentifier("plantg" + i, "drawable", getActivity().getPackageName()));
            plantSounds.add(getResources().getIdentifier("raw/plantga" + i, null, getActivity().getPackageName()));
        }
        changeFragment(plants.get(0));
        playSound(plantSounds.get(0));
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void next(View v) {
        back.setVisibility(View.VISIBLE);
        // The bound is the list size, 11; scene 10 moves to 11 and uses index 10, and at 11 the
        // call only hides next.
        if (currentScene < plants.size()) {
            currentScene++;
            changeFragment(plants.get(currentScene - 1));
            playSound(plantSounds.get(currentScene - 1));


        }
        if (currentScene == plants.size()) {
            next.setVisibility(View.GONE);
        }
    }

    public void back(View v) {
        next.setVisibility(View.VISIBLE);

        if (currentScene > 1) {
            currentScene--;

            changeFragment(plants.get(currentScene - 1));
            playSound(plantSounds.get(currentScene - 1));


        }
        if (currentScene == 1) {
            back.setVisibility(View.GONE);
        }
    }

    /**
     * Overload that takes a drawable id and sets it on the plant image instead of replacing a
     * fragment.
     */
    public void changeFragment(int p) {
        plantv.setImageDrawable(ContextCompat.getDrawable(getContext(), p));
    }
}
