package testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [condition] holds; work on other threads gets up to [timeoutMs]. */
fun waitUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        check(System.currentTimeMillis() < deadline) { "Condition not met in $timeoutMs ms" }
        Thread.sleep(20)
    }
}

/**
 * Each test's application registers its subscribers on greenrobot's default bus; a new default bus
 * for the next test keeps the earlier applications' subscribers from answering its events.
 */
fun resetEventBus() {
    org.greenrobot.eventbus.EventBus::class.java.getDeclaredField("defaultInstance").apply {
        isAccessible = true
        set(null, null)
    }
}

/** The texts of the visible text views under [view], in layout order. */
fun visibleTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}
