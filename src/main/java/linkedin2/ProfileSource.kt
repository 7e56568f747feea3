package linkedin2

import linkedin.model.LinkedInPerson

interface ProfileSource {

    /**
     * Null or empty fields send no projection.
     */
    fun getProfileWithFields(fields: List<String>?): dy.z_2<LinkedInPerson>

    /**
     * Authenticates with token instead of the stored account.
     */
    fun getProfileByToken(token: String?): dy.z_2<LinkedInPerson>
}
