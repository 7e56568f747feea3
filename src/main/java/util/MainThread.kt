package util

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the UI thread.
 */
object MainThread {
    fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    /** Runs the block at once when called on the UI thread, otherwise posts it there. */
    fun runOnUiThread(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else post(block)
    }
}
