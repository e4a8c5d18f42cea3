/*
 * Signs members up and logs them in on a seeded StubBackend, then gives tests either a Retrofit
 * ApiService or raw JSON calls, both sending the member's bearer token. signUpAndLogIn must run
 * first, because the User it returns holds the token that api and call send. waitFor drives
 * Robolectric's main looper so that posted coroutines can finish, and stop shuts the backend down.
 */
package app.feedtest

import android.os.Looper
import app.network.ApiService
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stub.StubBackend

/**
 * Users signed up on the stub backend, and the app's ApiService over HTTP for each of them.
 */
class StubSession {
    /**
     * The backend starts while the session is being built, so baseUrl and apiUrl are only read
     * after start has run.
     */
    val stub: StubBackend = StubBackend.withSeed().also { it.start(0) }
    private val http = OkHttpClient()

    class User(val userId: Long, val token: String)

    fun signUpAndLogIn(email: String): User {
        call("POST", "api/auth/signup", null, json("{\"email\":\"$email\",\"password\":\"secret1\"}"))
        val request = Request.Builder().url(stub.baseUrl() + "api/login")
            .header("X-Auth-LoginCode", "email").header("X-Auth-Username", email).header("X-Auth-Password", "secret1")
            .post("".toRequestBody(JSON)).build()
        val tokens = http.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        return User(tokens.get("userId").asLong, tokens.get("accessToken").asString)
    }

    fun api(user: User): ApiService {
        // A new client is built on every call to api, and its interceptor adds the Authorization
        // header to each request Retrofit makes for this user.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer " + user.token).build())
        }.build()
        return Retrofit.Builder().baseUrl(stub.apiUrl()).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService::class.java)
    }

    fun call(method: String, path: String, user: User?, body: RequestBody?): JsonElement {
        val builder = Request.Builder().url(stub.baseUrl() + path)
        if (user != null) builder.header("Authorization", "Bearer " + user.token)
        // OkHttp rejects a POST, PUT or PATCH without a body and a GET with one. A missing body
        // therefore becomes an empty JSON body, except for GET and DELETE, which send none.
        builder.method(method, body ?: if (method == "GET" || method == "DELETE") null else "".toRequestBody(JSON))
        return http.newCall(builder.build()).execute().use { JsonParser.parseString(it.body!!.string()) }
    }

    fun stop() = stub.stop()

    companion object {
        val JSON = "application/json".toMediaType()

        fun json(text: String): RequestBody = text.toRequestBody(JSON)

        /** Runs the main looper until the condition holds (coroutines of viewModelScope run there). */
        fun waitFor(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end) {
                // Runs the tasks queued on the main looper before each check. With 20 ms sleeps,
                // the 10-second limit allows at most about 500 passes before the AssertionError.
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                Thread.sleep(20)
            }
            throw AssertionError("condition not met in time")
        }
    }
}

@Suppress("unused")
private fun JsonObject.str(name: String) = get(name)?.asString
