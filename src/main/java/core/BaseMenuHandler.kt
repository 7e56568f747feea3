package core

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Bitmap
import android.util.Base64
import app.config.ServerConfig
import app.ui.BooleanListener
import app.ui.ResultListener
import attendee.AttendeeEvents
import java.io.ByteArrayOutputStream
import java.io.IOException
import linkedin.R
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import toast.AppToast
import util.MainThread

/**
 * The attendee API behind the menu: sends the attendee's values to the event backend, and connects
 * or disconnects outside services. This handler knows no outside service; subclasses add theirs.
 */
open class BaseMenuHandler : AttendeeEvents {

    /** Reports false: no service of this handler goes by [source]. */
    open fun connect(activity: Activity, source: NavSource, onFinishListener: BooleanListener) {
        onFinishListener.onChanged(false)
    }

    /** Reports false: no service of this handler goes by [source]. */
    open fun disconnect(activity: Activity, source: NavSource?, onFinishListener: BooleanListener) {
        onFinishListener.onChanged(false)
    }

    /** Ends this handler's connection; the base handler holds none, so it reports true. */
    open fun performDisconnect(activity: Activity, onFinishListener: BooleanListener) {
        onFinishListener.onChanged(true)
    }

    /**
     * Posts the values (and the photo, as base64 JPEG) to the attendee's profile on the event
     * backend; the listener gets the outcome on the UI thread.
     */
    override fun submit(values: Map<String, String>, photo: Bitmap?, listener: BooleanListener) {
        val body = JSONObject(values)
        if (photo != null) {
            val bytes = ByteArrayOutputStream()
            photo.compress(Bitmap.CompressFormat.JPEG, 90, bytes)
            body.put("photo", Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP))
        }
        val url = ServerConfig.getBaseLiveUrl().toHttpUrl().newBuilder()
            .addPathSegments("attendee/profile")
            .build()
        val request = Request.Builder()
            .url(url)
            .post(body.toString().toRequestBody("application/json".toMediaType()))
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                MainThread.post { listener.onChanged(false) }
            }

            override fun onResponse(call: Call, response: Response) {
                val success = response.use { it.isSuccessful }
                MainThread.post { listener.onChanged(success) }
            }
        })
    }

    /**
     * Shows a dialog that waits for the imported values, then lists them; its confirm submits them.
     * A failed import closes it and reports false; cancelling reports null.
     */
    override fun openImportDialog(activity: Activity, listener: BooleanListener): ResultListener {
        val dialog = AlertDialog.Builder(activity)
            .setMessage(R.string.loading)
            .setPositiveButton(android.R.string.ok, null)
            .setNegativeButton(android.R.string.cancel) { shown, _ -> shown.cancel() }
            .setOnCancelListener { listener.onChanged(null) }
            .show()
        val confirm = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        confirm.isEnabled = false

        return object : ResultListener {
            override fun onMessage(message: String?) = MainThread.runOnUiThread {
                dialog.dismiss()
                if (!message.isNullOrBlank()) AppToast.create().message(message).show()
                listener.onChanged(false)
            }

            override fun onParams(params: Map<String, String>) = MainThread.runOnUiThread {
                dialog.setMessage(params.entries.joinToString("\n") { "${it.key}: ${it.value}" })
                confirm.isEnabled = true
                confirm.setOnClickListener {
                    dialog.dismiss()
                    submit(params, null, listener)
                }
            }
        }
    }

    private companion object {
        val client = OkHttpClient()
    }
}
