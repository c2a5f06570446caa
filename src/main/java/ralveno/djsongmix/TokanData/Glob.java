/*
 * Global static state shared across the app: image ids, an edited bitmap, counters, a URI, app
 * name and link strings, a dialog flag and an app id. Every field is public and static, and all
 * but the class itself are mutable with no synchronization, so any class may overwrite them.
 */
package ralveno.djsongmix.TokanData;

import android.graphics.Bitmap;
import android.net.Uri;

public class Glob
{


    public static int intImageId = 0;
    public static Bitmap finalEditedBitmapImage = null;
    public static int intCount = 0;
    public static Uri testUri;
    public static String _url;
    public static String app_name ="DJ Song Mixer";
    public static String app_link ="https://play.google.com/store/apps/details?id=example.songmixer&hl=en";
    public static boolean dialog = true;
    public static String privacy_link = "http://privacy.example/";


    //GCM Data
    public static String GSM_link = "http://gcm.example/service/storeGCM/example_dev";
    public static int appID = 132;

    //more apps
    public static String acc_link ="https://play.google.com/store/apps/developer?id=Example+Developer";



}
