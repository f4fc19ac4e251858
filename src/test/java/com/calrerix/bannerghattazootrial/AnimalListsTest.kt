/*
 * Tests for the category screen and the three animal list screens. The category test clicks each
 * row in order and compares the started intent with the Supplier entry at the same position. A
 * Screen table bundles each list activity with its recycler and toolbar ids, expected row count,
 * trial titles and a lambda that reads its supplier's titles. The three list tests loop over that
 * table. Rows are read through row() and titles(), which bind fresh holders, so every position is
 * checked, including those off screen.
 */
package com.calrerix.bannerghattazootrial

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SearchView
import android.support.v7.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnimalListsTest {
    @Test
    fun animalsShowsTheThreeCategoriesAndEachOpensItsList() {
        val animals = open(AnimalsActivity::class.java)
        val list = animals.findViewById<RecyclerView>(R.id.animals_recyclerView)
        assertEquals(listOf("Mammals", "Reptiles", "Birds"), list.titles())
        val targets = listOf(MammalsActivity::class.java, ReptilesActivity::class.java, BirdsActivity::class.java)
        for ((position, target) in targets.withIndex()) {
            // Only positions 0 to 2 are clicked here, and the !! fails the test if the holder for
            // a position is not laid out.
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            // Each read pops the intent that this click started, so the loop checks one category
            // at a time.
            val intent = shadowOf(animals).nextStartedActivity
            val category = Supplier.animals[position]
            assertEquals(target.name, intent.component!!.className)
            assertEquals(category.title, intent.getStringExtra("name"))
            assertEquals(category.img, intent.getIntExtra("image", 0))
            assertEquals(category.desc, intent.getStringExtra("desc"))
        }
    }

    /**
     * titles is a lambda, so each supplier is read only when a test runs.
     */
    private class Screen(val screen: Class<out Activity>, val list: Int, val toolbar: Int, val size: Int, val trial: Set<String>,
                         val titles: () -> List<String>)

    /**
     * The sizes 25, 30 and 12 must equal both the adapter's item count and the length of the
     * supplier's title list.
     */
    private val screens = listOf(
        Screen(MammalsActivity::class.java, R.id.mammals_recyclerView, R.id.mammaltoolbar, 25,
            setOf("Lion", "Tiger", "Zebra", "Giraffe")) { MammalsSupplier.mammals.map { it.title } },
        Screen(BirdsActivity::class.java, R.id.birds_recyclerView, R.id.birdtoolbar, 30,
            setOf("Ostrich", "Eagle Owl", "Rhea", "Sun Conure")) { BirdsSupplier.birds.map { it.title } },
        Screen(ReptilesActivity::class.java, R.id.reptiles_recyclerView, R.id.reptiletoolbar, 12,
            setOf("Iguana", "Gharial Crocodile", "Indian Star Tortoise")) { ReptilesSupplier.reptiles.map { it.title } })

    @Test
    fun listsShowEveryEntryAndOnlyTheTrialRowsAreClickable() {
        for (s in screens) {
            val activity = open(s.screen)
            val list = activity.findViewById<RecyclerView>(s.list)
            assertEquals(s.titles(), list.titles())
            assertEquals(s.size, list.adapter!!.itemCount)
            for (position in 0 until s.size) {
                val row = list.row(position)
                val title = s.titles()[position]
                // Only titles in the trial set may be clickable, and the title is used as the
                // message so a failure names the row.
                assertEquals(title, title in s.trial, row.isClickable)
                // Trial rows are fully opaque and all other rows are drawn at half alpha.
                assertEquals(title, if (title in s.trial) 1.0f else 0.5f, row.alpha)
            }
        }
    }

    @Test
    fun searchFiltersByTitleIgnoringCaseAndClearingRestoresTheList() {
        for (s in screens) {
            val activity = open(s.screen)
            val list = activity.findViewById<RecyclerView>(s.list)
            val search = activity.findViewById<Toolbar>(s.toolbar).menu.findItem(R.id.animal_menu_search).actionView as SearchView
            // Takes the first two letters of the first trial title and upper-cases them, for
            // example "Lion" gives "LI", "Ostrich" gives "OS" and "Iguana" gives "IG", so the
            // filter must ignore case.
            val word = s.trial.first().substring(0, 2).uppercase()
            // Passing false leaves the query unsubmitted, so only the text change drives the
            // filtering.
            search.setQuery(word, false)
            val found = list.titles()
            // The expected list keeps supplier order, so the filter must also keep the rows in
            // their original order.
            assertEquals(s.titles().filter { it.lowercase().contains(word.lowercase()) }, found)
            assertTrue(s.trial.first() in found)
            // An empty query must bring back every entry in its original order.
            search.setQuery("", false)
            assertEquals(s.titles(), list.titles())
        }
    }

    @Test
    fun tappingATrialRowOpensItsDetailScreenWithEveryField() {
        // Listed in the same order as screens, so zip pairs each list with its detail screen.
        val details = listOf(MammalDetailActivity::class.java, BirdsDetailActivity::class.java, ReptileDetailActivity::class.java)
        for ((s, detail) in screens.zip(details)) {
            val activity = open(s.screen)
            activity.findViewById<RecyclerView>(s.list).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(detail.name, intent.component!!.className)
            val first = when (s.screen) {
                // Twenty values in exactly the order of the keys below, so the two lists compare
                // position by position.
                MammalsActivity::class.java -> MammalsSupplier.mammals[0].run { listOf(title, img, img_detail, animal_class, animal_order, animal_family, length, weight, habitat, sociallife, diet, lifespan, gestation, offspring, short_desc, desc, desc1, desc2, desc3, audio) }
                BirdsActivity::class.java -> BirdsSupplier.birds[0].run { listOf(title, img, img_detail, animal_class, animal_order, animal_family, length, weight, habitat, sociallife, diet, lifespan, gestation, offspring, short_desc, desc, desc1, desc2, desc3, audio) }
                else -> ReptilesSupplier.reptiles[0].run { listOf(title, img, img_detail, animal_class, animal_order, animal_family, length, weight, habitat, sociallife, diet, lifespan, gestation, offspring, short_desc, desc, desc1, desc2, desc3, audio) }
            }
            val keys = listOf("name", "image", "image_detail", "animal_class", "animal_order", "animal_family", "length", "weight",
                "habitat", "sociallife", "diet", "lifespan", "gestation", "offspring", "short_desc", "desc", "desc1", "desc2", "desc3", "audio")
            // extras.get returns the boxed value, so String and Int extras compare directly with
            // the supplier's fields.
            assertEquals(first, keys.map { intent.extras!!.get(it) })
        }
    }
}
