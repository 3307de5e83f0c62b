/*
 * Steps through four "others greeting" scene fragments with back and next arrows, plus a control
 * that returns to the greeting screen. currentScene is 1-based. next and back move it within 1 to
 * 4, build the target fragment by reflection the first time it is reached, cache it in scenes, and
 * show it through changeFragment, which first records the current number. Each arrow hides when
 * the end of the range in its direction is reached.
 */
package co.mivilix.awa.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import co.mivilix.awa.R;
import co.mivilix.awa.fragments.MainScene;
import co.mivilix.awa.fragments.othersgreetings.Scene1;

public class OthersGreetingActivity extends MainScene {
    int nScenes = 4;
    /**
     * Fragments cached by scene number minus one; a slot is null until that scene is first
     * visited.
     */
    Fragment[] scenes = new Fragment[nScenes];
    int currentScene = 1;
    int previosScene = 1;
    ImageView back, next;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_others_greeting, container, false);
        scenes[0] = new Scene1();

        back = v.findViewById(R.id.back);
        next = v.findViewById(R.id.next);

        v.findViewById(R.id.sback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sback(v);
            }
        });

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

        changeFragment(scenes[0]);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Replaces this screen with a new GreetingActivity through the host activity; the cast throws
     * ClassCastException if the host is not an AActivity2.
     */
    public void sback(View v) {
        ((AActivity2) getActivity()).changeFragment(new GreetingActivity());
    }

    public void next(View v) {
        // A forward step always leaves a scene behind, so back becomes usable.
        back.setVisibility(View.VISIBLE);
        // The guard keeps currentScene at most scenes.length; from scene 3, next moves to 4,
        // builds Scene4 into slot 3, and then hides next.
        if (currentScene < scenes.length) {
            currentScene++;
            if (scenes[currentScene - 1] == null) {
                try {
                    // Classes must be named Scene1 to Scene4 in the othersgreetings package, with
                    // a no-argument constructor.
                    Class<?> clazz = Class.forName("co.mivilix.awa.fragments.othersgreetings.Scene" + currentScene);
                    scenes[currentScene - 1] = (Fragment) clazz.newInstance();
                    changeFragment(scenes[currentScene - 1]);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.v("aaaaa", e.getMessage());
                }
            } else {
                changeFragment(scenes[currentScene - 1]);
            }
        }
        // Checked after the move, so the arrow hides as soon as the last scene is reached.
        if (currentScene == scenes.length) {
            next.setVisibility(View.GONE);
        }
    }

    public void back(View v) {
        next.setVisibility(View.VISIBLE);
        if (currentScene > 1) {
            currentScene--;
            if (scenes[currentScene - 1] == null) {
                try {
                    Class<?> clazz = Class.forName("co.mivilix.awa.fragments.othersgreetings.Scene" + currentScene);
                    scenes[currentScene - 1] = (Fragment) clazz.newInstance();
                    changeFragment(scenes[currentScene - 1]);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.v("aaaaa", e.getMessage());
                }
            } else {
                changeFragment(scenes[currentScene - 1]);
            }
        }
        // At scene 1 there is nothing earlier, so the back arrow is hidden.
        if (currentScene == 1) {
            back.setVisibility(View.GONE);
        }
    }

    @Override
    protected void changeFragment(Fragment f) {
        previosScene = currentScene;
        super.changeFragment(f);
    }
}
