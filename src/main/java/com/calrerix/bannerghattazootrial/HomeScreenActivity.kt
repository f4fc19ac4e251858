/*
 * Builds the zoo home screen, whose main content is a ViewFlipper slideshow that gets one
 * ImageView for each drawable in images, in array order. It also sets up the bottom navigation
 * bar, the toolbar and the navigation drawer, and shows a custom toast with text taken from
 * MyApplication. Touches reach a GestureDetectorCompat through dispatchTouchEvent and the drawer's
 * touch listener. The detector's CustomGestureDetector turns horizontal flings into next or
 * previous slides, and auto-play is running again after each swipe. onCreate must assign
 * mGestureDetector before any touch arrives, because two callers dereference it with !!.
 */
package com.calrerix.bannerghattazootrial

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.support.design.widget.BottomNavigationView
import android.support.design.widget.NavigationView
import android.support.v4.view.GestureDetectorCompat
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.Gravity
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.widget.ViewFlipper

import com.calrerix.bannerghattazootrial.Util.BottomNavigationViewHelper

class HomeScreenActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
        GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {

    companion object {
        /**
         * Used as the index into the bottom navigation menu, so item 0 is the one shown as checked
         * while this screen is open.
         */
        const val ACTIVITY_COUNT = 0
    }

    /**
     * Stays null until onCreate assigns it. onTouchEvent checks for null, but dispatchTouchEvent
     * and the drawer's touch listener use !!.
     */
    var mGestureDetector: GestureDetectorCompat? = null

    lateinit var mToolbar : Toolbar

    /**
     * The order of this array is the order of the slideshow pages, because onCreate appends each
     * entry to the flipper in turn.
     */
    var images = intArrayOf(
            R.drawable.details_lion,
            R.drawable.details_leopard,
            R.drawable.details_hippo,
            R.drawable.details_nilgai,
            R.drawable.details_zebra,
            R.drawable.details_tiger,
            R.drawable.details_giraffe,
            R.drawable.details_junglecat,
            R.drawable.details_lion_tailed_macaque,
            R.drawable.details_porcupine,
            R.drawable.details_striped_hyena,
            R.drawable.details_dhole,
            R.drawable.details_indian_wolf,
            R.drawable.details_himalayan_bear,
            R.drawable.details_elephant,
            R.drawable.details_pigtail_macaque,
            R.drawable.details_hanuman_langur,
            R.drawable.details_ostrich,
            R.drawable.details_eagleowl,
            R.drawable.details_rhea,
            R.drawable.details_sun_conures,
            R.drawable.details_rainbow_lorikeet,
            R.drawable.details_peacock,
            R.drawable.details_black_crowned_crane,
            R.drawable.details_white_peacock,
            R.drawable.details_red_jungle_fowl,
            R.drawable.details_oriental_pied_hornbill,
            R.drawable.details_golden_yellow_pheasant,
            R.drawable.details_lady_amherst_pheasant,
            R.drawable.details_galah,
            R.drawable.details_sulphur_crested_cockatoo,
            R.drawable.details_budgerigar,
            R.drawable.details_eclectus_parrot,
            R.drawable.details_blue_gold_macaw,
            R.drawable.details_scarlet_macaw,
            R.drawable.details_cockatiel,
            R.drawable.details_blue_crowned_pigeon,
            R.drawable.details_rose_ringed_parakeet,
            R.drawable.details_green_winged_macaw,
            R.drawable.details_african_grey_parrot,
            R.drawable.details_ostrich_bird,
            R.drawable.details_emu,
            R.drawable.details_ibis,
            R.drawable.details_black_crowned_night_heron,
            R.drawable.details_pelican,
            R.drawable.details_palm_cockatoo,
            R.drawable.details_gharial_crocodile,
            R.drawable.details_star_tortoise,
            R.drawable.details_red_eared_turtle,
            R.drawable.details_russel_viper,
            R.drawable.details_rat_snake,
            R.drawable.details_iguana,
            R.drawable.details_turtle,
            R.drawable.details_cobra,
            R.drawable.details_king_cobra,
            R.drawable.details_caiman)

    var swipeDirection = "none"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home_screen)

        // The cast only succeeds if the manifest declares MyApplication as the application class.
        // unlockAdThanks becomes the toast's text further down.
        val myApp = application as MyApplication
        val unlockAdThanks = myApp.unlockAdThanks


        // Query the screen's interactive state
        var isScreenOn: Boolean

        // PowerManager.isInteractive only exists from API 20 (KITKAT_WATCH) onward, so the call is
        // guarded. Below that level the variable is left unassigned.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {

            var pm = this.getSystemService(Context.POWER_SERVICE) as PowerManager
            isScreenOn = pm.isInteractive

        }

        // Swipe gestures for the image flipper
        var customGestureDetector = CustomGestureDetector()

        // The detector is built with CustomGestureDetector as its listener, so flings go to that
        // inner class's onFling and not to the activity's own gesture callbacks.
        mGestureDetector = GestureDetectorCompat(this, customGestureDetector)


        val drawerLayout: DrawerLayout = findViewById(R.id.drawerlayout)

        // Touches that reach the drawer layout go to the same detector, and its result tells the
        // layout whether the event was consumed.
        drawerLayout.setOnTouchListener {

            v, event ->  return@setOnTouchListener mGestureDetector!!.onTouchEvent(event)
        }

        // Images Flipper
        val imgFlipper = findViewById<ViewFlipper>(R.id.vFlipper)

        val bottomNavView = findViewById<View>(R.id.bottomNavView) as BottomNavigationView
        val context = this
        // The helper configures the bar first; then the item at ACTIVITY_COUNT is checked so this
        // screen's entry is the highlighted one.
        BottomNavigationViewHelper().setupBottomNavigationView(context, bottomNavView)
        val menu = bottomNavView.menu
        val menuItem = menu.getItem(ACTIVITY_COUNT)
        menuItem.isChecked = true

        SetupToolBarMenu()

        // This runs after the toolbar step because the drawer toggle attaches to the same toolbar
        // view.
        SetupNavigationDrawerMenu()

        // Flip all home screen images
        var ctr = 0
        // Each drawable becomes one flipper child, so page n shows images[n].
        for (picture in images) {
            flipperImages(picture,ctr)
            ctr++
        }

        // Reward App Thank You Toast Msg
        var inflater = getLayoutInflater();
        // Inflated with no parent, because the view is handed to the toast rather than attached to
        // this layout.
        var layout = inflater.inflate(R.layout.custom_reward_app_unlock_toast_thanks, null)
        layout.setBackgroundColor(Color.parseColor("#ffffbb33"));

        val image = layout.findViewById<ImageView>(R.id.imageView)
        image.setImageResource(R.drawable.bann_zoo_header_light_50)

        val textView = layout.findViewById<TextView>(R.id.textView)
        textView.setText(unlockAdThanks)

        // The toast is built in onCreate, so it shows again each time the activity is created,
        // including when the drawer's home item starts this activity.
        val toast = Toast(context)
        toast.setDuration(Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
        toast.setView(layout)
        toast.show()

    }

    /**
     * Adds one full-width ImageView to the flipper with a 6:9 height-to-width ratio. For example,
     * a 1080 px wide screen gives 1080*6/9 = 720 px, and integer division truncates, so 1000 px
     * gives 666 px.
     */
    fun flipperImages(image: Int, ctr: Int) {

        val context = this
        val imageView = ImageView(context)

        val displaymetrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(displaymetrics)
        val height = displaymetrics.heightPixels
        val width = displaymetrics.widthPixels

        val newWidth = width
        val newHeight = (newWidth * 6) / 9

        // The drawable is set as the view's background, so it is drawn across the whole view
        // bounds.
        imageView.setBackgroundResource(image)

        // The view must be added before its layoutParams are changed: addView gives it default
        // params, and before that layoutParams is null, so the width and height assignments would
        // fail.
        findViewById<ViewFlipper>(R.id.vFlipper).addView(imageView)
        imageView.scaleType = ImageView.ScaleType.FIT_START
        imageView.layoutParams.width = newWidth
        imageView.layoutParams.height = newHeight
        imageView.adjustViewBounds = true
        imageView.requestLayout()

        // These flipper settings are applied again for every image with the same values, so the
        // final state is a 4000 ms interval with auto-start. Auto-start means flipping begins once
        // the flipper is attached to the window.
        findViewById<ViewFlipper>(R.id.vFlipper).flipInterval = 4000 // m sec
        findViewById<ViewFlipper>(R.id.vFlipper).isAutoStart = true
        findViewById<ViewFlipper>(R.id.vFlipper).setInAnimation(context,R.anim.slide_in_from_right)
        findViewById<ViewFlipper>(R.id.vFlipper).setOutAnimation(context,R.anim.slide_out_to_left)
    }

    /**
     * Back first closes an open drawer and only leaves the activity when the drawer is already
     * closed.
     */
    override fun onBackPressed() {
        val drawerLayout: DrawerLayout = findViewById(R.id.drawerlayout)
        if(drawerLayout.isDrawerOpen(GravityCompat.START)){
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onStop() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            val pm = this.getSystemService(Context.POWER_SERVICE) as PowerManager
            val isScreenOn = pm.isInteractive
        }
        super.onStop()
    }

   
   // Toolbar section
   
    private fun SetupToolBarMenu() {
        val mToolbar = findViewById<Toolbar>(R.id.toolbar)

        // The title is cleared only on API 21 and above, so older versions keep the toolbar's
        // default title.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            mToolbar.setTitle("")
        }

    }
    private fun SetupNavigationDrawerMenu() {
        
        val mToolbar = findViewById<Toolbar>(R.id.toolbar)
        
        val navigationView: NavigationView = findViewById<NavigationView>(R.id.NavigationView)
        val mDrawerLayout = findViewById<DrawerLayout>(R.id.drawerlayout)

        // The toggle links the drawer's open and close state to the toolbar's navigation icon. The
        // two strings are the accessibility descriptions for opening and closing.
        val actionBarDrawerToggle = ActionBarDrawerToggle(this,
                mDrawerLayout, mToolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        

        // Drawer listener
        mDrawerLayout.addDrawerListener(actionBarDrawerToggle)

        // syncState makes the icon match the drawer's current state, which the toggle does not do
        // by itself after it is created.
        actionBarDrawerToggle.syncState()

        // Navigation Menu Click Listener
        findViewById<NavigationView>(R.id.NavigationView).setNavigationItemSelectedListener(this)
    }

    /**
     * Each known item starts its activity and returns true so the item is shown as selected, and
     * the drawer is left open. Only an unknown id closes the drawer.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.home -> {
                startActivity(Intent(this,HomeScreenActivity::class.java))
                return true
            }
            R.id.map -> {
                startActivity(Intent(this,ZooMapActivity::class.java))
                return true
            }
            R.id.tariff -> {
                startActivity(Intent(this,TariffActivity::class.java))
                return true
            }
            R.id.safari -> {
                startActivity(Intent(this,SafariActivity::class.java))
                return true
            }
            R.id.animals -> {
                startActivity(Intent(this,AnimalsActivity::class.java))
                return true
            }
            R.id.aboutus -> {
                startActivity(Intent(this,AboutUsActivity::class.java))
                return true
            }
            else ->{
                findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(GravityCompat.START)
                return true
            }
        }
    }

    // Implemented gesture controls
    override fun onTouchEvent(event: MotionEvent) :Boolean{
        // This handles touches that no child view consumed, and it tolerates a detector that has
        // not been created yet.
        if (mGestureDetector != null) {
            mGestureDetector!!.onTouchEvent(event)
        }
        return super.onTouchEvent(event)
    }

    /**
     * super runs first so child views still receive every event. The detector's result is then
     * returned in place of super's, so the detector sees all touches in the window, including
     * those over the flipper.
     */
    override fun dispatchTouchEvent(ev: MotionEvent) :Boolean{
        super.dispatchTouchEvent(ev)
        return mGestureDetector!!.onTouchEvent(ev)
    }

    /**
     * These OnGestureListener and OnDoubleTapListener callbacks belong to the activity, which is
     * not the listener given to mGestureDetector. Each returns true or does nothing.
     */
    override fun onDoubleTap(e: MotionEvent?) :Boolean{
        return true
    }

    override fun onDoubleTapEvent(e: MotionEvent?): Boolean {
        return true
    }

    override fun onDown(e: MotionEvent?):Boolean{
        return true
    }
    override fun onSingleTapConfirmed(e: MotionEvent?):Boolean{
        return true
    }

    override fun onShowPress(e: MotionEvent?) {
    }

    override fun onSingleTapUp(e: MotionEvent?):Boolean{
        return true
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float) :Boolean{
        return true
    }

    override fun onLongPress(e: MotionEvent?) {

    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float) :Boolean{
        return true
    }

    /**
     * Fling handling for the slideshow. The direction comes only from the x positions of the down
     * and up events, so a fling with equal x values changes nothing.
     */
    inner class CustomGestureDetector : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent,e2: MotionEvent,velocityX: Float,velocityY: Float): Boolean {

            // A left swipe is one where the finger ends further left, for example down at x=800
            // and up at x=200.
            if (e1.getX() > e2.getX()) {

                // Pre-Check: if Auto-play is there, stop it
                val vFlipper = findViewById<ViewFlipper>(R.id.vFlipper)
                // Auto-play is stopped before the manual step, so the timer does not flip the page
                // during the swipe.
                if(vFlipper.isFlipping){
                    findViewById<ViewFlipper?>(R.id.vFlipper).stopFlipping()
                }

                // SWIPE-LEFT
                if (e1.getX() > e2.getX()) {
                    // The animations are set again here because a right swipe replaces them with
                    // the opposite direction.
                    findViewById<ViewFlipper?>(R.id.vFlipper).setInAnimation(this@HomeScreenActivity,
                            R.anim.slide_in_from_right)
                    findViewById<ViewFlipper?>(R.id.vFlipper).setOutAnimation(this@HomeScreenActivity,
                            R.anim.slide_out_to_left)
                    findViewById<ViewFlipper?>(R.id.vFlipper).showNext()
                }

                // Post-Check: If Auto-play was there & was stopped, restart auto-play
                val Check_Flipper_Status = findViewById<ViewFlipper>(R.id.vFlipper)
                // The flipper was stopped just above, so this check finds it not flipping and
                // takes the else branch, which restarts auto-play after the swipe.
                if(Check_Flipper_Status.isFlipping) {
                    findViewById<ViewFlipper?>(R.id.vFlipper).stopFlipping()
                } else {
                    findViewById<ViewFlipper?>(R.id.vFlipper).startFlipping()
                }

            }
            // A right swipe is one where the finger ends further right, for example down at x=200
            // and up at x=800.
            if (e1.getX() < e2.getX()) {
                // Pre-Check: if Auto-play is there, stop it
                val vFlipper = findViewById<ViewFlipper>(R.id.vFlipper)
                if(vFlipper.isFlipping){
                    findViewById<ViewFlipper?>(R.id.vFlipper).stopFlipping()
                }

                // SWIPE-RIGHT
                findViewById<ViewFlipper?>(R.id.vFlipper).setInAnimation(this@HomeScreenActivity,
                        R.anim.slide_in_from_left)
                // These reversed animations stay in place after the swipe, so automatic flips
                // slide from the left until the next left swipe sets them back.
                findViewById<ViewFlipper?>(R.id.vFlipper).setOutAnimation(this@HomeScreenActivity,
                        R.anim.slide_out_to_right)
                findViewById<ViewFlipper?>(R.id.vFlipper).showPrevious()

                // Post-Check: If Auto-play was there & was stopped, restart auto-play
                val Check_Flipper_Status = findViewById<ViewFlipper>(R.id.vFlipper)
                if(Check_Flipper_Status.isFlipping) {
                    findViewById<ViewFlipper?>(R.id.vFlipper).stopFlipping()
                } else {
                    findViewById<ViewFlipper?>(R.id.vFlipper).startFlipping()
                }
            }

            // The result comes from SimpleOnGestureListener's default, which returns false.
            return super.onFling(e1, e2, velocityX, velocityY)
        }
    }
}
