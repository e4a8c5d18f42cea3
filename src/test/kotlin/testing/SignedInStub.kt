package testing

import android.content.Context
import android.os.Looper
import app.network.ApiService
import app.network.ServiceUrls
import com.app.calrelin.data.auth.SignupRequest
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stub.StubBackend

/**
 * The stub backend started and the app pointed at it, with a user signed in the way the log-in
 * screen leaves it (tokens and user id in the app's preferences). Screen tests start from here.
 */
class SignedInStub(email: String = "runner@mail.example", password: String = "secret1") {
    val stub: StubBackend = StubBackend.withSeed()
    val api: ApiService
    val userId: Long

    init {
        stub.start(0)
        System.setProperty(ServiceUrls.API_BASE_URL, stub.apiUrl())
        System.setProperty(ServiceUrls.TOKEN_URL, stub.tokenUrl())
        System.setProperty(ServiceUrls.STRAVA_BASE_URL, stub.stravaUrl())
        api = Retrofit.Builder().baseUrl(stub.apiUrl()).addConverterFactory(GsonConverterFactory.create(Gson()))
            .build().create(ApiService::class.java)
        val tokens = runBlocking {
            api.signup(SignupRequest(email, password))
            api.loginWithToken("email", email, password)
        }
        userId = tokens.userId.toLong()
        val context: Context = RuntimeEnvironment.getApplication()
        context.getSharedPreferences("calrelin", 0).edit()
            .putString("token", tokens.accessToken)
            .putString("refreshToken", tokens.refreshToken)
            .putLong("userId", userId)
            .commit()
    }

    fun stop() {
        System.clearProperty(ServiceUrls.API_BASE_URL)
        System.clearProperty(ServiceUrls.TOKEN_URL)
        System.clearProperty(ServiceUrls.STRAVA_BASE_URL)
        stub.stop()
    }

    companion object {
        /** Runs the main looper until the condition holds (the backend answers on other threads). */
        fun waitFor(condition: () -> Boolean) {
            repeat(300) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                Thread.sleep(50)
            }
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue("the screen did not get there", condition())
        }
    }
}
