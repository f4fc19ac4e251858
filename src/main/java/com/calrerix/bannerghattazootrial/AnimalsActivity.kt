/*
 * Shows the zoo's animal categories in a vertical list, with a bottom navigation bar and a side
 * drawer for moving between screens. On create it sets up both navigation widgets, rebuilds
 * Supplier.animals with three category entries, copies them into the shared displayList and hands
 * that list to an AnimalsAdapter. Drawer item taps start the matching screen's activity. Back
 * closes an open drawer before it leaves the screen.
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
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.MenuItem

import com.calrerix.bannerghattazootrial.Util.BottomNavigationViewHelper
import kotlinx.android.synthetic.main.activity_animals.*

class AnimalsActivity:AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    // These live in the companion object, so one displayList is shared by every instance of this
    // activity and outlives any single instance; onCreate clears and refills it each time.
    companion object {
        var displayList=ArrayList<Animal>()
        /**
         * Index of this screen's entry in the bottom bar menu, used only to mark it checked; 1
         * means the second item.
         */
        const val ACTIVITY_COUNT=1
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_animals)

        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT_WATCH){
            var pm=this.getSystemService(Context.POWER_SERVICE) as PowerManager
            pm.isInteractive
        }

        var bottomNavigationView=findViewById(R.id.bottomNavView) as BottomNavigationView
        var helper= BottomNavigationViewHelper()
        helper.setupBottomNavigationView(this, bottomNavigationView)

        var menu=bottomNavigationView.menu
        var menuItem: MenuItem =menu.getItem(ACTIVITY_COUNT)
        menuItem.isChecked=true

        SetupToolBarMenu()
        SetupNavigationDrawerMenu()

        // Clearing first stops a repeated onCreate, such as after a rotation, from appending the
        // same categories again; afterwards the list holds exactly three entries in the order
        // Mammals, Reptiles, Birds.
        Supplier.animals.clear()
        // These titles must match the exact strings the adapter compares on a tap ("Mammals",
        // "Reptiles", "Birds"); a row with any other title does nothing when tapped.
        Supplier.animals.add(Animal("Mammals", R.drawable.details_tiger_tn,"Mammals in zoo "))
        Supplier.animals.add(Animal("Reptiles", R.drawable.details_iguana_tn,"Reptiles in zoo"))
        Supplier.animals.add(Animal("Birds", R.drawable.details_sun_conures_tn,"Birds in zoo"))

        // displayList is a separate list filled from Supplier.animals, so clearing
        // Supplier.animals later would not empty what the adapter shows.
        displayList.clear()
        displayList.addAll(Supplier.animals)

        var lm = LinearLayoutManager(this@AnimalsActivity)
        lm.orientation = LinearLayoutManager.VERTICAL
        val myRecyclerView = findViewById(R.id.animals_recyclerView) as RecyclerView
        myRecyclerView.setLayoutManager(lm)

        // The adapter keeps a reference to displayList itself, so its item count and rows come
        // straight from this shared list.
        var adapter= AnimalsAdapter(this@AnimalsActivity, displayList)
        val myRecyclerView1 = findViewById(R.id.animals_recyclerView) as RecyclerView
        myRecyclerView1.setAdapter(adapter)
    }


    // Back first collapses a drawer open at the start edge; only a press made while the drawer is
    // closed leaves the screen.
    override fun onBackPressed() {
        if(drawerlayout.isDrawerOpen(GravityCompat.START)){
            drawerlayout.closeDrawer(GravityCompat.START)
        }else{
            super.onBackPressed()
        }
    }

    override fun onStop() {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT_WATCH){
            var pm=this.getSystemService(Context.POWER_SERVICE) as PowerManager
            pm.isInteractive
        }
        super.onStop()
    }

    private fun SetupToolBarMenu() {
        val toolbar = findViewById(R.id.animaltoolbar) as Toolbar
        // The title is set only on Lollipop and newer; on older versions the toolbar keeps its
        // default title, though the white text colour below is applied on every version.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
            toolbar.title = "Animals"
        }
        toolbar.setTitleTextColor(Color.WHITE)
    }

    private fun SetupNavigationDrawerMenu(){
        var toolbar = findViewById(R.id.toolbar) as Toolbar
        var navigationView=findViewById(R.id.NavigationView) as NavigationView
        var drawerLayout=findViewById(R.id.drawerlayout) as DrawerLayout

        // The toggle ties the drawer's open state to the toolbar's navigation icon; the two string
        // resources describe the open and close actions for accessibility.
        var toggle=ActionBarDrawerToggle(this@AnimalsActivity,drawerLayout,toolbar,R.string.navigation_drawer_open,R.string.navigation_drawer_close)
        drawerLayout.addDrawerListener(toggle)
        // Called after the listener is attached so the icon matches the drawer's current open or
        // closed state.
        toggle.syncState()

        var navigationViewListener=findViewById<NavigationView>(R.id.NavigationView)
        navigationViewListener.setNavigationItemSelectedListener(this)
    }


    // Each known item starts a new activity, including this one again for the animals item,
    // without closing this screen or the drawer; an unknown id only closes the drawer. Returning
    // true shows the item as selected.
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.home->startActivity(Intent(this@AnimalsActivity,HomeScreenActivity::class.java))
            R.id.safari->startActivity(Intent(this@AnimalsActivity,SafariActivity::class.java))
            R.id.aboutus->startActivity(Intent(this@AnimalsActivity,AboutUsActivity::class.java))
            R.id.animals->startActivity(Intent(this@AnimalsActivity,AnimalsActivity::class.java))
            R.id.map->startActivity(Intent(this@AnimalsActivity,ZooMapActivity::class.java))
            R.id.tariff->startActivity(Intent(this@AnimalsActivity,TariffActivity::class.java))

            else -> drawerlayout.closeDrawer(GravityCompat.START)
        }
        return true
    }
}
