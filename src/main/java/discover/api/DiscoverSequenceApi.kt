/*
 * Retrofit definition that fetches one discover sequence by id, with the cluster, app and event
 * codes forming the path.
 */
package discover.api

import com.pritelor.library.feature.discover.data.remote.api.DiscoverApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface DiscoverSequenceApi {

    /**
     * The ETag sent as If-None-Match lets the server reply 304 without a body; Retrofit leaves out
     * the header when eTag is null.
     */
    @GET("/v1/{cluster}/{appCode}/{eventCode}/discover-sequence/{id}")
    suspend fun fetchDiscoverSequence(
        @Path("cluster") cluster: String,
        @Path("appCode") appCode: String,
        @Path("eventCode") eventCode: String,
        @Path("id") id: String,
        @Header("If-None-Match") eTag: String?
    ): Response<DiscoverApiResponse>
}
