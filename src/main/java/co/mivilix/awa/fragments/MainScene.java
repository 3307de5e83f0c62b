/*
 * Base fragment for the scenes: by default it inflates gre_scene1, plays a raw sound resource on a
 * throwaway MediaPlayer, and swaps whatever fragment sits in the R.id.mainfragment container for
 * another.
 */
package co.mivilix.awa.fragments;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import co.mivilix.awa.R;

public class MainScene extends Fragment{
    public RelativeLayout mainlayout ;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gre_scene1, container, false);
    }

    public void playSound(int rawFile){
        // Each call builds its own player, and the completion listener releases it once playback
        // ends, so repeated calls do not keep finished players alive.
        MediaPlayer mPlayer = MediaPlayer.create(getActivity(), rawFile);
        mPlayer.setOnCompletionListener(MediaPlayer::release);
        mPlayer.start();
    }


    protected void changeFragment(Fragment targetFragment){
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.mainfragment, targetFragment, "fragment")
                .commit();
    }
}
