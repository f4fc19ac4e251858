/*
 * Shows the detail screen for one bird, filling its text views and picture from the launching
 * Intent's extras and, when there is one, playing its sound clip. onCreate first sets up the
 * toolbar and navigation drawer, then reads the extras, then creates the MediaPlayer only when the
 * audio extra is not the no-clip marker. The player is shared by the listeners set up in onCreate,
 * by onStop, which pauses it, and by onDestroy, which releases it. The isInitialized checks keep
 * those lifecycle steps away from a player that was never made. Drawer items open the app's other
 * top-level screens.
 */
package com.calrerix.bannerghattazootrial

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.support.design.widget.NavigationView
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.view.View
import kotlinx.android.synthetic.main.activity_birds_detail.*

class BirdsDetailActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    // Assigned only in onCreate's clip branch, so every later use is guarded by an isInitialized
    // check.
    lateinit var mp: MediaPlayer
    // Raw resource id of the clip, or the no-clip marker checked below; getInt returns 0 if the
    // key is absent.
    var audio: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_birds_detail)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            val screen = this.getSystemService(Context.POWER_SERVICE) as PowerManager
            val isScreenOn = screen.isInteractive
            //to check if this device is interactive or not
        }

        SetupToolBarMenu()

        SetupNavigationDrawerMenu()

        val extras = intent.extras
        // extras!! throws if the screen was started without extras, and each string key must be
        // present, because a missing key yields null and fails when stored in the String-typed
        // values.
        val name = extras!!.getString("name")
        val imageView = extras!!.getInt("image")
        val imageView2 = extras!!.getInt("image_detail")
        val animalClass: String = extras!!.getString("animal_class")
        val animalOrder: String = extras!!.getString("animal_order")
        val animalFamily: String = extras!!.getString("animal_family")
        val length: String = extras!!.getString("length")
        val weight: String = extras!!.getString("weight")
        val habitat: String = extras!!.getString("habitat")
        val socialLife: String = extras!!.getString("sociallife")
        val diet: String = extras!!.getString("diet")
        val lifeSpan: String = extras!!.getString("lifespan")
        val gestation: String = extras!!.getString("gestation")
        val offspring: String = extras!!.getString("offspring")
        val desc: String = extras!!.getString("desc")
        val desc1: String = extras!!.getString("desc1")
        val desc2: String = extras!!.getString("desc2")
        val desc3: String = extras!!.getString("desc3")
        audio = extras!!.getInt("audio")

        // Displays the image_detail resource; the image extra read above is not shown.
        imageBird.setImageResource(imageView2)
        txvAnimalHeader.text = name
        txvClassData.text = animalClass
        txvOrderData.text = animalOrder
        txvFamilyData.text = animalFamily
        txvLengthValue.text = length
        txvWeightValue.text = weight
        txvHabitatValue.text = habitat
        txvSocialLifeValue.text = socialLife
        txvDietValue.text = diet
        txvLifeSpanValue.text = lifeSpan
        txvGestationValue.text = gestation
        txvOffspringValue.text = offspring
        txvDescription.text = desc
        txvDescription1.text = desc1
        txvDescription2.text = desc2
        txvDescription3.text = desc3

        // 123 marks a bird without an audio clip
        if (audio!! == 123) {
            imageVolume.isEnabled = false
            imageVolume.visibility = View.INVISIBLE
        } else {
            // MediaPlayer.create loads the raw resource named by audio, and the volume button gets
            // its click handler only when the prepared callback runs.
            mp = MediaPlayer.create(applicationContext, audio!!)

            mp!!.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                override fun onPrepared(mp: MediaPlayer?) {
                    imageVolume.isEnabled = true
                    imageVolume.visibility = View.VISIBLE
                    imageVolume.setImageResource(R.drawable.character_volume)
                    imageVolume.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            // Each tap toggles between playing and paused, with the red icon
                            // meaning playing; pause keeps the position, so the next start resumes
                            // from there.
                            if (mp!!.isPlaying) {
                                mp!!.pause()
                                imageVolume.setImageResource(R.drawable.character_volume)
                            } else {
                                mp!!.start()
                                imageVolume.setImageResource(R.drawable.character_volume_red)
                            }
                        }
                    })
                }
            })

            mp!!.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                override fun onCompletion(mp: MediaPlayer?) {
                    // Resets the icon when the clip ends, so the next tap sees isPlaying false and
                    // starts playback again.
                    imageVolume.setImageResource(R.drawable.character_volume)
                }
            })
        }

    }

    private fun SetupToolBarMenu() {
        // The title is set only on Lollipop and newer, and onSupportNavigateUp handles the up
        // arrow enabled here.
        val myToolbar = findViewById(R.id.birddetailtoolbar) as Toolbar

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            myToolbar.title = "Bird Detail"
        }

        setSupportActionBar(myToolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        myToolbar.setTitleTextColor(Color.WHITE)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Goes through onBackPressed, so an open drawer closes instead of the screen being left.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        if (drawerlayout.isDrawerOpen(GravityCompat.START)) {
            drawerlayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onStop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            val screen = this.getSystemService(Context.POWER_SERVICE) as PowerManager
            val isScreenOn = screen.isInteractive
        }
        // Skipped for birds with no clip, where mp was never assigned and reading it would throw.
        // Paused, not released, so the player still plays when the screen comes back.
        if (this::mp.isInitialized) {
            if (mp!!.isPlaying()) {
                mp!!.pause()
                // The icon is reset to match the paused state, so the button shows play when the
                // user returns.
                imageVolume.setImageResource(R.drawable.character_volume)
            }
        }
        super.onStop()
    }

    override fun onDestroy() {
        if (this::mp.isInitialized) {
            // Frees the player's native resources, and mp must not be used after this.
            mp!!.release()
        }
        super.onDestroy()
    }

    private fun SetupNavigationDrawerMenu() {
        val toolbar = findViewById(R.id.toolbar) as Toolbar
        val navigationView = findViewById(R.id.NavigationView) as NavigationView
        val drawer = findViewById(R.id.drawerlayout) as DrawerLayout
        // The toggle is bound to the view with id toolbar, not to the birddetailtoolbar set as the
        // action bar, and syncState matches its icon to whether the drawer is open.
        val toggle = ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        NavigationView.setNavigationItemSelectedListener(this)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Each listed item starts its screen and returns true at once, leaving the drawer as it
        // is, while any other id only closes the drawer; this activity is not finished, so it
        // stays on the back stack.
        when (item.itemId) {
            R.id.home -> {
                val intent = Intent(this, HomeScreenActivity::class.java)
                startActivity(intent)
                return true
            }

            R.id.animals -> {
                val intent = Intent(this, AnimalsActivity::class.java)
                startActivity(intent)
                return true
            }

            R.id.safari -> {
                val intent = Intent(this, SafariActivity::class.java)
                startActivity(intent)
                return true
            }

            R.id.map -> {
                val intent = Intent(this, ZooMapActivity::class.java)
                startActivity(intent)
                return true
            }

            R.id.aboutus -> {
                val intent = Intent(this, AboutUsActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.tariff -> {
                val intent = Intent(this, TariffActivity::class.java)
                startActivity(intent)
                return true
            }
        }
        drawerlayout.closeDrawer(GravityCompat.START)
        return true
    }

}
