/*
 * Dialog for one Animal. onCreate puts the animal's picture and name drawables into the two
 * ImageViews of animal_dialog. onStart plays its sound each time the dialog is shown. Each showing
 * creates its own MediaPlayer, and that player releases itself when the sound ends.
 */
package co.mivilix.awa.activities;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.ImageView;

import co.mivilix.awa.R;
import co.mivilix.awa.models.Animal;

/**
 * Shows an animal's picture and name image, and plays its sound each time it shows.
 */
public class AnimalDialogClass extends Dialog {
    Animal animal;

    public AnimalDialogClass(Context context, Animal animal) {
        super(context);
        this.animal = animal;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.animal_dialog);
        ((ImageView) findViewById(R.id.image)).setImageResource(animal.image);
        ((ImageView) findViewById(R.id.name)).setImageResource(animal.name);
    }

    @Override
    protected void onStart() {
        super.onStart();
        MediaPlayer mPlayer = MediaPlayer.create(getContext(), animal.sound);
        // Release happens only on completion, so a player that is cut off before the end is never
        // released here.
        mPlayer.setOnCompletionListener(MediaPlayer::release);
        mPlayer.start();
    }
}
