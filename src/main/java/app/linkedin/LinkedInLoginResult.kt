/*
 * Closed set of login outcomes: Success with a person and token, Error with an optional message
 * and cause, LoadFailed, or Cancelled.
 */
package app.linkedin

import linkedin.LinkedInAuthToken
import linkedin.model.LinkedInPerson

sealed class LinkedInLoginResult {
    data class Success(private val person: LinkedInPerson, private val account: LinkedInAuthToken) : LinkedInLoginResult()
    data class Error(val message: String? = null, private val reason: Throwable? = null) : LinkedInLoginResult()
    object LoadFailed : LinkedInLoginResult()
    object Cancelled : LinkedInLoginResult()
}
