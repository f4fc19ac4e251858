/*
 * Shows the tariff screen and wires up its navigation. onCreate inflates the layout, marks this
 * screen's bottom-navigation item as checked, styles the toolbar, attaches a drawer toggle and
 * then shows a custom long toast. The toast's text is read from the application object. The drawer
 * reports item taps back to this activity, and onNavigationItemSelected starts the matching
 * screen. Back and up presses close an open drawer before the default back handling runs.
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
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.calrerix.bannerghattazootrial.Util.BottomNavigationViewHelper

class TariffActivity : AppCompatActivity(),
        NavigationView.OnNavigationItemSelectedListener{
    companion object {
        /**
         * Position of this screen's tab in the bottom menu: getItem(4) is the fifth item, so the
         * menu needs at least five items.
         */
        const val ACTIVITY_COUNT = 4
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tariff)
        //screen On stuff
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            var isScreenOn = (getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive
        }

        // The message comes from the application object, and the toast that shows it is built at
        // the end of onCreate.
        var unlockAdThanks = (application as MyApplication).unlockAdThanks


        var bottomNavigationView : BottomNavigationView = findViewById(R.id.bottomNavView)
        var bottomNavigationViewHelper : BottomNavigationViewHelper = BottomNavigationViewHelper()
        bottomNavigationViewHelper.setupBottomNavigationView(this,bottomNavigationView)
        val menu: Menu = bottomNavigationView.menu
        // The tab is found by position, not by id, so reordering the menu changes which tab
        // appears selected.
        val menuItem: MenuItem = menu.getItem(TariffActivity.ACTIVITY_COUNT)
        menuItem.setChecked(true)

        SetupToolBarMenu()
        SetupNavigationDrawerMenu() //nav drawer stuff over here


        // ad unlocked thanks note set up

            var inflater = layoutInflater
            // Inflated with a null parent, so the layout's root layout parameters are not applied.
            var toastLayout : View = inflater.inflate(R.layout.custom_reward_app_unlock_toast_thanks, null)
            toastLayout.setBackgroundColor(Color.parseColor("#ffffbb33")) // to change Background of Toast
            var imageViewReward : ImageView =
                    toastLayout.findViewById(R.id.imageView)
            imageViewReward.setImageResource(R.drawable.bann_zoo_header_light_50)
            var textViewReward1: TextView =
                    toastLayout.findViewById(R.id.textView)
            textViewReward1.text = unlockAdThanks //setting the message
            // The toast is built from a custom view instead of Toast.makeText, so its view must be
            // assigned before show() is called.
            var toastReward : Toast = Toast(this)
            toastReward.duration = Toast.LENGTH_LONG
            toastReward.setGravity(Gravity.CENTER_VERTICAL,0,0)// to set position of text
            toastReward.view = toastLayout // set the layout to Toast
            toastReward.show()

    }//end of onCreate

    //nav drawer stuff----------------------------------------------------------------
    override fun onSupportNavigateUp(): Boolean {
        // Going through onBackPressed means an open drawer closes first; otherwise the default
        // back handling runs, and the superclass result is then returned.
        onBackPressed()
        return super.onSupportNavigateUp()
    }


    override fun onBackPressed() {
        var drawerLayout: DrawerLayout = findViewById(R.id.drawerlayout)
        // GravityCompat.START resolves to the drawer's side for both left-to-right and
        // right-to-left layouts.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed() //default only
        }
    }
//-----------------------------------------------------------------ends here


        override fun onStop() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                var isScreenOn = (getSystemService(Context.POWER_SERVICE) as PowerManager).isInteractive
            }

            super.onStop()
        }

    //Appbar layout
    private fun SetupToolBarMenu(){
        var myToolbar: Toolbar = findViewById<Toolbar>(R.id.tarifftoolbar)
        // The title text is set only on API 21 and above, while the white title colour is applied
        // on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            myToolbar.setTitle("Tariff")
        }//end of Lollipop
        myToolbar.setTitleTextColor(Color.WHITE)

    }

    //to setup navigation drawer/////////////////////////////////////
    private fun SetupNavigationDrawerMenu(){

        val mytoolbar: Toolbar = findViewById(R.id.toolbar) as Toolbar
        val navigationView = findViewById(R.id.NavigationView) as NavigationView
        val drawerLayout =
                findViewById(R.id.drawerlayout) as DrawerLayout
        val drawerToggle =
                ActionBarDrawerToggle(this, drawerLayout,mytoolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(drawerToggle)
        // syncState makes the icon match the drawer's current open or closed state, so it runs
        // after the listener is attached.
        drawerToggle.syncState()
        val navigationViewListener = findViewById(R.id.NavigationView) as NavigationView
        // Registering this activity routes drawer taps to onNavigationItemSelected.
        navigationViewListener.setNavigationItemSelectedListener(this)


    }
    //end of setting up navigation drawer logic

    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        // Every branch returns true, marking the item as handled; the branches that start an
        // activity leave the drawer as it is, and nothing here finishes this activity.
        when(item.itemId){
            R.id.home -> {
                val intent = Intent(this,HomeScreenActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.animals -> {
                val intent = Intent(this,AnimalsActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.tariff -> {
                // Choosing tariff here starts another TariffActivity on top of this one, and that
                // new instance shows the thanks toast again.
                val intent = Intent(this,TariffActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.map -> {
                val intent = Intent(this,ZooMapActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.safari -> {
                val intent = Intent(this,SafariActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.aboutus -> {
                val intent = Intent(this,AboutUsActivity::class.java)
                startActivity(intent)
                return true
            }
            else -> {
                //default
                var drawerLayout: DrawerLayout = findViewById(R.id.drawerlayout)
                // Items with no matching id only close the drawer.
                drawerLayout.closeDrawer(GravityCompat.START)

                return true
            }
        }
    }
}
