/*
 * Declares one permission name constant, nested as Manifest.permission.
 */
package ralveno.djsongmix;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "C2D_MESSAGE";
    }
}
