package start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.monster.magic.box.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stub.server.StandInServer
import java.io.File
import java.time.Duration

/**
 * The app's start under Robolectric, its host here (README, "Start"); not a test, so surefire runs it
 * only when asked: `mvn test -Dtest=AppStart`. It starts the stand-in server on the port of the
 * manifest's API_BASE_URL, then opens the launcher activity as Android does (Robolectric has created the
 * manifest's Application), twice: a first-time user agrees to the consent dialog, and opens the app again.
 * Each activity that comes up is printed and its screen saved under target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private val app = RuntimeEnvironment.getApplication()
    private val screens = File("target/screens").apply { mkdirs() }
    private var shot = 0

    @Test
    fun start() {
        val server = StandInServer.start(18080)
        try {
            repeat(2) { launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!) }
        } finally {
            server.stop()
        }
    }

    /** Opens the activity of [intent], then each one it starts, until none comes up for a while. */
    private fun launch(intent: Intent) {
        var next: Intent? = intent
        while (next != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, next).setup().get()
            println("activity: ${type.name}")
            next = null
            for (tick in 1..100) { // up to 10 s, as a user waits
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(100)
                if (tick == 1) save(activity.window.decorView, type.simpleName)
                val dialog = ShadowDialog.getLatestDialog()
                val agree = dialog?.takeIf { it.isShowing }?.findViewById<View>(R.id.tv_unlock_now)
                if (agree != null) {
                    save(dialog.window!!.decorView, "consent")
                    println("consent dialog: agree")
                    agree.performClick()
                }
                next = shadowOf(app).nextStartedActivity
                if (next != null) break
            }
        }
    }

    private fun save(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(screens, "%02d-%s.png".format(++shot, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: $file")
    }
}
