package co.mivilix.awa.models;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import co.mivilix.awa.R;

import java.util.Random;

/*
 * A fire fly is a class which creates a very small
 * ImageView with the appearance of a fire fly's glow
 *
 * The fire flies can "fly" around the canvas
 * */
public class Firefly extends AppCompatImageView implements Runnable {

    int maxw;
    int maxh;

    Thread moveThread;

    View vw;

    Activity activity;

    public Firefly(Context context, int w, int h, RelativeLayout rL, Activity activity) {
        super(context);

        maxh = h;
        maxw = w;
        this.activity = activity;

        setImageResource(R.drawable.luciernaga);

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Anchoring the view to the parent's left edge makes leftMargin set x.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT,RelativeLayout.TRUE);

        // This relies on maxw and maxh already being set above.
        Point randomPoint = getRadomPoint();
        layoutParams.leftMargin = randomPoint.x;
        layoutParams.topMargin = randomPoint.y;

        layoutParams.width = 25;
        layoutParams.height = 25;

        vw = this;

        rL.addView(this,layoutParams);

        moveThread = new Thread(this);
        moveThread.start();
    }

    public Firefly(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public Firefly(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    /*
    Get a random point to position the fire fly
    */
    public Point getRadomPoint(){
        Random r = new Random();
        int minValueXY = 50;
        // The result is in [50, max - 1] on each axis; for example, maxw 300 gives x in 50..299.
        // Both maxw and maxh must exceed 50, or nextInt throws IllegalArgumentException.
        return new Point(
                r.nextInt(maxw - minValueXY) + minValueXY,
                r.nextInt(maxh - minValueXY) + minValueXY
        );
    }

    /*
    * Get a random second to update the fire flies point position
    * */
    public int getRadomSecond(){
        Random r = new Random();
        int minTime = 1000;
        int maxTime = 2000;
        // Returns a delay of 1000 to 1999 ms.
        return r.nextInt((maxTime - minTime)) + minTime;
    }

    /*
    * Stop the move thread to complete the execution if it's needed
    * */
    public void stop(){
        // Only the size constructor creates moveThread; on views inflated from XML it is null.
        moveThread.interrupt();
    }

    @Override
    public void run() {
        // The move repeats once per sleep, until stop() interrupts it.
        while (true) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );

            Point randomPoint = getRadomPoint();
            layoutParams.leftMargin = randomPoint.x;
            layoutParams.topMargin = randomPoint.y;

            layoutParams.width = 25;
            layoutParams.height = 25;

            // View changes must run on the UI thread, while this code runs on moveThread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Animation animationAlpha = AnimationUtils.loadAnimation(getContext(),R.anim.fire_fly);
                    vw.startAnimation(animationAlpha);
                    setLayoutParams(layoutParams);
                }
            });

            try{
                Thread.sleep(getRadomSecond());
            }
            catch (InterruptedException e){
                e.printStackTrace();
                return;
            }
        }
    }
}
