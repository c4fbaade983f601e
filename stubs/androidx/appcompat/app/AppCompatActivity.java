// Stand-in for androidx AppCompat's AppCompatActivity: an Activity, all that the app needs of it.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
