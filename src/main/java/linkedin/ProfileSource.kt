/*
 * Profile loading by requested fields or by access token, each as a Single.
 */
package linkedin

import io.reactivex.Single
import linkedin.model.LinkedInPerson

interface ProfileSource {

    fun getProfileWithFields(fields: List<String>?): Single<LinkedInPerson>

    fun getProfileByToken(token: String?): Single<LinkedInPerson>
}
