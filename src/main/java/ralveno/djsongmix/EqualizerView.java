/*
 * Screen that drives a system Equalizer attached to an audio session id passed in the launching
 * intent. On creation it builds the equalizer, binds one seek bar per band to the current band
 * level, logs the ranges and enables the effect. Each seek bar move then writes a new level to the
 * matching band. The equalizer is released when the activity is destroyed.
 */
package ralveno.djsongmix;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

public class EqualizerView extends Activity implements SeekBar.OnSeekBarChangeListener
{
    MediaPlayer mPlayer;
    SeekBar[] sb_band ;
    private Equalizer mEqualizer;
    int mAudioSessionID;
    short[] mBandLevelRange = new short[2]; // device's band level range
    int mNumberOfBands; // device's number of bands
    /**
     * Seek bar ids in band order; band index i uses the ith entry, both when binding bars and when
     * mapping a moved bar back to its band.
     */
    final int[] mSeekBarBandId = { R.id.sb_band1, R.id.sb_band2, R.id.sb_band3, R.id.sb_band4, R.id.sb_band5 };
    final String LOG_TAG = "myLogs";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.equalizer_view);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        init();
    }

    // Setting Equalizer init here
    int bands[] = new int[2];
    short band = 0;

    private void init() {
        // With no session id in the intent, the default -1 comes back and the screen closes with
        // RESULT_OK before any equalizer exists.
        mAudioSessionID = getIntent().getIntExtra(DjMixerActivity.pack+"audioSessionId" , -1);
        Log.d(LOG_TAG, "id = " + mAudioSessionID);
        if (mAudioSessionID == -1) {
            setResult(Activity.RESULT_OK);
            finish();
            return;
        }

        // Priority 0, with the effect applied to the audio of the given session id.
        mEqualizer = new Equalizer(0, mAudioSessionID);
        mNumberOfBands = mEqualizer.getNumberOfBands();
        sb_band = new SeekBar[mNumberOfBands];

        for (int i = 0; i < mNumberOfBands; ++i) {
            sb_band[i] = findViewById(mSeekBarBandId[i]);
            // Progress stores the level plus 1500, so a level of -1500 shows as progress 0 and a
            // level of 0 shows as 1500.
            sb_band[i].setProgress(mEqualizer.getBandLevel((short) i) + 1500);
            // The listener is attached after setProgress, so seeding the bars does not write
            // levels back to the equalizer.
            sb_band[i].setOnSeekBarChangeListener(this);
        }

        mBandLevelRange = mEqualizer.getBandLevelRange();
        Log.d(LOG_TAG, "band level range:" + mBandLevelRange[0] + " "
                + mBandLevelRange[1]);

        for (short i = 0; i < mEqualizer.getNumberOfBands(); i++) {
            // The band field advances in step with i, so each pass reads the frequency range of
            // band i.
            bands = mEqualizer.getBandFreqRange(band);
            Log.d(LOG_TAG, "band " + i + " range:"
                    + mEqualizer.getBandFreqRange(band)[0] + " "
                    + mEqualizer.getBandFreqRange(band)[1]);
            Log.d(LOG_TAG, "band " + i + " level:" + mEqualizer.getBandLevel(band));
            band++;
        }

        Log.d(LOG_TAG,"enabled = "+ mEqualizer.getEnabled());
        mEqualizer.setEnabled(true);
        Log.d(LOG_TAG, "enabled = " + mEqualizer.getEnabled());
    }

    @Override
    public void onProgressChanged(SeekBar seekbar, int progress, boolean userChange) {
        for (int i = 0; i < mNumberOfBands; ++i) {
            if (seekbar.getId() == mSeekBarBandId[i]) {
                Log.d(LOG_TAG, "i=" + i);
                // Reverses the offset: progress 2000 sets the band level to 500, and progress 0
                // sets it to -1500.
                mEqualizer.setBandLevel((short) i,(short) (progress - 1500));
                break;
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    protected void onPause() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onPause();
    }
    public void Back(View v)
    {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    protected void onDestroy() {
        // Null when init returned early because no session id was given.
        if (mEqualizer != null) {
            mEqualizer.release();
        }
        super.onDestroy();
    }
}
