/*
 * Runs a LinkedIn OAuth 2 login in a WebView dialog and hands a LinkedInLoginResult to the
 * caller's callback. login stores the callback and shows the dialog on the UI thread. The dialog
 * then reports redirects, load errors and cancellation through the listener methods. A callback
 * redirect whose state matches triggers a token exchange on a background task, followed by a
 * blocking profile fetch and saving of the account. The listener and token outcomes all pass
 * through postResult, which dismisses the dialog and clears the callback on the UI thread.
 */
package app.linkedin

import android.app.Activity
import android.webkit.WebView
import authdialog.LinkedInAuthDialog
import com.github.scribejava.core.model.OAuth2AccessToken
import com.github.scribejava.core.model.OAuthAsyncRequestCallback
import com.github.scribejava.core.oauth.OAuth20Service
import core.TaskRunner
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import linkedin.LinkedInComponent
import linkedin.R
import linkedin.model.LinkedInPerson
import linkedin.LinkedInAuthToken
import util.Logger
import util.MainThread

class LinkedInAuthFlow(
    private val component: LinkedInComponent,
    private val service: OAuth20Service = component.createOAuthService()
) : LinkedInAuthDialog.AuthDialogListener {

    /**
     * Held weakly so the flow does not keep the dialog and its Activity alive; once get() returns
     * null, the dismiss and progress calls do nothing.
     */
    private var dialogRef: WeakReference<LinkedInAuthDialog> = WeakReference(null)
    /**
     * After each delivery this is replaced by a no-op, so any later result for the same login
     * reaches nobody.
     */
    private var callback: ((LinkedInLoginResult) -> Unit) = {}
    /**
     * Once true, this flag stays true for this instance, and later redirects to the callback URL
     * are left to the WebView.
     */
    private var handled = false

    companion object

    fun login(activity: Activity?, linkedInCallback: (LinkedInLoginResult) -> Unit) {
        // Without an activity, Cancelled is delivered at once on the calling thread and the
        // callback is not stored.
        activity ?: return linkedInCallback(LinkedInLoginResult.Cancelled)
        callback = linkedInCallback
        MainThread.runOnUiThread { showAuthDialog(activity) }
    }

    private fun showAuthDialog(activity: Activity) {
        val dialog = LinkedInAuthDialog(activity, service.authorizationUrl, this)
        dialog.show()
        dialogRef = WeakReference(dialog)
    }

    @Synchronized
    private fun postResult(result: LinkedInLoginResult) {
        MainThread.runOnUiThread { applyResult(result) }
    }

    private fun applyResult(loginResult: LinkedInLoginResult) {
        dialogRef.get()?.dismiss()
        callback.invoke(loginResult)
        callback = {}
        // Every non-success outcome is reported to the login manager as a failure; success is not
        // reported here.
        if (loginResult !is LinkedInLoginResult.Success) component.loginManager.onLoginResult(false)
    }

    private fun requestAccessToken(
        service: OAuth20Service,
        code: String?
    ) {
        // A missing authorization code becomes an Error that carries the configured error message.
        code ?: return postResult(
            LinkedInLoginResult.Error(component.createOAuthSettings().errorMessage, null)
        )
        TaskRunner.instance().execute {

            MainThread.runOnUiThread { showLoadingState() }

            service.getAccessToken(
                code,
                object : OAuthAsyncRequestCallback<OAuth2AccessToken> {
                    override fun onThrowable(throwable: Throwable) {
                        Logger.log(
                            "LinkedInAttendeeApi",
                            throwable.message
                        )
                        postResult(LinkedInLoginResult.Error(null, throwable))
                    }

                    override fun onCompleted(response: OAuth2AccessToken) {
                        // buildAccount blocks inside this callback until the profile arrives, then
                        // saves the scope and token before the Success result is posted.
                        val (person, account) = buildAccount(response)
                        postResult(LinkedInLoginResult.Success(person, account))
                    }
                }
            )
        }
    }

    private fun buildAccount(response: OAuth2AccessToken): Pair<LinkedInPerson, LinkedInAuthToken> {
        // blockingGet() blocks until the profile has been fetched.
        val person = component.service.getProfileByToken(response.accessToken).blockingGet()
        // expiresIn is given in seconds; for example, 3600 becomes 3,600,000 ms, which is added to
        // the current time to form the absolute expiry.
        val expiresInMillis = TimeUnit.SECONDS.toMillis(response.expiresIn.toLong())
        return person to LinkedInAuthToken(
            person.id,
            response.accessToken,
            response.refreshToken,
            System.currentTimeMillis() + expiresInMillis
        ).also {
            // The authorized scope is set on the store before the token is saved.
            component.createAccountStore().authorizedScope = service.scope
            // Each line calls createAccountStore separately, and both writes go to whatever store
            // that call returns.
            component.createAccountStore().account = it
        }
    }

    private fun showLoadingState() {
        dialogRef.get()?.run {
            showProgress()
            setProgressMessage(context.getString(R.string.loading))
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Only the first redirect to the callback URL is handled
        val first = !handled && url.startsWith(service.callback)
        handled = handled || first
        if (first) {
            view.stopLoading()
            // runCatching turns a failed extraction into null, and the check below reports that as
            // an Error.
            val callbackParameters = when {
                url.startsWith(service.callback) -> runCatching { service.extractAuthorization(url) }.getOrNull()
                else -> null
            }
            // The returned state has to match the one sent with the request
            if (callbackParameters == null
                || service.state != callbackParameters.state
            ) {
                postResult(LinkedInLoginResult.Error(null, null))
            } else {
                requestAccessToken(service, callbackParameters.code)
            }
        }
        // true tells the WebView that the app took over this URL; any other URL keeps loading
        // normally.
        return first
    }

    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
        // Any WebView load error ends the login with LoadFailed and dismisses the dialog.
        postResult(LinkedInLoginResult.LoadFailed)
    }

    override fun onCancelled() {
        postResult(LinkedInLoginResult.Cancelled)
    }
}
