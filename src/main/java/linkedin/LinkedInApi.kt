/*
 * Retrofit declarations for two LinkedIn v2 reads, the member profile and its email address, each
 * delivered as an RxJava Single.
 */
package linkedin

import com.google.gson.JsonObject

import io.reactivex.Single

import linkedin.model.LinkedInPerson

import retrofit2.http.GET
import retrofit2.http.Query

interface LinkedInApi {

    /**
     * Retrofit omits the projection query parameter when the value is null.
     */
    @GET("v2/me")
    fun fetchProfile(
        @Query("projection") projection: String?,
    ): Single<LinkedInPerson>

    @GET("v2/emailAddress")
    fun getEmail(
        @Query("q") q: String = "members",
        @Query("projection") projection: String = "(elements*(handle~))",
    ): Single<JsonObject>
}
