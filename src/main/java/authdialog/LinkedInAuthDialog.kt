/*
 * A bare dialog that hosts a sign-in page. onCreate stacks a hidden progress bar and text above
 * the WebView, routes the WebView's redirect and error callbacks and the dialog's cancellation to
 * the listener, then loads the page. The listener decides what each redirect means. Once the
 * listener has what it needs, it can call showProgress and setProgressMessage to swap the page for
 * a status.
 */
package authdialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Shows the sign-in page at [authorizationUrl] in a WebView and hands its redirects, load errors
 * and the dialog's cancellation to [listener].
 */
class LinkedInAuthDialog(
    context: Context,
    private val authorizationUrl: String,
    private val listener: AuthDialogListener
) : Dialog(context) {

    interface AuthDialogListener {
        fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean

        fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String)

        fun onCancelled()
    }

    /**
     * The views are created together with the dialog, before onCreate, and are reused for its
     * whole life.
     */
    private val webView = WebView(context)
    private val progressBar = ProgressBar(context)
    private val progressText = TextView(context)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressBar.visibility = View.GONE
        progressText.visibility = View.GONE
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.VERTICAL
        layout.addView(progressBar)
        layout.addView(progressText)
        layout.addView(webView, MATCH_PARENT, MATCH_PARENT)
        setContentView(layout)
        // Cancelling covers the back press and a touch outside the dialog; dismiss() alone does
        // not reach onCancelled.
        setOnCancelListener { listener.onCancelled() }

        // These settings are applied before loadUrl, so JavaScript is already on for the first
        // page.
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // Returning true stops the WebView from loading the url itself; on newer API levels,
            // the base WebViewClient forwards its request-based callbacks to these overloads, and
            // forwards errors only for the main frame.
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                listener.shouldOverrideUrlLoading(view, url)

            @Deprecated("Deprecated in Java")
            override fun onReceivedError(
                view: WebView, errorCode: Int, description: String, failingUrl: String
            ) = listener.onReceivedError(view, errorCode, description, failingUrl)
        }
        webView.loadUrl(authorizationUrl)
    }

    /** Replaces the page with the progress indicator. */
    fun showProgress() {
        // Hides the page without removing it, so the WebView stays in the layout.
        webView.visibility = View.GONE
        progressBar.visibility = View.VISIBLE
        progressText.visibility = View.VISIBLE
    }

    fun setProgressMessage(message: CharSequence) {
        progressText.text = message
    }
}
