/*
 * Starts the activity registered for the target URL's path and passes the whole URL as intent
 * data; an unregistered path is only logged.
 */
package util

import android.content.Intent
import android.net.Uri
import com.pritelor.proxy.BaseProduct
import navigation.NavTarget

/**
 * Opens a [NavTarget] by starting the activity registered for its path.
 */
object Router {
    fun open(target: NavTarget) {
        val path = Uri.parse(target.url).path
        val className = NavTarget.activityFor(path)
            ?: return Logger.log("Router", "No activity registered for ${target.url}")
        val context = BaseProduct.getAppContext()
        // Starting an activity from a non-activity context requires the new-task flag.
        val intent = Intent()
            .setClassName(context, className)
            .setData(Uri.parse(target.url))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
