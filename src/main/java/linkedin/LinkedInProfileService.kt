/*
 * Loads LinkedIn profiles through Retrofit, either for the stored account or for a token the
 * caller supplies. Stored-account calls use a client that has the account's token source, a
 * refresh authenticator and a reauth interceptor. Token calls also fetch the email address.
 */
package linkedin

import auth.http.AccessTokenInterceptor
import auth.http.ReauthInterceptor
import auth.http.TokenRefreshAuthenticator

import com.google.gson.GsonBuilder

import com.github.scribejava.core.oauth.OAuth20Service

import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

import linkedin.model.LinkedInPerson
import linkedin.model.LinkedInShare

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class LinkedInProfileService(
    config: LinkedInConfig,
    oAuth20Service: OAuth20Service,
    loginManager: LoginManager,
    private val accountManager: AccountPrefs,
    private val okHttpClient: OkHttpClient = OkHttpClient(),
    baseUrl: String,
) : ProfileSource {

    /**
     * OkHttp consults the authenticator only after a 401 response, while both interceptors run on
     * every request.
     */
    private val authorizedClient: OkHttpClient = okHttpClient.newBuilder()
        .authenticator(TokenRefreshAuthenticator(oAuth20Service, accountManager))
        .addInterceptor(AccessTokenInterceptor { accountManager.account?.token() })
        .addInterceptor(ReauthInterceptor(config, accountManager, loginManager))
        .build()

    private val gsonBuilder = GsonBuilder()
        .registerTypeAdapter(LinkedInPerson::class.java, ProfileDeserializer())
        .registerTypeAdapter(LinkedInShare::class.java, ShareContentSerializer())

    private val retrofit: Retrofit = Retrofit.Builder()
        .client(authorizedClient)
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * Maps requested profile field names to a v2 projection that always includes `id`,
     * or returns null when no fields are requested.
     */
    private fun buildProjection(fields: List<String>?): String? {
        if (fields.isNullOrEmpty()) return null
        // Unknown fields map to null and are dropped, and the set merges the two picture names
        // into one entry. For example, [first-name, picture-url, picture-urls::(original)] gives
        // (firstName,profilePicture(displayImage~:playableStreams),id).
        val mapped = fields.mapNotNull { field ->
            when (field) {
                "picture-url" -> "profilePicture(displayImage~:playableStreams)"
                "picture-urls::(original)" -> "profilePicture(displayImage~:playableStreams)"
                "first-name" -> "firstName"
                "last-name" -> "lastName"
                else -> null
            }
        }.toMutableSet()
        mapped.add("id")
        return "(${mapped.joinToString(",")})"
    }

    override fun getProfileWithFields(fields: List<String>?): Single<LinkedInPerson> =
        retrofit.create(LinkedInApi::class.java).fetchProfile(buildProjection(fields))

    override fun getProfileByToken(token: String?): Single<LinkedInPerson> {
        // Built from the plain client rather than authorizedClient, so only the caller's token is
        // sent, with no refresh or reauth handling.
        val tokenClient = okHttpClient.newBuilder()
            .addInterceptor(AccessTokenInterceptor { token })
            .build()
        // The copied Retrofit keeps the base URL, the Gson converter and the Rx adapter, and
        // replaces only the client.
        val api = retrofit.newBuilder().client(tokenClient).build().create(LinkedInApi::class.java)

        val profileRequest = api.fetchProfile("(id,firstName,lastName,profilePicture(displayImage~:playableStreams))")
        // Takes the handle~ email of the first element. An empty elements array makes first()
        // throw, and the Single fails.
        val emailRequest = api.getEmail()
            .map { it.getAsJsonArray("elements") }
            .map { arr -> arr.first().asJsonObject }
            .map { it.getAsJsonObject("handle~") }
            .map { it.get("emailAddress").asString }

        // Zip emits once both calls succeed and fails if either one fails. The email is then
        // copied into the profile.
        return Singles.zip(profileRequest, emailRequest)
            .map { (profile, email) -> profile.copy(emailAddress = email) }
    }

    companion object
}
