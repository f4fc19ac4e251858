/*
 * Routes taps on a BottomNavigationView to the app's screens. setupBottomNavigationView installs
 * one listener that starts the activity mapped to the tapped menu id, through the Context it was
 * given. The helper keeps no state of its own, and calling it again on the same view replaces the
 * earlier listener.
 */
package com.calrerix.bannerghattazootrial.Util

import android.content.Context
import android.content.Intent
import android.support.design.widget.BottomNavigationView
import android.view.MenuItem
import com.calrerix.bannerghattazootrial.AnimalsActivity
import com.calrerix.bannerghattazootrial.HomeScreenActivity
import com.calrerix.bannerghattazootrial.R
import com.calrerix.bannerghattazootrial.SafariActivity
import com.calrerix.bannerghattazootrial.TariffActivity
import com.calrerix.bannerghattazootrial.ZooMapActivity

class BottomNavigationViewHelper {


    /**
     * The listener captures this context for as long as the view keeps the listener, and every
     * launch goes through it.
     */
    public fun setupBottomNavigationView(context: Context,bottomNavigationView: BottomNavigationView) {

        bottomNavigationView.setOnNavigationItemSelectedListener(object: BottomNavigationView.OnNavigationItemSelectedListener{
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                // A menu id that matches none of these branches starts nothing.
                when(item.getItemId()){
                    R.id.nav_animals ->{
                        var intent = Intent(context, AnimalsActivity::class.java)
                        context.startActivity(intent)
                    }
                    R.id.nav_safari ->{
                        var intent = Intent(context, SafariActivity::class.java)
                        context.startActivity(intent)
                    }
                    R.id.nav_home ->{
                        var intent = Intent(context, HomeScreenActivity::class.java)
                        context.startActivity(intent)
                    }
                    R.id.nav_map ->{
                        var intent = Intent(context,
                            ZooMapActivity::class.java)
                        context.startActivity(intent)
                    }
                    R.id.nav_tariff ->{
                        var intent = Intent(context, TariffActivity::class.java)
                        context.startActivity(intent)
                    }
                }
                // Returning true, even for an unmatched id, tells the view to show the tapped item
                // as selected.
                return true
            }
        })

    }

}
