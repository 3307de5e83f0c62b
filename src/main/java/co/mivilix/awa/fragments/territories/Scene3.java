/*
 * Territory scene with five tappable items. Each tap shows the tapped Food's name image, hides the
 * picture from the previous tap, and matches the Food's imagename to a large picture and a sound.
 * It then runs the shared shake on that picture, which is visible only while the shake lasts.
 * Between taps, vw remembers the picture being shown, and anim_0 is the one Animation reused for
 * all of them.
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

public class Scene3 extends MainScene implements View.OnClickListener {
    ImageView name;
    /**
     * The large pictures, one per tappable item, found in onCreateView. vw points to at most one
     * of them at a time.
     */
    ImageView cordillera,lluvia,rayo,luna,espiritu;
    Animation anim_0,anim_1,anim_2;
    ImageView vw;
    RelativeLayout mainlayout;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.terr_scene3,container,false);
        mainlayout = v.findViewById(R.id.mainlayout);
        v.findViewById(R.id.scn1).setOnClickListener(this);
        v.findViewById(R.id.scn2).setOnClickListener(this);
        v.findViewById(R.id.scn3).setOnClickListener(this);
        v.findViewById(R.id.scn4).setOnClickListener(this);
        v.findViewById(R.id.scn5).setOnClickListener(this);
        name = v.findViewById(R.id.name);
        cordillera = v.findViewById(R.id.cordillerag);
        lluvia = v.findViewById(R.id.lluviag);
        rayo = v.findViewById(R.id.rayog);
        luna = v.findViewById(R.id.lunag);
        espiritu = v.findViewById(R.id.espiritug);
        // A single Animation per view, reused by every tap. Its listener is replaced on each tap
        // before it starts.
        anim_0 = AnimationUtils.loadAnimation(v.getContext(),R.anim.shake_slow);
        return v;
    }
    /**
     * vw is read inside each callback when it fires, so start and end always apply to the picture
     * chosen by the latest click rather than the one current when the listener was attached.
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
        // In two cases the drawable name and picture field differ: fantasma_n leads to espiritu,
        // and relampago_n leads to rayo. For example, tapping a Food with imagename
        // R.drawable.luna_n shows luna and plays lunaga.
        switch (aux.imagename){
            case R.drawable.cordileera_n:
                vw = cordillera;
                this.playSound(R.raw.cordilleraga);
                break;
            case R.drawable.fantasma_n:
                vw = espiritu;
                this.playSound(R.raw.espirituga);
                break;
            case R.drawable.lluvia_n:
                vw = lluvia;
                this.playSound(R.raw.lluviaga);
                break;
            case R.drawable.luna_n:
                vw = luna;
                this.playSound(R.raw.lunaga);
                break;
            case R.drawable.relampago_n:
                vw = rayo;
                this.playSound(R.raw.rayoga);
                break;
        }
        // Comes after the switch because the listener and startAnimation both depend on the vw
        // just assigned.
        setAnimationsConfig();
    }
}
