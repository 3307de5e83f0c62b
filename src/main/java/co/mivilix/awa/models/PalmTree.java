/*
 * A decorative image view that places itself in a RelativeLayout at given margins and size and
 * then wiggles without end. Its size constructor picks one of two tree images, adds the view to
 * the layout and chains three rotation animations in a loop: each one's end listener starts the
 * next, and the third restarts the first. The XML constructors do none of this, so views inflated
 * from layout files stay still.
 */
package co.mivilix.awa.models;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import co.mivilix.awa.R;

/*
 * Decoration palm tree
 *
 * The palm trees wiggle
 * */
public class PalmTree extends AppCompatImageView {

    int maxw;
    int maxh;

    Thread mainThread;

    View vw;

    Activity activity;

    /**
     * w and h become the view's width and height in pixels; pl, pb and pt are the left, bottom and
     * top margins; palm_tree_type true selects palm_tree_l, false palm_tree_r.
     */
    public PalmTree(Context context, int w, int h, int pl, int pb, int pt, RelativeLayout rL, Activity activity, boolean palm_tree_type) {
        super(context);

        maxh = h;
        maxw = w;
        this.activity = activity;

        setImageResource(palm_tree_type ? R.drawable.palm_tree_l : R.drawable.palm_tree_r);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // leftMargin counts from the parent's left edge.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);
        layoutParams.leftMargin = pl;
        layoutParams.bottomMargin = pb;
        layoutParams.topMargin = pt;

        layoutParams.width = maxw;
        layoutParams.height = maxh;

        vw = this;

        rL.addView(this,layoutParams);

        final Animation anim_0 = AnimationUtils.loadAnimation(context, R.anim.palm_tree_rotation_0);
        final Animation anim_1 = AnimationUtils.loadAnimation(context, R.anim.palm_tree_rotation_1);
        final Animation anim_2 = AnimationUtils.loadAnimation(context, R.anim.palm_tree_rotation_2);

        anim_0.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Chaining through end listeners gives the cycle 0, 1, 2, 0 and so on, as long as
                // the view keeps animating.
                vw.startAnimation(anim_1);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        anim_1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                vw.startAnimation(anim_2);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        anim_2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Going back to anim_0 closes the loop and keeps the wiggle going.
                vw.startAnimation(anim_0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        vw.startAnimation(anim_0);

        // Setting the same params again after addView re-applies them and requests a new layout.
        setLayoutParams(layoutParams);
    }

    public PalmTree(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public PalmTree(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }
}
