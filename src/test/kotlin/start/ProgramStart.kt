package start

import android.app.Activity
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.network.ServiceUrls
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stub.StubBackend
import java.io.File
import java.time.Duration

/**
 * Starts the program the way the launcher does: the stub backend, then the launcher activity of
 * the manifest under Robolectric. Writes what the screen shows (its visible texts and a PNG) under
 * target/start/: first the splash screen, then the screen it moves on to. Not part of the test
 * run; the README gives the command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {
    @Test
    fun start() {
        val stub = StubBackend.withSeed()
        stub.start(0)
        System.setProperty(ServiceUrls.API_BASE_URL, stub.apiUrl())
        System.setProperty(ServiceUrls.TOKEN_URL, stub.tokenUrl())
        System.setProperty(ServiceUrls.STRAVA_BASE_URL, stub.stravaUrl())
        try {
            val context = ApplicationProvider.getApplicationContext<Context>()
            // The system creates the manifest's content providers when the app starts (the
            // Facebook SDK starts itself through one); Robolectric leaves that to the caller.
            val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
            for (provider in info.providers.orEmpty()) {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildContentProvider(Class.forName(provider.name) as Class<ContentProvider>).create(provider)
            }
            val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(launch.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(launcher, launch).setup().get()
            write(activity, "1-splash")
            repeat(40) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(10)
            }
            write(activity, "2-after-splash")
        } finally {
            stub.stop()
        }
    }

    private fun write(activity: Activity, name: String) {
        val root = activity.window.decorView
        val dir = File("target/start").apply { mkdirs() }
        val texts = mutableListOf<String>()
        collectTexts(root, texts)
        File(dir, "$name.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        val width = root.width.coerceAtLeast(1)
        val height = root.height.coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("$name: ${activity.javaClass.name}\n" + texts.joinToString("\n"))
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView) {
            val text = view.text?.toString().orEmpty()
            val shown = if (text.isEmpty() && view is EditText) view.hint?.toString().orEmpty() else text
            if (shown.isNotBlank()) texts.add(shown)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
        }
    }
}
