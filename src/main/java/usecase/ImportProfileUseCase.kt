package usecase

import io.reactivex.Single
import linkedin.LinkedInConfig
import linkedin.ProfileSource

/**
 * Reads the signed-in member's profile fields as attendee values; fields the profile lacks are left out.
 */
class ImportProfileUseCase(private val config: LinkedInConfig, private val service: ProfileSource) {
    fun importProfile(): Single<Map<String, String>> =
        service.getProfileWithFields(config.profileFields).map { person ->
            listOf(
                FIRST_NAME to person.firstName,
                LAST_NAME to person.lastName,
                PICTURE_URL to person.pictureUrl,
            ).mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
        }

    companion object {
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"
        const val PICTURE_URL = "picture_url"
    }
}
