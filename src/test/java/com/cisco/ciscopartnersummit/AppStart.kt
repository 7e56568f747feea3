package com.cisco.ciscopartnersummit

import android.view.ViewGroup
import attendee.AttendeeEvents
import bus.EventBus
import common.Prefs
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.EventBackendServer
import testing.visibleTexts
import testing.waitUntil

/**
 * Starts the app (the manifest's Application, then the launcher activity) against the event
 * backend stand-in serving src/test/resources/meetings.json, syncs the attendee's data and prints
 * what the launcher screen shows. Run it with the command in README.md.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @Test
    fun start() {
        EventBackendServer(File("src/test/resources/meetings.json")).use { backend ->
            Prefs.getInstance().putString("CONFIG_base_live_url", backend.baseUrl)
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            EventBus.post(AttendeeEvents.AttendeeSyncAllDataEvent())
            val rows = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
            val list = rows.getChildAt(0) as ViewGroup
            // Each row shows its label, title and time once bound (the time is formatted off the UI thread).
            waitUntil { list.childCount > 0 && (0 until list.childCount).all { visibleTexts(list.getChildAt(it)).size >= 3 } }
            println("Launcher screen, ${list.childCount} rows:")
            for (index in 0 until list.childCount) {
                println("  " + visibleTexts(list.getChildAt(index)).joinToString(" | "))
            }
        }
    }
}
