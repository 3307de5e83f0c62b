/*
 * Greetings scene that plays its sound and then puts five Firefly objects on the layout, each
 * given the screen width and height. The fireflies are kept in a list so that onDestroyView can
 * stop each of them and empty the list for any later view.
 */
package co.mivilix.awa.fragments.othersgreetings;

import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import co.mivilix.awa.R;
import co.mivilix.awa.fragments.MainScene;
import co.mivilix.awa.models.Firefly;

import java.util.ArrayList;

public class Scene2 extends MainScene {
    ArrayList<Firefly> fireflies = new ArrayList<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fireflies move on their own threads, so they stop with the view they were added to.
        for(Firefly f : fireflies)
            f.stop();
        fireflies.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.ogre_scene2, container, false);
        // mainlayout is not declared in this class, so this sets the inherited field that the
        // fireflies are then given.
        mainlayout = v.findViewById(R.id.mainlayout);
        playSound(R.raw.ogs2);
        // The display size is used because the layout, just inflated, has not been measured yet.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point PantallaTam = new Point();
        display.getSize(PantallaTam);
        // Each of the five calls passes the same screen width, screen height, layout and activity.
        fireflies.add(new Firefly(getContext(),PantallaTam.x,PantallaTam.y,mainlayout,getActivity()));
        fireflies.add(new Firefly(getContext(),PantallaTam.x,PantallaTam.y,mainlayout,getActivity()));
        fireflies.add(new Firefly(getContext(),PantallaTam.x,PantallaTam.y,mainlayout,getActivity()));
        fireflies.add(new Firefly(getContext(),PantallaTam.x,PantallaTam.y,mainlayout,getActivity()));
        fireflies.add(new Firefly(getContext(),PantallaTam.x,PantallaTam.y,mainlayout,getActivity()));
        return v;
    }
}
