/*
 * Steps through three territory scene fragments with back and next arrows. currentScene is
 * 1-based. next and back move it within 1 to 3, build the target fragment by reflection the first
 * time it is reached, cache it in scenes, and show it through changeFragment, which first records
 * the current number in previosScene. Each arrow hides when the end of the range in its direction
 * is reached.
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
import co.mivilix.awa.fragments.territories.Scene1;

public class TerritoriesActivity extends MainScene {
    int nScenes = 3;
    /**
     * Cache indexed by scene number minus one; slots stay null until first visited, except slot 0,
     * which onCreateView fills.
     */
    Fragment[] scenes = new Fragment[nScenes];
    int currentScene = 1;
    int previosScene = 1;
    ImageView back, next;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_territories, container, false);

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
        scenes[0] = new Scene1();
        changeFragment(scenes[0]);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    public void next(View v) {
        back.setVisibility(View.VISIBLE);
        // The guard keeps currentScene at most 3; from 2, next moves to 3, builds Scene3 into slot
        // 2, and then hides next.
        if (currentScene < scenes.length) {
            currentScene++;
            if (scenes[currentScene - 1] == null) {
                try {
                    // Classes must be named Scene1 to Scene3 in the territories package, with a
                    // no-argument constructor. On failure the slot stays null and the visible
                    // scene does not change.
                    Class<?> clazz = Class.forName("co.mivilix.awa.fragments.territories.Scene" + currentScene);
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
        if (currentScene == scenes.length) {
            next.setVisibility(View.GONE);
        }
    }

    public void back(View v) {
        next.setVisibility(View.VISIBLE);
        // The guard keeps currentScene at least 1; scenes already visited are reused from the
        // cache rather than rebuilt.
        if (currentScene > 1) {
            currentScene--;
            if (scenes[currentScene - 1] == null) {
                try {
                    Class<?> clazz = Class.forName("co.mivilix.awa.fragments.territories.Scene" + currentScene);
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
        // At scene 1 there is no earlier scene, so the back arrow is hidden.
        if (currentScene == 1) {
            back.setVisibility(View.GONE);
        }
    }

    @Override
    protected void changeFragment(Fragment f) {
        // Records the scene number at the moment of the swap, before the base class replaces the
        // fragment.
        previosScene = currentScene;
        super.changeFragment(f);
    }
}
