// Stand-in for androidx.viewbinding's ViewBinding (Google's Maven repository is not reachable).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
