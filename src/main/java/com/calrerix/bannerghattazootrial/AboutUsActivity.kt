/*
 * Shows the About Us screen and wires up its three ways to move around: the bottom navigation bar,
 * the toolbar used as the action bar, and a side drawer. onCreate inflates the layout first,
 * because every setup step looks its views up by id. It then marks bottom item ACTIVITY_COUNT as
 * checked and configures the toolbar and the drawer. Taps on drawer items arrive in
 * onNavigationItemSelected, which starts the matching activity. The Back key and the toolbar's up
 * arrow both go through onBackPressed, so an open drawer is closed before the screen is left.
 */
package com.calrerix.bannerghattazootrial

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.design.widget.BottomNavigationView
import android.support.design.widget.NavigationView
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import com.calrerix.bannerghattazootrial.Util.BottomNavigationViewHelper

class AboutUsActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about_us)

        val bottomNavigationView =
            findViewById<BottomNavigationView>(R.id.bottomNavView)// getting the bottomnavigationView
        BottomNavigationViewHelper().setupBottomNavigationView(
            this,
            bottomNavigationView
        )//method that helps properly form bottomnavigationview
        val menu = bottomNavigationView.menu
        val menuItem = menu.getItem(ACTIVITY_COUNT) // the bottom navigation item of this screen
        menuItem.isChecked = true//marks this screen's item as selected
        SetupToolBarMenu()
        SetupNavigationDrawerMenu()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes up navigation through onBackPressed, so an open drawer is closed instead of the
        // screen being finished straight away.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        // Back first closes a drawer that is open at the start edge; only when the drawer is
        // already closed does the default behaviour leave the activity.
        if (findViewById<DrawerLayout>(R.id.drawerlayout).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

private fun SetupToolBarMenu() {
    val toolbar = findViewById<Toolbar>(R.id.aboutustoolbar)
    // The title is set only on Lollipop and above; on older versions the toolbar keeps whatever
    // title it would otherwise show.
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
        toolbar.title = "About Us"
    }
    setSupportActionBar(toolbar)
    toolbar.setTitleTextColor(Color.WHITE)
}

    private fun SetupNavigationDrawerMenu(){

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val navigationDrawer = findViewById<NavigationView>(R.id.NavigationView)
        val mDrawerLayout = findViewById<DrawerLayout>(R.id.drawerlayout)

        // The toggle ties the drawer to a toolbar and draws its open/close icon; the two strings
        // are the descriptions used for the open and close actions.
        val mDrawerToggle =
            ActionBarDrawerToggle(this,
                mDrawerLayout, toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
            )
        // Registering the toggle as a drawer listener lets its icon follow the drawer as it
        // slides, and syncState matches the icon to the drawer's current state.
        mDrawerLayout.addDrawerListener(mDrawerToggle)
        mDrawerToggle.syncState()
        val navigationView= findViewById<NavigationView>(R.id.NavigationView)
        // Drawer menu taps are delivered to this activity's onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this)

    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Each matched id starts its activity and returns true at once; the aboutus case starts a
        // further instance of this same screen.
        when(item.itemId){
            R.id.aboutus->{
                val intent = Intent(this,AboutUsActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.home->{
                val intent = Intent(this,HomeScreenActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.animals->{
                val intent = Intent(this,AnimalsActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.map->{
                val intent = Intent(this,ZooMapActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.safari->{
                val intent = Intent(this,SafariActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.tariff->{
                val intent = Intent(this,TariffActivity::class.java)
                startActivity(intent)
                return true
            }
        }
        // Reached only for ids without a case above: the drawer is closed and the tap still counts
        // as handled.
        findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(GravityCompat.START)
        return true
    }

    companion object {
        /**
         * Index into the bottom navigation menu of the item checked in onCreate; 0 is the first
         * item.
         */
        const val ACTIVITY_COUNT = 0
    }
}
