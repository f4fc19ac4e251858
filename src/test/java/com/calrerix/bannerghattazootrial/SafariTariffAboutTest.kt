/*
 * Opens the safari list, checks its four row titles, and clicks each row to see which screen it
 * starts. It then opens that screen on its own to check that the toolbar title matches the row and
 * that Up is shown. A second test checks the tariff and about screens' titles and the trial toast.
 */
package com.calrerix.bannerghattazootrial

import android.support.v7.app.AppCompatActivity
import android.support.v7.app.ActionBar
import android.support.v7.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SafariTariffAboutTest {
    @Test
    fun safariListsFourSafarisAndEachOpensItsScreenWithTitleAndUpArrow() {
        val safari = open(SafariActivity::class.java)
        assertEquals("Safari", safari.toolbarTitle(R.id.safaritoolbar))
        val list = safari.findViewById<RecyclerView>(R.id.safari_recyclerView)
        assertEquals(listOf("Tiger Safari", "Lion Safari", "Bear Safari", "Herbivore Safari"), list.titles())
        // Pairs each safari screen, in row order, with the toolbar id whose title is read on that
        // screen.
        val screens = listOf(SafariTigerActivity::class.java to R.id.safariliontoolbar, SafariLionActivity::class.java to R.id.safariliontoolbar,
            SafariBearActivity::class.java to R.id.safaribeartoolbar, SafariHerbivoreActivity::class.java to R.id.safariherbivoretoolbar)
        for ((position, screen) in screens.withIndex()) {
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            assertEquals(screen.first.name, startedBy(safari))
            val opened = open(screen.first)
            // The opened screen's toolbar title must equal the title of the row at the same
            // position.
            assertEquals(list.titles()[position], opened.toolbarTitle(screen.second))
            val bar = (opened as AppCompatActivity).supportActionBar!!
            // Masks the action bar's display options to check that the Up arrow flag is set.
            assertTrue(bar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0)
        }
    }

    @Test
    fun tariffAndAboutUsOpenWithTheirTitles() {
        assertEquals("Tariff", open(TariffActivity::class.java).toolbarTitle(R.id.tarifftoolbar))
        assertEquals("About Us", open(AboutUsActivity::class.java).toolbarTitle(R.id.aboutustoolbar))
        // The latest custom-view toast at this point must carry the application's unlockAdThanks
        // text.
        assertEquals((RuntimeEnvironment.getApplication() as MyApplication).unlockAdThanks, latestToastText())
    }
}
