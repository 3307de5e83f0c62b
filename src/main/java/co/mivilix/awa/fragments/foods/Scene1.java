/*
 * Shows a screen of six tappable food pictures. A tap starts a shake on the tapped picture, puts
 * that food's name image into the shared name view, and plays the food's sound through playSound
 * from MainScene.
 */
package co.mivilix.awa.fragments.foods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import co.mivilix.awa.R;
import co.mivilix.awa.fragments.MainScene;
import co.mivilix.awa.models.Food;

public class Scene1 extends MainScene implements View.OnClickListener {
    ImageView name;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.foods_scene1,container,false);
        v.findViewById(R.id.food8).setOnClickListener(this);
        v.findViewById(R.id.food1).setOnClickListener(this);
        v.findViewById(R.id.food6).setOnClickListener(this);
        v.findViewById(R.id.food4).setOnClickListener(this);
        v.findViewById(R.id.food2).setOnClickListener(this);
        v.findViewById(R.id.food3).setOnClickListener(this);
        name = v.findViewById(R.id.name);
        return v;
    }
    /**
     * Loads the shake resource again on every call, so each tapped picture gets its own Animation
     * object rather than sharing one.
     */
    public void shakeImage(View image){
        Animation shake = AnimationUtils.loadAnimation(getContext(),R.anim.shakeforever);
        image.startAnimation(shake);
    }

    @Override
    public void onClick(View v) {
        // The tapped view is cast to Food to read imagename and audio. If any step throws, for
        // example because the view is not a Food, the exception is dropped and the remaining steps
        // are skipped, but a shake that already started keeps running.
        try {
            shakeImage(v);
            name.setImageResource(((Food) v).imagename);
            playSound(((Food) v).audio);
        }catch (Exception e){}
    }
}
