package co.mivilix.awa.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import co.mivilix.awa.R;

/**
 * The app's start. It shows one section at a time beside a button for each; the sections put
 * their scenes in R.id.mainfragment of their own layouts, so the section itself goes elsewhere.
 */
public class AActivity2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_a2);
        if (savedInstanceState == null) {
            changeFragment(new GreetingActivity());
        }
    }

    /**
     * A button's tag is the class name of the section it opens.
     */
    public void openSection(View v) {
        try {
            Class<?> clazz = Class.forName((String) v.getTag());
            changeFragment((Fragment) clazz.newInstance());
        } catch (Exception e) {
            e.printStackTrace();
            Log.v("aaaaa", e.getMessage());
        }
    }

    public void changeFragment(Fragment f) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.section, f)
                .commit();
    }
}
