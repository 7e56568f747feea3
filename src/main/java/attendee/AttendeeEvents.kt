package attendee

import android.app.Activity
import android.graphics.Bitmap
import app.ui.BooleanListener
import app.ui.ResultListener

/**
 * The attendee API that menus and importers hand their results to, and the attendee events posted
 * on the bus.
 */
interface AttendeeEvents {
    /** Sends the attendee's values, and the photo when given; the listener gets the outcome. */
    fun submit(values: Map<String, String>, photo: Bitmap?, listener: BooleanListener)

    /** Shows the values of an import for confirmation; they arrive through the returned listener. */
    fun openImportDialog(activity: Activity, listener: BooleanListener): ResultListener

    class AttendeeLogoutEvent

    class AttendeeSyncAllDataEvent
}
