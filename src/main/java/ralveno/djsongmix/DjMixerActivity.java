/*
 * Shows the mixer screen and owns a MediaPlayer whose audio session id is passed to EqualizerView
 * as an extra. The extra's key is pack followed by "audioSessionId". The exit handler starts
 * CloseAllViewsDemo.
 */
package ralveno.djsongmix;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

public class DjMixerActivity extends Activity
{
    public static String pack = "ralveno.djsongmix.";
    MediaPlayer mPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dj_mixer);
        // The audio session that the equalizer works on.
        mPlayer = new MediaPlayer();
    }

    public void Equalizer(View v)
    {
        Intent intent = new Intent(this, EqualizerView.class);
        // The tests check that EqualizerView's mAudioSessionID equals this player's session id.
        intent.putExtra(pack + "audioSessionId", mPlayer.getAudioSessionId());
        startActivity(intent);
    }

    public void Exit(View v)
    {
        startActivity(new Intent(this, CloseAllViewsDemo.class));
    }
}
