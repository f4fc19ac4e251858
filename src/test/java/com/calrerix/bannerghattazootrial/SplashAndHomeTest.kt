/*
 * Tests the splash animations, an early exit from the splash, and the home screen's image flipper.
 * Splash animations are compared by reading the from and to fields of each TranslateAnimation
 * through reflection, against the same animation resources loaded directly, in both portrait and
 * landscape. The home tests check the flipper's children, its automatic flip and the trial toast.
 * They also send synthetic flings through dispatchTouchEvent to step between images.
 */
package com.calrerix.bannerghattazootrial

import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.ViewFlipper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SplashAndHomeTest {
    /** Where a translate animation moves from and to, as fractions of the view. */
    private fun moves(animation: Animation?) = animation?.let { anim ->
        listOf("mFromXValue", "mToXValue", "mFromYValue", "mToYValue").map {
            // The four fields are private to TranslateAnimation, so they are read through
            // reflection after making each one accessible.
            TranslateAnimation::class.java.getDeclaredField(it).apply { isAccessible = true }.getFloat(anim)
        }
    }

    private fun splashAnimations(): List<List<Float>?> {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).create().get()
        // The order is branch, zoo, then animals; a view with no animation set gives null.
        return listOf(R.id.top_branch_ss, R.id.bann_zoo_ss, R.id.animals).map { moves(splash.findViewById<ImageView>(it).animation) }
    }

    private fun anim(id: Int) = moves(AnimationUtils.loadAnimation(RuntimeEnvironment.getApplication(), id))

    @Test
    fun portraitSplashAnimatesBranchZooAndAnimals() {
        assertEquals(listOf(anim(R.anim.fromtop), anim(R.anim.fromleft), anim(R.anim.frombottom)), splashAnimations())
    }

    @Test
    @Config(qualifiers = "land")
    fun landscapeSplashAnimatesZooAndAnimalsOnly() {
        // In landscape the branch view has no animation, and the animals come in from the right
        // instead of from the bottom.
        assertEquals(listOf(null, anim(R.anim.fromleft), anim(R.anim.fromright)), splashAnimations())
    }

    @Test
    fun leavingTheSplashEarlyStartsNothing() {
        val controller = Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        // Destroys the splash before its delay has passed.
        controller.pause().stop().destroy()
        // Idles past the five-second delay, so any start that was still pending would have run by
        // now.
        idleFor(6000)
        assertNull(startedBy(controller.get()))
    }

    private fun background(view: android.view.View): Int = shadowOf(view.background as Drawable).createdFromResId

    @Test
    fun homeFlipsThroughAllImagesAndShowsTheTrialToast() {
        val home = open(HomeScreenActivity::class.java)
        // Android's window manager tells a shown window that its app is visible; Robolectric's
        // does not, and a ViewFlipper only flips while it is.
        home.window.decorView.viewRootImpl.dispatchAppVisibility(true)
        idle()
        val flipper = home.findViewById<ViewFlipper>(R.id.vFlipper)
        // Each child's background resource must match home.images at the same index.
        assertEquals(home.images.toList(), (0 until flipper.childCount).map { background(flipper.getChildAt(it)) })
        assertEquals(56, flipper.childCount)
        assertTrue(flipper.isFlipping)
        // After 4100 ms exactly one flip must have happened, from child 0 to child 1.
        idleFor(4100)
        assertEquals(1, flipper.displayedChild)
        assertEquals((RuntimeEnvironment.getApplication() as MyApplication).unlockAdThanks, latestToastText())
    }

    private fun fling(home: HomeScreenActivity, fromX: Float, toX: Float) {
        // All three events use y = 200 and are 20 ms apart; going from 300 to 20 is a 280-pixel
        // leftward fling within 40 ms.
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 200f, 0)
        val move = MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200f, 0)
        val up = MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, toX, 200f, 0)
        listOf(down, move, up).forEach { home.dispatchTouchEvent(it) }
    }

    @Test
    fun flingLeftShowsTheNextImageAndFlingRightThePrevious() {
        val home = open(HomeScreenActivity::class.java)
        val flipper = home.findViewById<ViewFlipper>(R.id.vFlipper)
        fling(home, 300f, 20f)
        assertEquals(1, flipper.displayedChild)
        fling(home, 20f, 300f)
        // Flinging right from child 0 wraps around to the last of the 56 children, index 55.
        assertEquals(0, flipper.displayedChild)
        fling(home, 20f, 300f)
        assertEquals(55, flipper.displayedChild)
        // Manual flings must leave automatic flipping running and keep the flipper's in-animation
        // set.
        assertTrue(flipper.isFlipping)
        assertNotNull(flipper.inAnimation)
    }
}
