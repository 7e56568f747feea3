package oauth

import android.content.Context
import core.BaseMenuHandler
import oauth.store.OAuthStore

/**
 * The attendee API when sign-in goes through the event's own OAuth server: the base handler's
 * submit and import dialog.
 */
class OAuthLoginApi(store: OAuthStore, context: Context) : BaseMenuHandler()
