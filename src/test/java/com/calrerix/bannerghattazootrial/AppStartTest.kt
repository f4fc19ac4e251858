/*
 * Launches the app through the package manager's launch intent, advances the main looper's clock
 * to just before and then to the five-second mark, and checks that only the second step starts the
 * home screen. The home screen is then built from that intent and rendered. NATIVE graphics mode
 * is used so that drawing into a Bitmap produces real pixels for the saved image.
 */
package com.calrerix.bannerghattazootrial

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The app's start, as Android does it: the manifest's launcher activity is launched, the splash's
 * five seconds pass, and the screen it opens is printed with its visible texts and saved as
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    @Test
    fun splashOpensTheHomeScreenAfterFiveSeconds() {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the test if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        // create() is called on its own so the clock can be read right after it, before the
        // remaining lifecycle steps.
        val controller = Robolectric.buildActivity(launcher, launch).create()
        val created = SystemClock.uptimeMillis()
        val splash = controller.start().postCreate(null).resume().visible().get()

        // The splash animations may have run the clock on already: the five seconds count from onCreate.
        idleFor(created + 4900 - SystemClock.uptimeMillis())
        // peek does not consume the intent, so the later read can still see a start that happens
        // within the next 100 ms.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity())
        // These 100 ms bring the clock to exactly 5000 ms after creation.
        idleFor(100)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeScreenActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val screen = Robolectric.buildActivity(HomeScreenActivity::class.java, next).setup().get()
        // Runs posted main-thread work so the home screen's views are settled before their text is
        // read and drawn.
        idle()
        val root = screen.window.decorView
        println("Showing: " + screen.javaClass.simpleName)
        texts(root).forEach { println("  " + it) }
        // The bitmap takes the laid-out size of the decor view.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // FileOutputStream throws if the target directory does not exist.
        FileOutputStream(File("target", "start-screen.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Walks the views depth first in child order, skips any subtree that is not shown, and keeps
     * only non-empty TextView texts.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> if (view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
