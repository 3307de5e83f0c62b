/*
 * Territory scene with four tappable items. A tap shows the tapped Food's name image, hides the
 * previously shown large picture, and uses that Food's imagename to pick a matching large picture
 * and sound. It then runs the shared shake on that picture, which is visible only while the shake
 * runs. The state is vw, which holds the current picture, and anim_0, a single Animation reused
 * for every tap.
 */
package co.mivilix.awa.fragments.territories;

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

public class Scene1 extends MainScene implements View.OnClickListener {
    ImageView name;
    ImageView selva,piedra,cascada,viento;
    Animation anim_0,anim_1,anim_2;
    ImageView vw;
    RelativeLayout mainlayout;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.terr_scene1,container,false);
        mainlayout = v.findViewById(R.id.mainlayout);
        v.findViewById(R.id.scn1).setOnClickListener(this);
        v.findViewById(R.id.scn2).setOnClickListener(this);
        v.findViewById(R.id.scn3).setOnClickListener(this);
        v.findViewById(R.id.scn4).setOnClickListener(this);
        name = v.findViewById(R.id.name);
        selva = v.findViewById(R.id.selvag);
        piedra = v.findViewById(R.id.piedrag);
        cascada = v.findViewById(R.id.cascadag);
        viento = v.findViewById(R.id.vientog);
        // Loaded once per view and reused by every tap. setAnimationsConfig replaces its listener
        // each time before starting it.
        anim_0 = AnimationUtils.loadAnimation(v.getContext(),R.anim.shake_slow);
        return v;
    }
    /**
     * The listener reads the vw field when each callback fires, not when the listener was set. So
     * start and end act on whichever picture the latest click chose.
     */
    private void setAnimationsConfig(){
        anim_0.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {vw.setVisibility(View.VISIBLE);}
            @Override
            public void onAnimationEnd(Animation animation) { vw.setVisibility(View.INVISIBLE); }
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        vw.startAnimation(anim_0);
    }
    @Override
    public void onClick(View v) {
        Food aux = (Food)v;
        name.setImageResource(aux.imagename);
        // The shared shake's end callback will hide only the new vw, so the previous picture hides
        // here.
        if (vw != null) vw.setVisibility(View.INVISIBLE);
        // The tapped Food's drawable id selects both the large picture and the sound. For example,
        // a Food whose imagename is R.drawable.piedra makes vw the piedra view and plays piedraga.
        switch (aux.imagename){
            case R.drawable.cascada:
                vw = cascada;
                this.playSound(R.raw.cascadaga);
                break;
            case R.drawable.piedra:
                vw = piedra;
                this.playSound(R.raw.piedraga);
                break;
            case R.drawable.selva:
                vw = selva;
                this.playSound(R.raw.selvaga);
                break;
            case R.drawable.viento:
                vw = viento;
                this.playSound(R.raw.vientoga);
                break;
        }
        // Runs after the switch because both the listener and startAnimation use the vw the switch
        // just set.
        setAnimationsConfig();
    }
}
