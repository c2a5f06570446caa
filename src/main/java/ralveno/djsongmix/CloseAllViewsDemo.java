/*
 * Activity that closes its task as soon as it starts. finishAffinity finishes this activity and
 * those below it with the same affinity, then finish ends it.
 */
package ralveno.djsongmix;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;

public class CloseAllViewsDemo extends AppCompatActivity {

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        finishAffinity();
        finish();
    }
}
