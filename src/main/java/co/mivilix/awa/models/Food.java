/*
 * An image view that, when built from XML, turns its imagename and audio attribute strings into
 * drawable and raw resource ids stored in public fields. Both XML constructors repeat the same
 * steps: read the styled attributes, look up each id, recycle the array, then call shakeImage.
 */
package co.mivilix.awa.models;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import co.mivilix.awa.R;

/*
 * The food is a simple ImageView with an image and a sound file
 * */
public class Food extends AppCompatImageView {

    public int imagename;
    public int audio;

    public Food(Context context) {
        super(context);
        this.imagename = 0;
        this.audio = 0;
    }

    public Food(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Zero is the fallback, and getIdentifier also returns 0 when no resource matches the
        // name.
        this.imagename = 0;
        this.audio = 0;

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Food,0,0);

        try {
            String imageid = a.getString(R.styleable.Food_imagename);
            this.imagename = context.getResources().getIdentifier(imageid,"drawable", context.getPackageName());
        } catch (Exception ignored) { }

        try {
            String audioname = a.getString(R.styleable.Food_audio);
            // A null type works here because the name carries it as raw/ plus the name, the
            // type/name form that getIdentifier accepts.
            this.audio = context.getResources().getIdentifier("raw/"+audioname, null, context.getPackageName());
        } catch (Exception ignored) { }

        // Each array from obtainStyledAttributes must be recycled after its last read.
        a.recycle();

        shakeImage();
    }

    public Food(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs,defStyle);

        this.imagename = 0;
        this.audio = 0;

        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Food,0,0);

        try {
            String imageid = a.getString(R.styleable.Food_imagename);
            this.imagename = context.getResources().getIdentifier(imageid,"drawable", context.getPackageName());
        } catch (Exception ignored) { }

        try {
            String audioname = a.getString(R.styleable.Food_audio);
            this.audio = context.getResources().getIdentifier("raw/"+audioname, null, context.getPackageName());
        } catch (Exception ignored) { }

        a.recycle();

        shakeImage();
    }

    public void shakeImage(){
    }
}
