/*
 * Robolectric tests that drive the mixer activity, open EqualizerView through the equalizer
 * button, and reach its private Equalizer by reflection. The device equalizer shadow gives the
 * effect a level range of -1500..1500 and a starting level of 0 for every band.
 */
package ralveno.djsongmix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.audiofx.Equalizer;
import java.lang.reflect.Field;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DjMixerActivityTest
{
    DjMixerActivity main;

    @Before
    public void startFromLauncher() throws Exception {
        // The launcher intent comes from the manifest, so this fails if DjMixerActivity stops
        // being the launcher activity.
        main = start(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("ralveno.djsongmix"));
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) throws Exception {
        // Builds whichever class the intent names, so the same helper also serves the intents the
        // app itself fires.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    EqualizerView openEqualizer() throws Exception {
        main.findViewById(R.id.btn_equalizer).performClick();
        // Robolectric only records a started activity and does not run it, so the intent is taken
        // and built here.
        return start(shadowOf(main).getNextStartedActivity());
    }

    static Equalizer equalizerOf(EqualizerView view) throws Exception {
        // getDeclaredField finds only fields declared on EqualizerView itself, so renaming or
        // moving mEqualizer breaks these tests.
        Field field = EqualizerView.class.getDeclaredField("mEqualizer");
        field.setAccessible(true);
        return (Equalizer) field.get(view);
    }

    @Test
    public void equalizerWorksOnThePlayersSession() throws Exception {
        EqualizerView view = openEqualizer();
        assertEquals(main.mPlayer.getAudioSessionId(), view.mAudioSessionID);
        assertTrue(equalizerOf(view).getEnabled());
        assertEquals(5, view.sb_band.length);
        for (int i = 0; i < 5; ++i) {
            // A progress of 1500 stands for level 0, because progress equals level minus the
            // minimum level: 0 - (-1500) = 1500.
            assertEquals(1500, view.sb_band[i].getProgress());
        }
    }

    @Test
    public void movingABarSetsItsBand() throws Exception {
        EqualizerView view = openEqualizer();
        view.sb_band[1].setProgress(1000);
        Equalizer equalizer = equalizerOf(view);
        for (short i = 0; i < 5; ++i) {
            // The moved bar maps back as progress plus the minimum level: 1000 + (-1500) = -500.
            assertEquals(i == 1 ? -500 : 0, equalizer.getBandLevel(i));
        }
    }

    @Test
    public void equalizerClosesWithoutSessionOrOnBack() throws Exception {
        // With no session-id extra, the view returns RESULT_OK and finishes without creating an
        // equalizer.
        EqualizerView bare = Robolectric.buildActivity(EqualizerView.class).setup().get();
        assertEquals(Activity.RESULT_OK, shadowOf(bare).getResultCode());
        assertTrue(bare.isFinishing());
        assertNull(equalizerOf(bare));

        EqualizerView view = openEqualizer();
        Equalizer equalizer = equalizerOf(view);
        view.findViewById(R.id.btn_back).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(view).getResultCode());
        assertTrue(view.isFinishing());
        // Calling isFinishing does not run destruction under Robolectric, so onDestroy is called
        // directly. The released effect then throws IllegalStateException on use.
        view.onDestroy();
        assertThrows(IllegalStateException.class, equalizer::getEnabled);
    }

    @Test
    public void exitClosesAll() throws Exception {
        main.findViewById(R.id.btn_exit).performClick();
        Intent exit = shadowOf(main).getNextStartedActivity();
        assertEquals(CloseAllViewsDemo.class.getName(), exit.getComponent().getClassName());
        // CloseAllViewsDemo is expected to finish as soon as it is set up.
        assertTrue(start(exit).isFinishing());
    }
}
