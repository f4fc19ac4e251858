/*
 * Presents the herbivore safari screen with three ways to navigate: a bottom bar with its third
 * entry checked, a toolbar titled for this safari with an up arrow, and a start-side drawer whose
 * items open the app's other top-level screens. The layout must be inflated before the setup
 * helpers run, because each one finds its views by id. Back and up both go through onBackPressed,
 * which closes an open drawer before it leaves the screen.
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
import android.view.Menu
import android.view.MenuItem

import com.calrerix.bannerghattazootrial.Util.BottomNavigationViewHelper

class SafariHerbivoreActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener{
    companion object {
        const val ACTIVITY_COUNT = 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_safari_herbivore)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH){
            val p = getSystemService(Context.POWER_SERVICE) as PowerManager
            p.isInteractive
        }

        val bottomNavigationViewEx = findViewById<BottomNavigationView>(R.id.bottomNavView)
        BottomNavigationViewHelper().setupBottomNavigationView(this, bottomNavigationViewEx)
        val menu: Menu = bottomNavigationViewEx.menu
        // getItem is zero-based, so index 2 is the third entry; a bar with fewer than three items
        // would throw here.
        val menuItem: MenuItem = menu.getItem(SafariLionActivity.ACTIVITY_COUNT)
        menuItem.setChecked(true)

        SetupToolBarMenu()
        SetupNavigationDrawerMenu()
    }

    override fun onSupportNavigateUp(): Boolean{
        // Sends up through onBackPressed so that up and back act alike: an open drawer just
        // closes, and otherwise the screen is left.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.drawerlayout).isDrawerOpen(GravityCompat.START)){
            findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(GravityCompat.START)
        }
        else {
            super.onBackPressed()
        }
    }

    override fun onStop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH){
            val p = getSystemService(Context.POWER_SERVICE) as PowerManager
            p.isInteractive
        }
        super.onStop()
    }

    private fun SetupToolBarMenu(){
        val myToolBar: Toolbar = findViewById(R.id.safariherbivoretoolbar)
        // Only API 21 and later get this title; older versions keep the toolbar's existing one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            myToolBar.title = "Herbivore Safari"
        }
        // This must come before the next line, because supportActionBar stays null until a bar is
        // set and !! would then throw.
        setSupportActionBar(myToolBar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        myToolBar.setTitleTextColor(Color.WHITE)
    }

    private fun SetupNavigationDrawerMenu(){
        val myToolBar: Toolbar = findViewById(R.id.toolbar)
        val navView = findViewById<NavigationView>(R.id.NavigationView)
        val drawer = findViewById<DrawerLayout>(R.id.drawerlayout)
        // The toggle is bound to the toolbar with id toolbar, not the one made the action bar
        // above. As a drawer listener its icon follows the drawer's slides, and syncState matches
        // it to the drawer's current state.
        val toggle = ActionBarDrawerToggle(this, drawer, myToolBar, R.string.navigation_drawer_open, R.string.navigation_drawer_close)
        drawer.addDrawerListener(toggle)
        toggle.syncState()
        navView.setNavigationItemSelectedListener(this)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {

        // Each matched id starts its screen and returns true at once without finishing this
        // activity, so pressing back from, for example, the map screen lands here again.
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
            R.id.aboutus -> {
                val intent = Intent(this, AboutUsActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.map -> {
                val intent = Intent(this, ZooMapActivity::class.java)
                startActivity(intent)
                return true
            }
            R.id.tariff -> {
                val intent = Intent(this, TariffActivity::class.java)
                startActivity(intent)
                return true
            }
        }
        // Reached only for ids that no branch matched: the drawer closes and the tap still counts
        // as handled.
        val drawer = findViewById<DrawerLayout>(R.id.drawerlayout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }
}
