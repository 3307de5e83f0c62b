/*
 * Plays its sound and adds two PalmTree objects to the layout, positioned relative to the screen
 * size. The trees are kept in palmsTrees.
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
import co.mivilix.awa.models.PalmTree;

import java.util.ArrayList;

public class Scene1 extends MainScene {
    /**
     * Declared here, so it hides the mainlayout that MainScene provides, and the trees get this
     * copy.
     */
    RelativeLayout mainlayout;
    ArrayList<PalmTree> palmsTrees = new ArrayList<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.ogre_scene1, container, false);
        mainlayout = v.findViewById(R.id.mainlayout);
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point PantallaTam = new Point();
        display.getSize(PantallaTam);
        // The first two arguments are the screen size minus an offset. On a 1080 by 1920 screen,
        // this tree gets 580 and 1420, and the next tree gets 780 and 1620.
        palmsTrees.add(new PalmTree(getContext(),PantallaTam.x-500,PantallaTam.y-500,460,200,40,mainlayout,getActivity(),true));
        palmsTrees.add(new PalmTree(getContext(),PantallaTam.x-300,PantallaTam.y-300,560,300,40,mainlayout,getActivity(),true));
        playSound(R.raw.ogs1);
        return v;
    }

}
