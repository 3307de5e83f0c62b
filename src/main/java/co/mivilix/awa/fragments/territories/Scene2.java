/*
 * Territory scene with six tappable items. A tap puts the tapped Food's name image into the name
 * view, hides the large picture shown before, and maps the Food's imagename to one large picture
 * and one sound. It then plays a shake on that picture, which stays visible only while the shake
 * runs. Two fields carry state between taps: vw, the picture currently shown, and anim_0, one
 * Animation object shared by every tap.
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

public class Scene2 extends MainScene implements View.OnClickListener {
    ImageView name;
    /**
     * The large pictures, one per tappable item, all looked up in onCreateView. At most one of
     * them is held in vw at a time.
     */
    ImageView sol,nube,arcoiris,monte,rio,camino;
    Animation anim_0,anim_1,anim_2;
    ImageView vw;
    RelativeLayout mainlayout;
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View v = inflater.inflate(R.layout.terr_scene2,container,false);
        mainlayout = v.findViewById(R.id.mainlayout);
        v.findViewById(R.id.scn1).setOnClickListener(this);
        v.findViewById(R.id.scn2).setOnClickListener(this);
        v.findViewById(R.id.scn3).setOnClickListener(this);
        v.findViewById(R.id.scn4).setOnClickListener(this);
        v.findViewById(R.id.scn5).setOnClickListener(this);
        v.findViewById(R.id.scn6).setOnClickListener(this);
        name = v.findViewById(R.id.name);
        sol = v.findViewById(R.id.solg);
        nube = v.findViewById(R.id.nubeg);
        arcoiris = v.findViewById(R.id.arcoirisg);
        monte = v.findViewById(R.id.monteg);
        rio = v.findViewById(R.id.riog);
        camino = v.findViewById(R.id.caminog);
        // One Animation per view. Every tap reuses it, and setAnimationsConfig swaps in a new
        // listener before each start.
        anim_0 = AnimationUtils.loadAnimation(v.getContext(),R.anim.shake_slow);
        return v;
    }
    /**
     * The callbacks read vw at the moment they run, so they always show and hide the picture
     * chosen by the most recent click, even if an earlier shake is still ending.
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
        // Each case pairs a name drawable with its large picture and sound. For example, a Food
        // with imagename R.drawable.nube_n sets vw to nube and plays nubesga.
        switch (aux.imagename){
            case R.drawable.arcoiris_n:
                vw = arcoiris;
                this.playSound(R.raw.arcoirisga);
                break;
            case R.drawable.camino_n:
                vw = camino;
                this.playSound(R.raw.caminoga);
                break;
            case R.drawable.monte_n:
                vw = monte;
                this.playSound(R.raw.montega);
                break;
            case R.drawable.nube_n:
                vw = nube;
                this.playSound(R.raw.nubesga);
                break;
            case R.drawable.rio_n:
                vw = rio;
                this.playSound(R.raw.rioga);
                break;
            case R.drawable.sol_n:
                vw = sol;
                this.playSound(R.raw.solga);
                break;
        }
        // Must follow the switch, since the listener and startAnimation both act on the vw it
        // assigned.
        setAnimationsConfig();
    }
}
