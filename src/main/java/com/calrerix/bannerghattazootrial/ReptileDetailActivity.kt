/*
 * Shows one reptile's detail screen, built from the launching intent's extras, with an optional
 * sound clip, a toolbar with an up arrow and a navigation drawer. onCreate sets up the toolbar and
 * drawer first, then copies each extra into its view. The sound button is hidden for the no-clip
 * marker; otherwise a MediaPlayer is created on the first tap. Back and up both close an open
 * drawer before leaving the screen, and onDestroy releases the player only if a tap created one.
 */
package com.calrerix.bannerghattazootrial

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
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
import kotlinx.android.synthetic.main.activity_reptile_detail.*

class ReptileDetailActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    // Assigned only when the reptile has a sound clip.
    lateinit var mp: MediaPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reptile_detail)


        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT_WATCH) {
            val pm = this@ReptileDetailActivity.getSystemService(Context.POWER_SERVICE) as PowerManager

            val isScreenOn: Boolean = pm.isInteractive
        }

        SetupToolBarMenu()
        SetupNavigationDrawerMenu()

        val intent: Intent = this.intent
        // Assigning the platform-typed extras to a non-null Bundle fails at once if the activity
        // was started without extras; the keys read below must match those ReptilesAdapter puts
        // into the intent.
        val bundle: Bundle = intent.extras
        val name = bundle.getString("name")
        val image = bundle.getInt("image")
        val image_detail = bundle.getInt("image_detail")
        val animal_class: String = bundle.getString("animal_class")
        val animal_order: String = bundle.getString("animal_order")
        val animal_family: String = bundle.getString("animal_family")
        val length: String = bundle.getString("length")
        val weight: String = bundle.getString("weight")
        val habitat: String = bundle.getString("habitat")
        val sociallife: String = bundle.getString("sociallife")
        val diet: String = bundle.getString("diet")
        val lifespan: String = bundle.getString("lifespan")
        val gestation: String = bundle.getString("gestation")
        val offspring: String = bundle.getString("offspring")
        val desc: String = bundle.getString("desc")
        val desc1: String = bundle.getString("desc1")
        val desc2: String = bundle.getString("desc2")
        val desc3: String = bundle.getString("desc3")
        // getInt yields 0 when the key is absent, and 0 is not the no-clip marker, so the sound
        // button stays visible in that case.
        val audio = bundle.getInt("audio")

        imageReptile.setImageResource(image_detail)
        txvAnimalHeader.text = name
        txvClassData.text = animal_class
        txvOrderData.text = animal_order
        txvFamilyData.text = animal_family
        txvLengthValue.text = length
        txvWeightValue.text = weight
        txvHabitatValue.text = habitat
        txvSocialLifeValue.text = sociallife
        txvDietValue.text = diet
        txvLifeSpanValue.text = lifespan
        txvGestationValue.text = gestation
        txvOffspringValue.text = offspring
        txvDescription.text = desc
        txvDescription1.text = desc1
        txvDescription2.text = desc2
        txvDescription3.text = desc3

        // 123 marks an animal without a sound clip
        if (audio == 123)
        {
            imageVolume.isEnabled = false
            imageVolume.visibility = View.INVISIBLE

        }
        else
        {
            // The first tap creates the player and later taps reuse it: a tap while it plays does
            // nothing, and a tap after the end plays the clip again. create() returns null if the
            // resource cannot be played, and the tap then throws.
            imageVolume.setOnClickListener() {

                if (!this::mp.isInitialized) mp = MediaPlayer.create(applicationContext,audio) // no need to call prepare(); create() does that for you
                mp.start()

            }

        }

    }

    // Makes the Reptiledetailtoolbar view the support action bar with an up arrow and white title
    // text; it must run after setContentView because it looks the view up by id.
    private fun SetupToolBarMenu() {
        val toolbar: Toolbar = findViewById(R.id.Reptiledetailtoolbar)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            toolbar.title = "Reptile Detail"
        }

        setSupportActionBar(toolbar)
        // The action bar was set on the line above, so it is non-null here.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setTitleTextColor(Color.WHITE)



    }

    // Routes the up arrow through onBackPressed, so an open drawer is closed instead of leaving
    // the screen; super's result is then returned.
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    // With the drawer closed, the default back behaviour finishes this activity.
    override fun onBackPressed() {
        if (drawerlayout.isDrawerOpen(GravityCompat.START)) drawerlayout.closeDrawer(GravityCompat.START)
        else super.onBackPressed()
    }

    override fun onStop() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT_WATCH) {
            val  pm = this@ReptileDetailActivity.getSystemService(Context.POWER_SERVICE) as PowerManager

            val isScreenOn: Boolean = pm.isInteractive
        }



        super.onStop()
    }

    override fun onDestroy() {
        // Without this check, touching the lateinit player when no tap ever created it would
        // throw.
        if (this::mp.isInitialized) {
            mp.release()
        }
        super.onDestroy()
    }
    // Binds the drawer toggle to the view with id toolbar, which is a different id from the one
    // used for the action bar, and routes drawer item taps to onNavigationItemSelected.
    private fun SetupNavigationDrawerMenu() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)

        val navigationView: NavigationView = findViewById(R.id.NavigationView)

        // attaches toolbar to navigation drawer
        val drawerLayout: DrawerLayout = findViewById(R.id.drawerlayout)
        val actionBarDrawerToggle = ActionBarDrawerToggle(this,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        )

        drawerLayout.addDrawerListener(actionBarDrawerToggle)
        // Sets the toggle's indicator to match the drawer's current open or closed state.
        actionBarDrawerToggle.syncState()
        navigationView.setNavigationItemSelectedListener(this)
    }

    // Each known item starts a new instance of its screen without finishing this one or closing
    // the drawer; any other id only closes the drawer. Returning true marks the item as selected.
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home ->
                startActivity(Intent(this, HomeScreenActivity::class.java))
            R.id.animals ->

                startActivity(Intent(this, AnimalsActivity::class.java))
            R.id.tariff ->

                startActivity(Intent(this, TariffActivity::class.java))
            R.id.aboutus ->

                startActivity(Intent(this, AboutUsActivity::class.java))
            R.id.map ->

                startActivity(Intent(this, ZooMapActivity::class.java))
            R.id.safari ->

                startActivity(Intent(this, SafariActivity::class.java))
            else -> drawerlayout.closeDrawer(GravityCompat.START)
        }
        return true
    }
}
