// Stand-in for the device's equalizer effect under Robolectric: each band's level is 0 until set,
// and the band level range is -1500..1500 millibels.
package ralveno.djsongmix;

import android.media.audiofx.AudioEffect;
import android.media.audiofx.Equalizer;
import java.nio.ByteBuffer;
import java.util.Optional;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

@Implements(Equalizer.class)
public class DeviceEqualizerShadow extends ShadowEqualizer
{
    @Override
    protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
        int name = AudioEffect.byteArrayToInt(parameter.array());
        if (name == Equalizer.PARAM_BAND_LEVEL) {
            return Optional.of(ByteBuffer.wrap(AudioEffect.shortToByteArray((short) 0)));
        }
        if (name == Equalizer.PARAM_LEVEL_RANGE) {
            return Optional.of(ByteBuffer.wrap(AudioEffect.concatArrays(
                    AudioEffect.shortToByteArray((short) -1500), AudioEffect.shortToByteArray((short) 1500))));
        }
        return super.getDefaultParameter(parameter);
    }
}
