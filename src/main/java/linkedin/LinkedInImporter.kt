package linkedin

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.linkedin.LinkedInAuthFlow
import app.linkedin.LinkedInLoginResult
import app.ui.BooleanListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import usecase.ImportPhotoUseCase
import usecase.ImportProfileUseCase
import attendee.AttendeeEvents
import bus.EventBus
import org.greenrobot.eventbus.Subscribe
import toast.AppToast

/**
 * Importer for LinkedIn photos and profile information
 */
open class LinkedInImporter(private val component: LinkedInComponent,
                            private val importPhotoUseCase: ImportPhotoUseCase =
                                component.createImportPhotoUseCase(),
                            private val importProfileUseCase: ImportProfileUseCase =
                                component.createImportProfileUseCase(),
                            private val loginManager: LoginManager = component.loginManager)
{
    private var activityRef: WeakReference<FragmentActivity>

    protected val disposables = CompositeDisposable()

    init
    {
        activityRef = WeakReference(null)
        EventBus.register(this)
    }

    /**
     * If already logged in, the block runs right away. Otherwise the listener first gets null, and
     * the block runs only after a successful login.
     */
    protected fun runWithLogin(activity: Activity, onFinishListener: BooleanListener, block: (Activity, BooleanListener) -> Unit)
    {
        if (loginManager.isLoggedIn)
        {
            block(activity, onFinishListener)
        }
        else
        {
            // log in first, then run the block if the activity is still around
            onFinishListener.onChanged(null)
            // A weak reference keeps the pending login callback from holding the activity alive.
            // If the activity is gone after success, the listener gets false.
            val activityWeak: WeakReference<Activity> = WeakReference(activity)
            LinkedInAuthFlow(component).login(activity) { result ->
                when (result)
                {
                    is LinkedInLoginResult.Success -> {
                        activityWeak.get()?.let { activity ->
                            block(activity, onFinishListener)
                        } ?: run {
                            onFinishListener.onChanged(false)
                        }
                    }
                    LinkedInLoginResult.Cancelled -> {
                        // A cancelled login reports null, the same as the pending state, rather
                        // than a failure.
                        onFinishListener.onChanged(null)
                    }
                    LinkedInLoginResult.LoadFailed -> {
                        onFinishListener.onChanged(false)
                    }
                    is LinkedInLoginResult.Error -> {
                        val message = result.message
                        if (!message.isNullOrBlank())
                        {
                            AppToast.create().message(message).show()
                        }

                        onFinishListener.onChanged(false)
                    }
                }
                // Without a started import nothing is left for a logout to discard.
                if (disposables.size() == 0) EventBus.unregister(this)
            }
        }
    }

    /**
     * A disposed CompositeDisposable disposes anything added later, so imports started after this
     * are cancelled at once. Logging out clears the stored token and cookies.
     * With nothing left to discard, the importer leaves the bus.
     */
    open fun dispose()
    {
        disposables.dispose()
        loginManager.logout()
        EventBus.unregister(this)
    }

    /**
     * Downloads the user's profile photo
     *
     * @param attendeeApi       attendee api invoked with the results
     * @param activity          activity required to run the API request if the user isn't logged in
     * @param onFinishListener  listener invoked when the import is complete, or failed
     */
    open fun importPhoto(attendeeApi: AttendeeEvents,
                         activity: Activity,
                         onFinishListener: BooleanListener)
    {
        // The photo is fetched on the io scheduler. On success the attendee API receives the
        // values and the finish listener; on error the listener gets false.
        runWithLogin(activity, onFinishListener) { _, finishListener ->
            val disposable = importPhotoUseCase
                .importPhoto()
                .subscribeOn(Schedulers.io())
                .doFinally { EventBus.unregister(this) }
                .subscribeBy(onError = { finishListener.onChanged(false) },
                             onSuccess = { values -> attendeeApi.submit(values, null, finishListener) })

            // Tracked so that dispose cancels a fetch still in flight.
            disposables.add(disposable)
        }
    }

    /**
     * Downloads the user's LinkedIn profile information
     *
     * @param attendeeApi       attendee api invoked with the results
     * @param activity          activity required to run the API request if the user isn't logged in
     * @param onFinishListener  listener invoked when the import is complete, or failed
     */
    open fun importProfile(attendeeApi: AttendeeEvents,
                           activity: Activity,
                           onFinishListener: BooleanListener)
    {
        // The dialog opens before the fetch starts, so a failure reaches it as a null message
        // rather than through finishListener.
        runWithLogin(activity, onFinishListener) { callingActivity, finishListener ->
            val dialogListener = attendeeApi.openImportDialog(callingActivity, finishListener)

            val disposable = importProfileUseCase
                .importProfile()
                .subscribeOn(Schedulers.io())
                .doFinally { EventBus.unregister(this) }
                .subscribeBy(onError = { dialogListener.onMessage(null) },
                             onSuccess = { values -> dialogListener.onParams(values) })

            disposables.add(disposable)
        }
    }

    /**
     * Connects the attendee's profile to LinkedIn by importing it.
     */
    open fun connect(attendeeApi: AttendeeEvents, activity: Activity, onFinishListener: BooleanListener)
    {
        importProfile(attendeeApi, activity, onFinishListener)
    }

    /**
     * Logs out of LinkedIn and reports success.
     */
    open fun disconnect(attendeeApi: AttendeeEvents, activity: Activity, onFinishListener: BooleanListener)
    {
        dispose()
        onFinishListener.onChanged(true)
    }

    /**
     * An attendee logout also discards LinkedIn state and pending imports.
     */
    @Subscribe
    fun onAttendeeLogout(logout: AttendeeEvents.AttendeeLogoutEvent)
    {
        dispose()
    }
}
