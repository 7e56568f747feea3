package core

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Bitmap
import android.os.Looper
import android.util.Base64
import common.Prefs
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.EventBackendServer
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class BaseMenuHandlerTest {
    private val handler = BaseMenuHandler()
    private val results = mutableListOf<Boolean?>()

    @Test
    fun submitSendsTheValuesAndPhotoToTheAttendeesProfileAndReportsTheOutcome() {
        EventBackendServer(File("src/test/resources/meetings.json")).use { backend ->
            Prefs.getInstance().putString("CONFIG_base_live_url", backend.baseUrl)
            // A 4×4 bitmap is enough to yield a non-empty Base64 photo in the stored profile.
            handler.submit(mapOf("first_name" to "Ada"), Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)) { results += it }
            waitUntil { results.isNotEmpty() }
            assertEquals("Ada", backend.profile["first_name"].asString)
            assertTrue(Base64.decode(backend.profile["photo"].asString, Base64.DEFAULT).isNotEmpty())
        }
        // This runs after use has closed the backend while Prefs still point at it, so the request
        // fails and the callback gets false.
        handler.submit(mapOf("first_name" to "Ada"), null) { results += it }
        waitUntil { results.size == 2 }
        assertEquals(listOf(true, false), results)
    }

    @Test
    fun theImportDialogClosesOnAFailedImportWithItsMessageAndReportsACancel() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // onMessage reports an import failure to the dialog: the dialog closes, the message shows
        // as a toast, and the listener gets false.
        handler.openImportDialog(activity) { results += it }.onMessage("Import failed")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("Import failed", ShadowToast.getTextOfLatestToast())

        handler.openImportDialog(activity) { results += it }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Nothing has been imported into this dialog, so its confirm button is disabled.
        assertFalse(dialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled)
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // Idling the main looper delivers the cancel click, which gives the listener null after
        // the earlier false.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(false, null), results)
    }
}
