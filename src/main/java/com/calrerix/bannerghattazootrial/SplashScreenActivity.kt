/*
 * Shows an animated splash screen, then after five seconds opens the home screen and finishes
 * itself. onCreate chooses animations by orientation and posts a delayed runnable on a Handler.
 * onDestroy removes that runnable, so a splash destroyed early never launches home.
 */
package com.calrerix.bannerghattazootrial

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import android.view.animation.AnimationUtils
import android.widget.ImageView

class SplashScreenActivity : AppCompatActivity() {

    /**
     * Delay in milliseconds: 5000 ms is five seconds before the runnable fires.
     */
    private val SPLASH_DELAY: Long = 5000

    private lateinit var mDelayHandler: Handler

    /**
     * The isFinishing check skips the launch if the splash is already closing. finish() then drops
     * the splash, so back from home does not return to it.
     */
    internal val mRunnable: Runnable = Runnable {
        if (!isFinishing) {
            val intent = Intent(this@SplashScreenActivity, HomeScreenActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)

        // Landscape animates two images and portrait animates three; any other orientation value
        // leaves every image still.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE){

            val zooImage: ImageView = findViewById(R.id.bann_zoo_ss)
            val zimage = AnimationUtils.loadAnimation(this, R.anim.fromleft)    //declare your animation
            zooImage.animation = zimage    //start your animation

            val ainimalsImage: ImageView = findViewById(R.id.animals)
            val aimage = AnimationUtils.loadAnimation(this, R.anim.fromright)    //declare your animation
            ainimalsImage.animation = aimage    //start your animation
        }
        else if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT){

            val branchImage: ImageView = findViewById(R.id.top_branch_ss)
            val aimage = AnimationUtils.loadAnimation(this, R.anim.fromtop)    //declare your animation
            branchImage.animation = aimage    //start your animation

            val zooImage: ImageView = findViewById(R.id.bann_zoo_ss)
            val zimage = AnimationUtils.loadAnimation(this, R.anim.fromleft)    //declare your animation
            zooImage.animation = zimage    //start your animation

            val ainimalsImage: ImageView = findViewById(R.id.animals)
            val aimage2 = AnimationUtils.loadAnimation(this, R.anim.frombottom)    //declare your animation
            ainimalsImage.animation = aimage2    //start your animation
        }

        // Handler() binds to the calling thread's looper, here the main thread, so the runnable
        // runs on the UI thread.
        mDelayHandler = Handler()
        mDelayHandler.postDelayed(mRunnable, SPLASH_DELAY)
    }

    override fun onDestroy() {

        if (mDelayHandler != null) {
            mDelayHandler.removeCallbacks(mRunnable)
        }
        super.onDestroy()
    }
}
