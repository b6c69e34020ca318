package androidx.activity;

import android.app.Activity;

/** Stand-in for androidx's ComponentActivity: the app's screens need only a plain Activity. */
public class ComponentActivity extends Activity {
}
