/*
 * Shows a greeting sequence of up to twelve scene fragments, driven by a seek bar, with an
 * animated hand image shown until the user first picks a scene. onCreateView installs Scene1 and
 * wires the bar. When the user releases the thumb, setScene maps the bar position to a scene
 * number, builds the matching fragment by reflection on first use, caches it in scenes, and passes
 * it to changeFragment. changeFragment records the current scene number in previosScene before
 * delegating to the base class.
 */
package co.mivilix.awa.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import co.mivilix.awa.R;
import co.mivilix.awa.fragments.MainScene;
import co.mivilix.awa.fragments.greetings.Scene1;

public class GreetingActivity extends MainScene {
    int nScenes = 12;
    /**
     * Cache of scene fragments, indexed by scene number minus one; a slot stays null until that
     * scene is first shown.
     */
    Fragment[] scenes = new Fragment[nScenes];
    int currentScene = 1;
    int previosScene = 1;
    SeekBar seekBar;
    ImageView hand;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_greeting, container, false);

        scenes[0] = new Scene1();
        hand = v.findViewById(R.id.hand);
        shakeImage(hand);
        seekBar = v.findViewById(R.id.seekBar);
        // Progress runs from 0 to nScenes - 1, here 0 to 11, so each bar position maps to exactly
        // one scene.
        seekBar.setMax(nScenes - 1);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Acting only on release means no fragment is built for the positions passed while
                // dragging; progress 4 becomes scene 5, which loads Scene5 into slot 4.
                setScene(seekBar.getProgress() + 1);
            }
        });
        changeFragment(scenes[0]);
        return v;
    }

    public void shakeImage(View image) {
        //Get the animation defined in XML
        Animation shake = AnimationUtils.loadAnimation(getContext(), R.anim.shakeforever);
        final Animation handLR = AnimationUtils.loadAnimation(getContext(), R.anim.move_hand_l_r);
        final Animation handRL = AnimationUtils.loadAnimation(getContext(), R.anim.move_hand_r_l);

        // A one-element array lets the anonymous listeners change the flag, since a captured local
        // must be effectively final.
        final boolean[] repeat = {true};
        handLR.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                image.startAnimation(handRL);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        handRL.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The flag is cleared on the first pass, so the hand runs left-right, right-left,
                // left-right, right-left and then stops.
                if (repeat[0]) {
                    image.startAnimation(handLR);
                    repeat[0] = false;
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        shake.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                // A view holds one animation at a time, so starting handLR here replaces shake as
                // soon as it begins.
                image.startAnimation(handLR);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        image.startAnimation(shake);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void setScene(int scene) {
        // Once any scene is chosen, the hand hint is hidden for good.
        hand.setVisibility(View.GONE);
        if (scenes[scene - 1] == null) {
            try {
                currentScene = scene - 1;
                // The class name is built from the scene number, so each scene must be a class
                // Scene1 to Scene12 in this package, with the no-argument constructor that
                // newInstance needs.
                Class<?> clazz = Class.forName("co.mivilix.awa.fragments.greetings.Scene" + scene);
                scenes[scene - 1] = (Fragment) clazz.newInstance();
                changeFragment(scenes[scene - 1]);
            } catch (Exception e) {
                // On failure the slot stays null and the visible scene does not change.
                e.printStackTrace();
                Log.v("aaaaa", e.getMessage());
            }
        } else {
            changeFragment(scenes[scene - 1]);
        }
    }

    @Override
    protected void changeFragment(Fragment f) {
        // Holds the number of the scene being left, taken before the base class swaps the
        // fragment.
        previosScene = currentScene;
        super.changeFragment(f);
    }
}
