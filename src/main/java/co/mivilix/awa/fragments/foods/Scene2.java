/*
 * Shows a screen of seven tappable food pictures. Each tap shakes the tapped picture, shows that
 * food's name image in the shared name view, and plays the food's sound through MainScene's
 * playSound.
 */
package co.mivilix.awa.fragments.foods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import co.mivilix.awa.R;
import co.mivilix.awa.fragments.MainScene;
import co.mivilix.awa.models.Food;

public class Scene2 extends MainScene implements View.OnClickListener{
    ImageView name;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.foods_scene2,container,false);
        // This class does not declare mainlayout, so this line sets the field inherited from
        // MainScene.
        mainlayout = v.findViewById(R.id.mainlayout);
        v.findViewById(R.id.food5).setOnClickListener(this);
        v.findViewById(R.id.food13).setOnClickListener(this);
        v.findViewById(R.id.food11).setOnClickListener(this);
        v.findViewById(R.id.food7).setOnClickListener(this);
        v.findViewById(R.id.food10).setOnClickListener(this);
        v.findViewById(R.id.food12).setOnClickListener(this);
        v.findViewById(R.id.food9).setOnClickListener(this);
        name = v.findViewById(R.id.name);
        return v;
    }
    /**
     * Each call loads a fresh Animation, so two tapped pictures never share one.
     */
    public void shakeImage(View image){
        Animation shake = AnimationUtils.loadAnimation(getContext(),R.anim.shakeforever);
        image.startAnimation(shake);
    }

    @Override
    public void onClick(View v) {
        // The cast to Food supplies imagename and audio. Anything thrown here, such as a class
        // cast on a view that is not a Food, is caught and ignored, so the click then does nothing
        // further.
        try {
            shakeImage(v);
            name.setImageResource(((Food) v).imagename);
            playSound(((Food) v).audio);
        }catch (Exception e){}
    }
}
