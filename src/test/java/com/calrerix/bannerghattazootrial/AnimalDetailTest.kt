/*
 * Robolectric tests for the mammal, bird and reptile detail screens. Each detail intent is
 * captured by clicking a row on the real list screen, so every screen is built from the extras its
 * list actually sends. A shared table maps each text view id to the extra key it must show, and
 * assertShowsEveryField walks that table and then checks the detail image. The mammal and bird
 * screens expose their MediaPlayer as mp, which the tests drive through volume clicks and
 * lifecycle steps. The reptile test instead checks that no player is ever created.
 */
package com.calrerix.bannerghattazootrial

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class AnimalDetailTest {
    /**
     * Gives every data source a 1000 ms duration and no preparation delay, so the players the
     * detail screens create can be prepared and played without real media.
     */
    @Before
    fun sounds() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }

    /** The intent that a list screen sends for its row at [position]. */
    private fun detailIntent(list: Class<out Activity>, recycler: Int, position: Int): Intent {
        // open() has already cleared the list screen's started activities, so the next started
        // activity read below can only come from this row's click.
        val activity = open(list)
        // row() creates and binds a fresh holder instead of using a laid-out one, so any position
        // works, such as position 9 in the classification test.
        val row = activity.findViewById<RecyclerView>(recycler).row(position)
        row.performClick()
        return shadowOf(activity).nextStartedActivity
    }

    /**
     * Returns the resource id the icon drawable was created from, which is how the red and plain
     * volume icons are told apart.
     */
    private fun icon(view: ImageView) = shadowOf(view.drawable).createdFromResId

    /**
     * Each pair is a text view id and the extra key whose value it must show; the key also serves
     * as the assertion message, so a failure names the field.
     */
    private val fields = listOf(R.id.txvAnimalHeader to "name", R.id.txvClassData to "animal_class", R.id.txvOrderData to "animal_order",
        R.id.txvFamilyData to "animal_family", R.id.txvLengthValue to "length", R.id.txvWeightValue to "weight",
        R.id.txvHabitatValue to "habitat", R.id.txvSocialLifeValue to "sociallife", R.id.txvDietValue to "diet",
        R.id.txvLifeSpanValue to "lifespan", R.id.txvGestationValue to "gestation", R.id.txvOffspringValue to "offspring",
        R.id.txvDescription to "desc", R.id.txvDescription1 to "desc1", R.id.txvDescription2 to "desc2", R.id.txvDescription3 to "desc3")

    private fun assertShowsEveryField(activity: Activity, intent: Intent, image: Int) {
        // A missing extra gives null from getStringExtra, and that never equals the view's text
        // string, so every key in the table must be present.
        for ((view, key) in fields) assertEquals(key, intent.getStringExtra(key), activity.findViewById<TextView>(view).text.toString())
        // getIntExtra falls back to 0, so a missing image extra only passes if the image view's
        // drawable also reports 0.
        assertEquals(intent.getIntExtra("image_detail", 0), shadowOf(activity.findViewById<ImageView>(image).drawable).createdFromResId)
    }

    /** The volume button plays with the red icon, pauses with the plain one, and goes plain again at the end. */
    private fun assertVolumeTogglesPlayback(activity: Activity, player: MediaPlayer) {
        // Android reports the prepared player to its listener; Robolectric's create() does not.
        shadowOf(player).invokePreparedListener()
        val volume = activity.findViewById<ImageView>(R.id.imageVolume)
        assertEquals(View.VISIBLE, volume.visibility)
        // Traced: the first click plays with the red icon, the second pauses with the plain icon,
        // and the third plays again so that completion can be simulated on a playing player.
        volume.performClick()
        assertTrue(player.isPlaying)
        assertEquals(R.drawable.character_volume_red, icon(volume))
        volume.performClick()
        assertFalse(player.isPlaying)
        assertEquals(R.drawable.character_volume, icon(volume))
        volume.performClick()
        // Simulates the sound reaching its end; the icon must then return to plain without another
        // click.
        shadowOf(player).invokeCompletionListener()
        assertEquals(R.drawable.character_volume, icon(volume))
    }

    @Test
    fun mammalAndBirdDetailsShowEveryFieldAndTheirSoundPlaysPausesAndStopsOnLeaving() {
        // Each triple holds the list activity with its recycler id, the detail class, and the
        // detail screen's image view id.
        val screens = listOf(
            Triple(MammalsActivity::class.java to R.id.mammals_recyclerView, MammalDetailActivity::class.java, R.id.imageMammal),
            Triple(BirdsActivity::class.java to R.id.birds_recyclerView, BirdsDetailActivity::class.java, R.id.imageBird))
        for ((list, screen, image) in screens) {
            val intent = detailIntent(list.first, list.second, 0)
            // setup() runs create, start, postCreate, resume and visible, so the volume button is
            // live before any click.
            val controller = Robolectric.buildActivity(screen, intent).setup()
            val detail = controller.get()
            // Both classes expose mp separately, so the field is read through a type check on the
            // built screen.
            val player = if (detail is MammalDetailActivity) detail.mp else (detail as BirdsDetailActivity).mp
            assertShowsEveryField(detail, intent, image)
            assertVolumeTogglesPlayback(detail, player)
            // After the toggle helper the sound has completed, so this click starts it again
            // before the screen is left.
            detail.findViewById<ImageView>(R.id.imageVolume).performClick()
            assertTrue(player.isPlaying)
            // Pausing and stopping the screen must stop playback and put the plain icon back,
            // without any click.
            controller.pause().stop()
            assertFalse(player.isPlaying)
            val volume = detail.findViewById<ImageView>(R.id.imageVolume)
            assertEquals(R.drawable.character_volume, icon(volume))
            // Back on the screen, the same player plays again; it is let go when the screen is destroyed.
            controller.restart().start().resume()
            volume.performClick()
            assertTrue(player.isPlaying)
            volume.performClick()
            controller.pause().stop().destroy()
            // END is the shadow player's state after release().
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
        }
    }

    @Test
    fun mammalDetailsShowTheClassificationOfThatAnimal() {
        // Position 9 must be Hanuman Langur, so a reordered list fails on the name rather than on
        // the classification checks below.
        val intent = detailIntent(MammalsActivity::class.java, R.id.mammals_recyclerView, 9)
        assertEquals("Hanuman Langur", intent.getStringExtra("name"))
        val detail = open(MammalDetailActivity::class.java, intent)
        assertEquals("Primates", detail.findViewById<TextView>(R.id.txvOrderData).text.toString())
        assertEquals("Cercopithecidae", detail.findViewById<TextView>(R.id.txvFamilyData).text.toString())
        // Reads the supplier directly to check a second mammal's family without opening its
        // screen.
        assertEquals("Canidae", MammalsSupplier.mammals.first { it.title == "Indian Wolf" }.animal_family)
    }

    @Test
    fun reptileDetailShowsEveryFieldAndHidesTheVolumeButtonOfAReptileWithoutSound() {
        var created = false
        // The listener fires for any MediaPlayer created during the rest of this test, including
        // one created by the detail screen.
        ShadowMediaPlayer.setCreateListener { _, _ -> created = true }
        val intent = detailIntent(ReptilesActivity::class.java, R.id.reptiles_recyclerView, 0)
        // Even with this audio extra set, the detail screen must hide and disable the volume
        // button and create no player.
        assertEquals(123, intent.getIntExtra("audio", 0))
        val detail = open(ReptileDetailActivity::class.java, intent)
        assertShowsEveryField(detail, intent, R.id.imageReptile)
        val volume = detail.findViewById<View>(R.id.imageVolume)
        assertEquals(View.INVISIBLE, volume.visibility)
        assertFalse(volume.isEnabled)
        // performClick reaches the view even though it is disabled; the check below shows that no
        // player was created as a result.
        volume.performClick()
        assertFalse(created)
    }
}
