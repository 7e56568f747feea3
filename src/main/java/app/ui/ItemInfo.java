/*
 * Read-only item details: a date, a label and a subtitle.
 */
package app.ui;

import java.util.Date;

public interface ItemInfo {
    Date getDate();

    String getLabel();

    String getSubtitle();
}
