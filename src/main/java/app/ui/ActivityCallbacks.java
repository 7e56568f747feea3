/*
 * Activity-level callbacks adding back, configuration, menu handling and dismiss listeners on top
 * of the no-op lifecycle defaults it inherits.
 */
package app.ui;

import android.content.res.Configuration;
import android.view.MenuItem;

public interface ActivityCallbacks extends LifecycleCallbacks {
    void addDismissListener(DismissListener dismissListener);

    void onBackPressed();

    void onConfigurationChanged(Configuration configuration);

    boolean onItemSelected(MenuItem menuItem);

    /**
     * Takes a raw item id, whereas onItemSelected receives the MenuItem object itself.
     */
    boolean onMenuItem(int itemId);

    void refreshMenu();

    public interface DismissListener {
        void onDismiss();
    }
}
