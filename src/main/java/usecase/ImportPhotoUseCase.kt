package usecase

import io.reactivex.Single
import linkedin.ProfileSource

/**
 * Reads the largest public picture of the signed-in member as an attendee value.
 */
class ImportPhotoUseCase(private val service: ProfileSource) {
    fun importPhoto(): Single<Map<String, String>> =
        service.getProfileWithFields(listOf("picture-urls::(original)"))
            .map { person -> mapOf(ImportProfileUseCase.PICTURE_URL to checkNotNull(person.pictureUrl)) }
}
