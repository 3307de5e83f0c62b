/*
 * Greetings scene that plays its sound after inflating the layout, then adds five Firefly objects
 * to that layout, each told the screen size. They are held in a list so that onDestroyView can
 * stop each one and clear the list before any new view is made.
 */
package co.mivilix.awa.fragments.greetings;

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

public class Scene12 extends MainScene{
    /**
     * This declaration hides the mainlayout inherited from MainScene, so the fireflies are handed
     * this class's copy.
     */
    RelativeLayout mainlayout;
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
        final View v = inflater.inflate(R.layout.gre_scene12, container, false);
        mainlayout = v.findViewById(R.id.mainlayout);
        playSound(R.raw.gs12);
        // The display size is read instead of the layout's size, since the layout is not yet
        // measured during onCreateView.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point PantallaTam = new Point();
        display.getSize(PantallaTam);
        // Five identical constructions, each passed the screen width, the screen height, this
        // scene's layout and its activity.
        fireflies.add(new Firefly(getContext(),PantallaTam.x,PantallaTam.y,mainlayout,getActivity()));
        fireflies.add(new Firefly(getContext(),PantallaTam.x,PantallaTam.y,mainlayout,getActivity()));
        fireflies.add(new Firefly(getContext(),PantallaTam.x,PantallaTam.y,mainlayout,getActivity()));
        fireflies.add(new Firefly(getContext(),PantallaTam.x,PantallaTam.y,mainlayout,getActivity()));
        fireflies.add(new Firefly(getContext(),PantallaTam.x,PantallaTam.y,mainlayout,getActivity()));
        return v;
    }
}
