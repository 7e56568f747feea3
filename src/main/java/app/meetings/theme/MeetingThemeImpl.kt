package app.meetings.theme

import android.content.Context
import android.graphics.Color

/**
 * Takes the label colour from the accent colour of the context's theme.
 */
open class MeetingThemeImpl : MeetingTheme {
    override fun textColor(context: Context): Int {
        val attributes = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorAccent))
        try {
            return attributes.getColor(0, Color.BLACK)
        } finally {
            attributes.recycle()
        }
    }
}
