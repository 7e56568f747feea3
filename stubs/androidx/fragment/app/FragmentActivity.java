// Stand-in for androidx.fragment's FragmentActivity (Google's Maven repository is not reachable): an Activity, the type only.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
