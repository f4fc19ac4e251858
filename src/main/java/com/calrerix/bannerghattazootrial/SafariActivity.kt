/*
 * Shows the safari list screen and wires it into the app's bottom tabs and side drawer. onCreate
 * rebuilds the four Safari entries in SafariSupplier.safaris, copies them into the shared
 * displayList and hands that list to a SafariAdapter on a vertical RecyclerView, so row taps are
 * handled by the adapter. It then shows a long custom toast whose text comes from
 * MyApplication.unlockAdThanks. The activity is its own drawer item listener, and both back and up
 * close an open drawer before leaving the screen.
 */
package com.calrerix.bannerghattazootrial

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.PowerManager
import android.support.design.widget.BottomNavigationView
import android.support.design.widget.NavigationView
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.MenuItem
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.calrerix.bannerghattazootrial.Util.BottomNavigationViewHelper

class SafariActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {
    /**
     * displayList lives in the companion, so every SafariActivity instance and every adapter given
     * it share one list, and whichever instance runs onCreate last sets its contents.
     */
    companion object {
        const val ACTIVITY_COUNT = 2
        var displayList = ArrayList<Safari>()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_safari)
        // The cast throws ClassCastException unless the running Application is a MyApplication;
        // the message read here is only used by the toast below.
        val myApplication = application as MyApplication
        val unlockAdThanks = myApplication.unlockAdThanks

        // Screen state is queried but not acted upon
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT_WATCH){
            val pm = this.getSystemService(Context.POWER_SERVICE) as PowerManager
            if (pm.isInteractive) {
            } else {
            }
        }

        //Set up bottom navigation view
        var bottomNavigationViewEx = findViewById(R.id.bottomNavView) as BottomNavigationView
        var bottomNavigationViewHelper = BottomNavigationViewHelper()
        bottomNavigationViewHelper.setupBottomNavigationView(this, bottomNavigationViewEx)
        val menu = bottomNavigationViewEx.menu
        // ACTIVITY_COUNT, 2, is the Safari tab, which stays highlighted on this screen. This
        // throws if the menu has fewer than three items.
        val menuItem = menu.getItem(ACTIVITY_COUNT)
        menuItem.isChecked = true
        // Both setups look up views from activity_safari, so they must stay after setContentView.
        SetupToolBarMenu()
        SetupNavigationDrawerMenu()

        // Clearing first keeps the four entries from piling up each time onCreate runs again, for
        // example when another SafariActivity is started.
        SafariSupplier.safaris.clear()
        SafariSupplier.safaris.add(Safari("Tiger Safari", R.drawable.details_tiger_tn, "Mammals in zoo "))
        SafariSupplier.safaris.add(Safari("Lion Safari", R.drawable.details_lion_safari_tn, "Reptiles in zoo"))
        SafariSupplier.safaris.add(Safari("Bear Safari", R.drawable.details_sloth_bear_tn, "Birds in zoo"))
        SafariSupplier.safaris.add(Safari("Herbivore Safari", R.drawable.details_elephant_safari_tn, "Birds in zoo"))

        // addAll copies the element references, so later changes to SafariSupplier.safaris do not
        // reach the adapter; because displayList is shared, an earlier SafariActivity's adapter
        // holds this same refilled list.
        SafariActivity.displayList.clear()
        SafariActivity.displayList.addAll(SafariSupplier.safaris)

        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        findViewById<RecyclerView>(R.id.safari_recyclerView).layoutManager = layoutManager
        // The adapter keeps this list object itself, not a copy, and reads its size on each
        // getItemCount.
        val adapter = SafariAdapter(this, SafariActivity.displayList)
        findViewById<RecyclerView>(R.id.safari_recyclerView).adapter = adapter

        //Show toast custom dialog message
        val inflater = layoutInflater
        // A null parent is used because this view becomes the toast's own view and has no parent
        // to attach to.
        val layout = inflater.inflate(R.layout.custom_reward_app_unlock_toast_thanks, null)
        layout.setBackgroundColor(Color.parseColor("#ffffbb33"))
        val image = layout.findViewById(R.id.imageView) as ImageView
        image.setImageResource(R.drawable.bann_zoo_header_light_50)
        val text = layout.findViewById(R.id.textView) as TextView
        text.text = unlockAdThanks
        // A Toast with a custom view shows that view in place of the default text bubble; it
        // appears each time onCreate runs.
        val toast = Toast(this)
        toast.duration = Toast.LENGTH_LONG
        // CENTER_VERTICAL with zero x and y offsets puts the toast in the vertical middle of the
        // screen.
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
        toast.view = layout
        toast.show()
    }
    /**
     * Up is routed through onBackPressed first, so the drawer check there also applies to the up
     * action.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }
    override fun onBackPressed() {
        // Back first closes an open START drawer; only when the drawer is shut does it reach the
        // default handling that leaves the screen.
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
     * Styles the list screen's own safaritoolbar without installing it as the action bar; the
     * title is set only on Lollipop and above, while the white text colour applies on every
     * version.
     */
    private fun SetupToolBarMenu() {
        val toolbar: Toolbar = findViewById(R.id.safaritoolbar)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            toolbar.title = "Safari"
        }
        toolbar.setTitleTextColor(Color.WHITE)
    }
    /**
     * Links the drawer to R.id.toolbar, a different view from safaritoolbar, and makes this
     * activity the receiver of drawer item taps.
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

        // The toggle must be a drawer listener to animate its icon as the drawer slides, and
        // syncState makes the icon match the drawer's current open or closed state.
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()

        val nav_view = findViewById<NavigationView>(R.id.NavigationView)

        nav_view.setNavigationItemSelectedListener(this)
    }
    /**
     * Each known item starts its screen with a plain intent and returns true so the item shows as
     * selected; the drawer is left as it is and this activity stays on the back stack. The safari
     * item starts another SafariActivity, whose onCreate refills the shared displayList.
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
