/*
 * Lifecycle callbacks extended with back handling, activity results, bottom sheet attachment and
 * state restore.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import sheet.BottomSheet;

public interface ResultCallbacks extends LifecycleCallbacks {
    boolean handleBack();

    void handleResult(int requestCode, int resultCode, Intent data);

    void attachSheet(BottomSheet bottomSheet);

    /**
     * Separate from the inherited onRestoreState default, which also takes a Bundle.
     */
    void restoreState(Bundle bundle);
}
