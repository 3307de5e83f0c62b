/*
 * Extends the image view with a public Animal field so the animal travels with its view; all three
 * constructors only pass through to the base view and leave the field null.
 */
package co.mivilix.awa.models;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/*
 * This class modifies the basic ImageView to contain an Animal instance.
 * */
public class AnimalImageView extends AppCompatImageView {

    public Animal animal;

    public AnimalImageView(Context context) {
        super(context);
    }

    public AnimalImageView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public AnimalImageView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }
}
