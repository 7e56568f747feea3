/*
 * Writes debug, info and error lines to logcat, turning a null message into an empty string; error
 * can attach a throwable.
 */
package util

import android.util.Log

/**
 * The app's log, written to logcat.
 */
object Logger {
    fun log(tag: String, message: String?) {
        Log.d(tag, message.orEmpty())
    }

    fun info(tag: String, message: String?) {
        Log.i(tag, message.orEmpty())
    }

    fun error(tag: String, message: String?, throwable: Throwable? = null) {
        Log.e(tag, message.orEmpty(), throwable)
    }
}
