/*
 * Runs every screen except the splash through its bottom bar, its drawer, and Back and Up with the
 * drawer open. The screens table pairs each activity with an optional start intent and an index
 * into the bottom-bar targets list, where null means there is no bottom bar to check. The detail
 * screens need intents that carry every extra, and detail() builds those. Each screen is opened
 * through the shared open(), and every click is followed by startedBy, which drains the intent
 * that click started.
 */
package com.calrerix.bannerghattazootrial

import android.app.Activity
import android.content.Intent
import android.support.design.widget.BottomNavigationView
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.AppCompatActivity
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    /**
     * Each string extra's value is its own key name, so every detail text field gets non-empty
     * text; audio gets an int.
     */
    private fun detail(screen: Class<out Activity>) = Intent(RuntimeEnvironment.getApplication(), screen).apply {
        listOf("name", "animal_class", "animal_order", "animal_family", "length", "weight", "habitat", "sociallife", "diet",
            "lifespan", "gestation", "offspring", "short_desc", "desc", "desc1", "desc2", "desc3").forEach { putExtra(it, it) }
        putExtra("audio", 123)
    }

    /** Every screen but the splash, with the bottom-bar index it checks (null: no bottom bar). */
    private val screens: List<Triple<Class<out Activity>, Intent?, Int?>> = listOf(
        Triple(HomeScreenActivity::class.java, null, HomeScreenActivity.ACTIVITY_COUNT),
        Triple(AnimalsActivity::class.java, null, AnimalsActivity.ACTIVITY_COUNT),
        Triple(MammalsActivity::class.java, null, MammalsActivity.ACTIVITY_COUNT),
        Triple(BirdsActivity::class.java, null, BirdsActivity.ACTIVITY_COUNT),
        Triple(ReptilesActivity::class.java, null, ReptilesActivity.ACTIVITY_COUNT),
        Triple(MammalDetailActivity::class.java, detail(MammalDetailActivity::class.java), null),
        Triple(BirdsDetailActivity::class.java, detail(BirdsDetailActivity::class.java), null),
        Triple(ReptileDetailActivity::class.java, detail(ReptileDetailActivity::class.java), null),
        Triple(SafariActivity::class.java, null, SafariActivity.ACTIVITY_COUNT),
        Triple(SafariTigerActivity::class.java, null, 2),
        Triple(SafariLionActivity::class.java, null, SafariLionActivity.ACTIVITY_COUNT),
        Triple(SafariBearActivity::class.java, null, SafariBearActivity.ACTIVITY_COUNT),
        Triple(SafariHerbivoreActivity::class.java, null, 2),
        Triple(ZooMapActivity::class.java, null, ZooMapActivity.ACTIVITY_COUNT),
        Triple(TariffActivity::class.java, null, TariffActivity.ACTIVITY_COUNT),
        Triple(AboutUsActivity::class.java, null, AboutUsActivity.ACTIVITY_COUNT))

    /**
     * Uses the screen's own intent if it has one, and otherwise the default intent for its class.
     */
    private fun open(screen: Triple<Class<out Activity>, Intent?, Int?>): Activity =
        screen.second?.let { open(screen.first, it) } ?: open(screen.first)

    @Test
    fun bottomBarChecksTheScreensItemAndEveryItemOpensItsScreen() {
        val targets = listOf(R.id.nav_home to HomeScreenActivity::class.java, R.id.nav_animals to AnimalsActivity::class.java,
            R.id.nav_safari to SafariActivity::class.java, R.id.nav_map to ZooMapActivity::class.java,
            R.id.nav_tariff to TariffActivity::class.java)
        // Only screens with a bar index are checked, which leaves out the three detail screens.
        for (screen in screens.filter { it.third != null }) {
            val activity = open(screen)
            val bar = activity.findViewById<BottomNavigationView>(R.id.bottomNavView)
            // The index selects the expected item from targets, for example 2 gives nav_safari,
            // which is the item the two safari screens with a literal 2 must mark.
            assertEquals(screen.first.simpleName, targets[screen.third!!].first, bar.selectedItemId)
            for ((item, target) in targets) {
                // Clicks the item's view by id, and startedBy consumes the started intent so the
                // next item's check sees only its own start.
                activity.findViewById<View>(item).performClick()
                assertEquals(screen.first.simpleName, target.name, startedBy(activity))
            }
        }
    }

    @Test
    fun everyDrawerItemOpensItsScreenFromEveryScreen() {
        val targets = listOf(R.id.home to HomeScreenActivity::class.java, R.id.map to ZooMapActivity::class.java,
            R.id.tariff to TariffActivity::class.java, R.id.safari to SafariActivity::class.java,
            R.id.animals to AnimalsActivity::class.java, R.id.aboutus to AboutUsActivity::class.java)
        for (screen in screens) {
            val activity = open(screen)
            for ((item, target) in targets) {
                // Runs the drawer menu's action for the item without opening the drawer.
                activity.drawerItem(item)
                assertEquals(screen.first.simpleName, target.name, startedBy(activity))
            }
        }
    }

    /** Runs the drawer's slide frame by frame, as drawing would; Robolectric draws no frames. */
    private fun settle(drawer: DrawerLayout) = repeat(60) {
        // Sixty 16 ms steps advance the clock by 960 ms in total.
        idleFor(16)
        drawer.computeScroll()
    }

    @Test
    fun backAndUpCloseAnOpenDrawerAndTheScreenStays() {
        for (screen in screens) {
            val activity = open(screen)
            val drawer = activity.findViewById<DrawerLayout>(R.id.drawerlayout)
            // false opens the drawer without animation, so it is open before Back is pressed.
            drawer.openDrawer(GravityCompat.START, false)
            activity.onBackPressed()
            settle(drawer)
            assertFalse(screen.first.simpleName, drawer.isDrawerOpen(GravityCompat.START))
            assertFalse(screen.first.simpleName, activity.isFinishing)
            // Up is only tried on screens that have a support action bar.
            if (activity is AppCompatActivity && activity.supportActionBar != null) {
                drawer.openDrawer(GravityCompat.START, false)
                activity.onSupportNavigateUp()
                settle(drawer)
                assertFalse(screen.first.simpleName, drawer.isDrawerOpen(GravityCompat.START))
                assertFalse(screen.first.simpleName, activity.isFinishing)
            }
        }
    }
}
