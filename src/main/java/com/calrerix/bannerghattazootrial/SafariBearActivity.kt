/*
 * Shows the Bear Safari detail screen inside the same bottom bar and side drawer as the list
 * screen. onCreate sets the layout, checks the Safari tab, then installs the page's toolbar as the
 * support action bar with an up arrow before wiring the drawer toggle to R.id.toolbar with this
 * activity as item listener. Up and back both close an open drawer first, and drawer items start
 * the app's other screens with plain intents.
 */
package com.calrerix.bannerghattazootrial

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.support.design.widget.BottomNavigationView
import android.support.design.widget.NavigationView
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import com.calrerix.bannerghattazootrial.Util.BottomNavigationViewHelper
import android.content.Intent

class SafariBearActivity : AppCompatActivity(),NavigationView.OnNavigationItemSelectedListener {
    companion object {
        const val ACTIVITY_COUNT = 2
    }
    private var epicDialog: Dialog? = null
    private var mHandler: Handler? = null
    private var mRunnable: Runnable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_safari_bear)

        // Screen state is queried but not acted upon
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT_WATCH){
            val pm = this.getSystemService(Context.POWER_SERVICE) as PowerManager
            if (pm.isInteractive) {
            } else {
            }
        }
        // This lookup needs the views from activity_safari_bear, so it must stay after
        // setContentView.
        var bottomNavigationViewEx = findViewById(R.id.bottomNavView) as BottomNavigationView
        var bottomNavigationViewHelper = BottomNavigationViewHelper()
        bottomNavigationViewHelper.setupBottomNavigationView(this, bottomNavigationViewEx)
        val menu = bottomNavigationViewEx.menu
        // ACTIVITY_COUNT, 2, keeps the Safari tab highlighted on this detail page. This throws if
        // the menu has fewer than three items.
        val menuItem = menu.getItem(ACTIVITY_COUNT)
        menuItem.isChecked = true
        // Toolbar setup runs before drawer setup, and both read views from the layout set above.
        SetupToolBarMenu()
        SetupNavigationDrawerMenu()
    }
    /**
     * Up is routed through onBackPressed first, so an open drawer is closed before the page is
     * left.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }
    /**
     * Back first closes an open START drawer; only when the drawer is shut does it fall through to
     * the default handling that finishes this page.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.drawerlayout).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }
    override fun onStop() {
        // Screen state is queried but not acted upon
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT_WATCH){
            val pm = this.getSystemService(Context.POWER_SERVICE) as PowerManager
            if (pm.isInteractive) {
            } else {
            }
        }
        super.onStop()
    }
    /**
     * Unlike the list screen, this toolbar becomes the support action bar, which gives the page
     * the up arrow that triggers onSupportNavigateUp.
     */
    private fun SetupToolBarMenu() {
        val toolbar: android.support.v7.widget.Toolbar = findViewById(R.id.safaribeartoolbar)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            toolbar.title = "Bear Safari"
        }
        // supportActionBar is read only after setSupportActionBar, so it refers to this toolbar;
        // the !! throws if no action bar is present at that point.
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        toolbar.setTitleTextColor(Color.WHITE)
    }
    /**
     * Links the drawer to R.id.toolbar, a different view from safaribeartoolbar, and makes this
     * activity receive drawer item taps.
     */
    private fun SetupNavigationDrawerMenu() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        val navigationView: NavigationView = findViewById(R.id.NavigationView)
        val drawerLayout: DrawerLayout = findViewById(R.id.drawerlayout)

        // Set the toggle for the drawer layout, this allows the drawer to open and shut
        val toggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        // As a drawer listener the toggle animates its icon while the drawer slides, and syncState
        // makes the icon match the drawer's current state.
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        val nav_view = findViewById<NavigationView>(R.id.NavigationView)

        nav_view.setNavigationItemSelectedListener(this)
    }
    /**
     * Each known item starts its screen with a plain intent and returns true so the item shows as
     * selected; the drawer is not closed and this page stays on the back stack. The safari item
     * opens a new SafariActivity, whose onCreate rebuilds the safari list.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Get the id of the selected item
        val id = item.itemId

        // Depending on the item, start the matching activity
        when (id) {
            R.id.home -> {

                val intent = Intent(this, HomeScreenActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.map -> {
                val intent = Intent(this, ZooMapActivity::class.java)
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
            R.id.tariff -> {
                val intent = Intent(this, TariffActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.aboutus -> {
                val intent = Intent(this, AboutUsActivity::class.java)
                startActivity(intent)
                return true
            }
            else -> {
                // The side drawer will shut
                findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(GravityCompat.START)
                return true
            }
        }
    }
}
