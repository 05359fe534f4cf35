package com.yl.accessibilityapp

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.wm.common.CommonConfig
import com.wm.server.LocalServer
import com.yl.accessibilityapp.app.App
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/**
 * The start: does the host's part the way Android would. The Application comes from the manifest,
 * the launcher activity is resolved from it and launched; the texts on screen are printed and a
 * screenshot is written to target/screenshots/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
class StartTest {

    @Test
    fun startsTheLauncherActivity() {
        val app = RuntimeEnvironment.getApplication() as App
        FreshProcess.start()
        startServer()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = launch(launch)
        val texts = texts(activity.window.decorView) + openDialogs().flatMap { texts(it.window!!.decorView) }
        println("Screen of ${activity.javaClass.simpleName}:")
        texts.forEach { println("  $it") }
        screenshot(activity, "start")
        assertTrue(texts.isNotEmpty())
        // The user's part on a first start: tick the agreement, read out the countdown, agree.
        openDialogs().singleOrNull()?.let { consent ->
            consent.requireViewById<View>(R.id.tv_private_protocol_tips).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
            consent.requireViewById<View>(R.id.tv_agree).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            screenshot(activity, "home")
        }
    }

    companion object {
        /** Starts the local server stand-in (stubs/) and points the app's server setting at it. */
        fun startServer(): String =
            LocalServer.start(RuntimeEnvironment.getApplication().packageName, CommonConfig.getInstance().apiKey)

        /** The last activity launched, for [recreate]. */
        private var launched: ActivityController<out Activity>? = null

        fun launch(intent: Intent): Activity {
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            launched = Robolectric.buildActivity(cls, intent).setup()
            // Lets it run for a while: the main looper's clock and the database's own threads.
            repeat(10) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
                Thread.sleep(50)
            }
            return launched!!.get()
        }

        /** The last launched activity as a rotation leaves it: its state saved, a new one made from it. */
        fun recreate(): Activity = launched!!.recreate().get().also { shadowOf(Looper.getMainLooper()).idle() }

        fun texts(view: View): List<String> = when {
            !view.isShown -> emptyList()
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
            else -> emptyList()
        }

        /** The dialogs showing now, in the order they were shown. */
        fun openDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

        /** The activity's window with its open dialogs drawn over it, centred and dimmed behind. */
        fun screenshot(activity: Activity, name: String): File {
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            root.draw(canvas)
            openDialogs().forEach {
                val view = it.window!!.decorView
                canvas.drawColor(0x66000000)
                canvas.save()
                canvas.translate((root.width - view.width) / 2f, (root.height - view.height) / 2f)
                view.draw(canvas)
                canvas.restore()
            }
            val file = File("target/screenshots/$name.png").apply { parentFile!!.mkdirs() }
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${file.absolutePath}")
            return file
        }
    }
}
