/*
 * Holds a byte array in a single public, mutable field.
 */
package ralveno.djsongmix;

public class AudioData
{
    public byte[] bytes;
    public AudioData(byte[] bytes)
    {
        this.bytes=bytes;
    }
}
