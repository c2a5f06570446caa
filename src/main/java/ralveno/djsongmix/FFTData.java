/*
 * Holds a byte array in one public, mutable field, like AudioData.
 */
package ralveno.djsongmix;

public class FFTData
{
    public byte[] bytes;
    public FFTData(byte[] bytes)
    {
        this.bytes=bytes;
    }
}
