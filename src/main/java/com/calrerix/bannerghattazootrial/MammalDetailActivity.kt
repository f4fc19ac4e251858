/*
 * Shows one mammal's details, taken entirely from the launching intent's extras, with an optional
 * sound clip played through a volume icon, and a toolbar with a navigation drawer. onCreate fills
 * the views and, unless the audio extra is 123, builds the MediaPlayer that the click, completion,
 * stop and destroy handlers then share. onStop pauses playback and onDestroy releases the player,
 * so the player lives as long as the activity. Back and Up both close an open drawer before
 * leaving the screen, and drawer items open the app's other screens.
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
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import kotlinx.android.synthetic.main.activity_mammal_detail.*

class MammalDetailActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener{


    // Assigned only in the audio branch of onCreate, so every later use checks isInitialized
    // first.
    lateinit var mp : MediaPlayer
    // Raw resource id of the clip read from the extras; the value 123 makes onCreate hide the
    // volume icon and skip creating the player.
    var audio : Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mammal_detail)
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT_WATCH)
        {
            var pw = getSystemService(Context.POWER_SERVICE) as PowerManager
            var screenOn = pw.isInteractive
        }
        SetupToolBarMenu();
        SetupNavigationDrawerMenu()
        // Every getString and getInt here reads from intent.extras, so the activity must be
        // started with an extras bundle; a missing string key leaves that view showing null text.
        val name = intent.extras.getString("name")
        val image = intent.extras.getInt("image")
        val detailimage = intent.extras.getInt("image_detail")
        val animalclass = intent.extras.getString("animal_class")
        val animalorder = intent.extras.getString("animal_order")
        val animalfamily = intent.extras.getString("animal_family")
        val length = intent.extras.getString("length")
        val weight = intent.extras.getString("weight")
        val habitat = intent.extras.getString("habitat")
        val sociallife = intent.extras.getString("sociallife")
        val diet = intent.extras.getString("diet")
        val lifespan = intent.extras.getString("lifespan")
        val gestation = intent.extras.getString("gestation")
        val offspring = intent.extras.getString("offspring")
        val desc = intent.extras.getString("desc")
        val desc1 = intent.extras.getString("desc1")
        val desc2 = intent.extras.getString("desc2")
        val desc3 = intent.extras.getString("desc3")
        audio = intent.extras.getInt("audio")
        // The header picture uses the image_detail extra, not the image extra.
        imageMammal.setImageResource(detailimage)
        txvAnimalHeader.text = name
        txvClassData.text = animalclass
        txvOrderData.text = animalorder
        txvFamilyData.text = animalfamily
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

        // In this branch mp stays uninitialised, which is why onStop and onDestroy guard with
        // isInitialized.
        if(audio == 123){
            // no sound
            imageVolume.isEnabled = false
            imageVolume.visibility = View.INVISIBLE

        }else{
            // MediaPlayer.create is given the application context rather than the activity.
            mp = MediaPlayer.create(applicationContext, audio)
            // The icon is only made visible and clickable inside this callback, and the click
            // handler captures the prepared player rather than reading the field.
            mp.setOnPreparedListener {
                prepared -> imageVolume.isEnabled = true
                imageVolume.visibility = View.VISIBLE
                imageVolume.setOnClickListener{
                    // Toggles playback: a tap while playing pauses and shows the plain icon, a tap
                    // while paused starts and shows the red icon, so red means sound is playing.
                    if(prepared.isPlaying){
                        prepared.pause()
                        imageVolume.setImageResource(R.drawable.character_volume)
                    }else{
                        prepared.start()
                        imageVolume.setImageResource(R.drawable.character_volume_red)
                    }
                }

            }
            // Resets the icon when the clip ends on its own; the next tap calls start again, which
            // plays the clip from the beginning.
            mp.setOnCompletionListener {
                imageVolume.setImageResource(R.drawable.character_volume)
            }
        }

    }

    // Sets up the toolbar with id mammaldetailtoolbar as the action bar with an Up arrow; the
    // title text is only set on Lollipop and later.
    private fun SetupToolBarMenu() {
        val toolbar = findViewById<Toolbar>(R.id.mammaldetailtoolbar)
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            toolbar.title = "Mammal Detail"
        }
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setTitleTextColor(Color.WHITE)
    }

    // Routes Up through onBackPressed so an open drawer is closed instead of the screen being
    // left.
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {


        // Back first closes the drawer if it is open; only a second press leaves the activity.
        if(drawerlayout.isDrawerOpen(Gravity.START)){
            drawerlayout.closeDrawer(Gravity.START)
        }else{
            super.onBackPressed()
        }

    }

    override fun onStop() {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT_WATCH)
        {
            var pw = getSystemService(Context.POWER_SERVICE) as PowerManager
            var screenOn = pw.isInteractive
        }
        // mp is lateinit and is never assigned when audio is 123; reading it without this check
        // would throw UninitializedPropertyAccessException.
        // Paused, not released, so the player still plays when the screen comes back.
        if(this::mp.isInitialized){
            if(mp.isPlaying){
                mp.pause()
                imageVolume.setImageResource(R.drawable.character_volume)
            }
        }
        super.onStop()
    }

    // Frees the player's resources; pausing in onStop alone would leave them held.
    override fun onDestroy() {
        if(this::mp.isInitialized){
            mp.release()
        }
        super.onDestroy()
    }

    private fun SetupNavigationDrawerMenu(){
        // Looks up a view with id toolbar, not the mammaldetailtoolbar used as the action bar, and
        // passes it to the drawer toggle.
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val drawer = findViewById<NavigationView>(R.id.NavigationView)
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawerlayout)

        val toggle = ActionBarDrawerToggle(this, drawerLayout,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        // syncState matches the toggle's icon to the drawer's current open or closed state.
        toggle.syncState()
        NavigationView.setNavigationItemSelectedListener(this)

    }

    // Each listed item starts its screen and returns straight away, so the drawer is left as it
    // is; only ids not listed reach the closeDrawer call below.
    override fun onNavigationItemSelected(item : MenuItem): Boolean {
        when(item.itemId){
            R.id.home ->{
                val intent = Intent(this, HomeScreenActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.animals ->{
                val intent = Intent(this, AnimalsActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.tariff ->{
                val intent = Intent(this, TariffActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.aboutus ->{
                val intent = Intent(this, AboutUsActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.map ->{
                val intent = Intent(this, ZooMapActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.safari ->{
                val intent = Intent(this, SafariActivity::class.java)
                startActivity(intent)
                return true
            }

        }
        drawerlayout.closeDrawer(Gravity.START)
        return true
    }

}
