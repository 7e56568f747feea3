/*
 * Menu handler that sends connect and disconnect requests for the "linkedin" source to the
 * LinkedIn importer and leaves every other source to BaseMenuHandler.
 */
package app.linkedin

import android.app.Activity
import app.ui.BooleanListener
import core.BaseMenuHandler
import core.NavSource
import linkedin.LinkedInComponent

open class LinkedInNavigationHandler(
    private val linkedInComponent: LinkedInComponent
) : BaseMenuHandler() {

    override fun connect(activity: Activity, source: NavSource, onFinishListener: BooleanListener) {
        // The match is made on the source's string form; each connect creates a new importer and
        // passes this handler to it.
        when(source.toString()) {
            "linkedin" -> linkedInComponent.createImporter()
                .connect(this, activity, onFinishListener)
            else -> super.connect(activity, source, onFinishListener)
        }
    }

    override fun disconnect(activity: Activity, source: NavSource?, onFinishListener: BooleanListener) {
        // A null source turns into the string "null", so it falls through to the superclass.
        when(source.toString()) {
            "linkedin" -> performDisconnect(activity, onFinishListener)
            else -> super.disconnect(activity, source, onFinishListener)
        }
    }

    /**
     * Disconnecting also creates a new importer rather than reusing the one from connect.
     */
    override fun performDisconnect(activity: Activity, onFinishListener: BooleanListener) {
        linkedInComponent.createImporter().disconnect(this, activity, onFinishListener)
    }

}
