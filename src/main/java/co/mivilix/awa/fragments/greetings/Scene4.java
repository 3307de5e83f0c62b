/*
 * Greeting scene that inflates gre_scene4 and starts narration gs4 through MainScene's playSound
 * every time its view is created, then returns that view unchanged.
 */
package co.mivilix.awa.fragments.greetings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.mivilix.awa.R;
import co.mivilix.awa.fragments.MainScene;

/**
 * Greeting scene that plays its narration.
 */
public class Scene4 extends MainScene {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.gre_scene4, container, false);
        playSound(R.raw.gs4);
        return v;
    }
}
