/*
 * Gives a Date for a header and wraps a supplied view with it.
 */
package app.ui;

import android.view.View;

import java.util.Date;

public interface DateHeader {
    Date getDate();

    View wrapView(View view);
}
