package com.calrerix.bannerghattazootrial

import android.support.design.widget.NavigationView
import android.support.v4.app.FragmentActivity
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.Toast
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng

class ZooMapActivity : FragmentActivity(),
    OnMapReadyCallback, NavigationView.OnNavigationItemSelectedListener {

    /**
     * Must be assigned before onSearch runs; reading this lateinit property while unassigned
     * throws UninitializedPropertyAccessException at the animateCamera call.
     */
    private lateinit var mMap: GoogleMap
    /**
     * Every successful search moves the camera to this zoom level. Each Google Maps zoom step
     * doubles the scale, so 17 shows the map 2^17 = 131072 times larger than level 0. That is
     * close enough to tell one enclosure from the next.
     */
    private val zoomValue = 17f



    //Animal Object list
    lateinit var Langur: mapAnimal
    /**
     * Each branch of onSearch reads one of these properties in its contains check before any
     * coordinate is used. A property that was never assigned throws
     * UninitializedPropertyAccessException, even if its name is never searched.
     */
    lateinit var HogDeer: mapAnimal
    lateinit var Bear: mapAnimal
    lateinit var Nilgai: mapAnimal
    lateinit var Porcupine: mapAnimal
    lateinit var Lion: mapAnimal
    lateinit var Hippo: mapAnimal
    lateinit var HippoNew: mapAnimal
    lateinit var Giraffe: mapAnimal
    lateinit var Tiger: mapAnimal
    lateinit var Jackal: mapAnimal
    lateinit var Zebra: mapAnimal
    lateinit var Elephant: mapAnimal
    lateinit var WhitePeacock: mapAnimal
    lateinit var WildDog: mapAnimal
    lateinit var WildCat: mapAnimal
    lateinit var Leopard: mapAnimal
    lateinit var Wolf: mapAnimal
    lateinit var StripedHyena: mapAnimal
    lateinit var LionTailedMacaque: mapAnimal
    lateinit var BlackBuck: mapAnimal
    lateinit var PigtailMacaque: mapAnimal
    lateinit var Gharial: mapAnimal
    lateinit var MoreletsCrocodile: mapAnimal
    lateinit var StarTortoise: mapAnimal
    lateinit var RedEaredTurtle: mapAnimal
    lateinit var RusselViper: mapAnimal
    lateinit var RatSnake: mapAnimal
    lateinit var Iguana: mapAnimal
    lateinit var Turtle: mapAnimal
    lateinit var PondTurtle: mapAnimal
    lateinit var KingCobra: mapAnimal
    lateinit var Cobra: mapAnimal
    lateinit var CaimanCrocodile: mapAnimal
    lateinit var Ostrich: mapAnimal
    lateinit var OstrichNew: mapAnimal
    lateinit var EagleOwl: mapAnimal
    lateinit var RhesusMacaque: mapAnimal
    lateinit var Rhea: mapAnimal
    lateinit var Conure: mapAnimal
    lateinit var RainbowLorikeet: mapAnimal
    lateinit var PeafowlCrane: mapAnimal
    lateinit var GreatPiedHornbill: mapAnimal
    lateinit var GrayJungleFowl: mapAnimal
    lateinit var YellowGoldenPheasant: mapAnimal
    lateinit var LadyAmherstPheasant: mapAnimal
    lateinit var Galah: mapAnimal
    lateinit var SulphurCrestedCuckatoo: mapAnimal
    lateinit var BlueGoldMacaw: mapAnimal
    lateinit var EclectusParrot: mapAnimal
    lateinit var Budgerigar: mapAnimal
    lateinit var ScarletMacaw: mapAnimal
    lateinit var Cockatiel: mapAnimal
    lateinit var BlueCrownedPigeon: mapAnimal
    lateinit var RoseRingedParakeet: mapAnimal
    lateinit var GreenWingedMacaw: mapAnimal
    lateinit var AfricanGreyParrot: mapAnimal
    lateinit var Emu: mapAnimal
    lateinit var PalmCockatoo: mapAnimal
    /**
     * This is searched under the label "Aviary", which is a place, not a species. Its lat, log and
     * image are read with !! like the others, so all three must be non-null.
     */
    lateinit var Aviary: mapAnimal
    lateinit var RedLory: mapAnimal
    lateinit var SpectacledLangur: mapAnimal


    //For Location Tracking
    private var EnableLocationTrackingFlag = false
    /**
     * Set back to 0 at the start of every onSearch call, including calls that stop early because
     * the field is empty.
     */
    private var LocationTrackingCounter = 0
    /**
     * Takes the image value of the last animal found. It keeps its old value when a search matches
     * nothing or the animal is not in listmapAnimals.
     */
    private var AnimalMarker =0
    /**
     * Latitude of the last animal found by onSearch. It stays 0.0 until the first successful
     * search and is not cleared by a search that fails.
     */
    private var AnimalDirectionLat = 0.0
    /**
     * Longitude of the last animal found by onSearch, paired with AnimalDirectionLat. The same 0.0
     * start and keep-on-failure rules apply.
     */
    private var AnimalDirectionLog = 0.0

    //For Animal Marker
    private var SearchAnimalFlag = false
    /**
     * Holds the trimmed search text. Every branch in onSearch compares it with ==, so the match is
     * exact and case-sensitive.
     */
    private var searchloc: String = ""

    /**
     * Only animals in this list can move the camera. A name that matches a branch but whose animal
     * is missing here is silently ignored. contains compares with equals.
     */
    private var listmapAnimals: ArrayList<mapAnimal> = ArrayList()

    // Moves the camera to the animal named in the search field, if it is on the map
    fun onSearch(view: View) {
        // Set before the empty-text check, so it is already true when the empty-field toast
        // returns early.
        SearchAnimalFlag = true
        // The (View) parameter is the signature Android needs for a layout android:onClick
        // handler. The view passed in is not used; the text is read from the animalactv field
        // instead.
        val locationSearch = findViewById<View>(R.id.animalactv) as AutoCompleteTextView
        val s: String = locationSearch.text.toString()
        // Trimming lets " Lion " match "Lion". Case is not folded, so "lion" matches no branch.
        searchloc = s.trim()

        // Every search, even one that ends at the empty-field toast, turns location tracking off
        // and resets its counter.
        LocationTrackingCounter = 0
        EnableLocationTrackingFlag = false

        // After trimming, a field that holds only spaces counts as empty and gets the same toast.
        if (searchloc == "") {
            Toast.makeText(
                this,
                "Please type/Select Animal or Bird Name before Searching",
                Toast.LENGTH_LONG
            ).show()
            // Returns before any branch, so the direction and marker fields keep their values from
            // the last successful search.
            return
        }
        // Each label below must equal the autocomplete text character for character. If no label
        // matches, nothing happens: no toast, no camera move and no change to the direction
        // fields.
        if (searchloc == "Zebra") {
            if (listmapAnimals.contains(Zebra)) {
                // Each !! throws NullPointerException if the animal's lat, log or image is null.
                // The three fields are set before the camera moves, so the marker and direction
                // always refer to the same animal.
                AnimalDirectionLat = Zebra.lat!!
                AnimalDirectionLog = Zebra.log!!
                AnimalMarker = Zebra.image!!
                // LatLng clamps latitude to -90..90 and wraps longitude into -180..180. For
                // example, a longitude of 190.0 becomes -170.0.
                val latLng = LatLng(Zebra.lat!!, Zebra.log!!)
                // Animates instead of jumping, and centres on the animal at zoomValue in one step.
                // With two separate updates, the second could cut off the first.
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Hanuman Langur") {
            if (listmapAnimals.contains(Langur)) {
                AnimalDirectionLat = Langur.lat!!
                AnimalDirectionLog = Langur.log!!
                AnimalMarker = Langur.image!!
                val latLng = LatLng(Langur.lat!!, Langur.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Spectacled Langur") {
            if (listmapAnimals.contains(SpectacledLangur)) {
                AnimalDirectionLat = SpectacledLangur.lat!!
                AnimalDirectionLog = SpectacledLangur.log!!
                AnimalMarker = SpectacledLangur.image!!
                val latLng = LatLng(SpectacledLangur.lat!!, SpectacledLangur.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Lion") {
            if (listmapAnimals.contains(Lion)) {
                AnimalDirectionLat = Lion.lat!!
                AnimalDirectionLog = Lion.log!!
                AnimalMarker = Lion.image!!
                val latLng = LatLng(Lion.lat!!, Lion.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Hippo New") {
            if (listmapAnimals.contains(HippoNew)) {
                AnimalDirectionLat = HippoNew.lat!!
                AnimalDirectionLog = HippoNew.log!!
                AnimalMarker = HippoNew.image!!
                val latLng = LatLng(HippoNew.lat!!, HippoNew.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Hippo") {
            if (listmapAnimals.contains(Hippo)) {
                AnimalDirectionLat = Hippo.lat!!
                AnimalDirectionLog = Hippo.log!!
                AnimalMarker = Hippo.image!!
                val latLng = LatLng(Hippo.lat!!, Hippo.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Giraffe") {
            if (listmapAnimals.contains(Giraffe)) {
                AnimalDirectionLat = Giraffe.lat!!
                AnimalDirectionLog = Giraffe.log!!
                AnimalMarker = Giraffe.image!!
                val latLng = LatLng(Giraffe.lat!!, Giraffe.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Pigtail Macaque") {
            if (listmapAnimals.contains(PigtailMacaque)) {
                AnimalDirectionLat = PigtailMacaque.lat!!
                AnimalDirectionLog = PigtailMacaque.log!!
                AnimalMarker = PigtailMacaque.image!!
                val latLng = LatLng(PigtailMacaque.lat!!, PigtailMacaque.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Rhesus Macaque") {
            if (listmapAnimals.contains(RhesusMacaque)) {
                AnimalDirectionLat = RhesusMacaque.lat!!
                AnimalDirectionLog = RhesusMacaque.log!!
                AnimalMarker = RhesusMacaque.image!!
                val latLng = LatLng(RhesusMacaque.lat!!, RhesusMacaque.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Tiger") {
            if (listmapAnimals.contains(Tiger)) {
                AnimalDirectionLat = Tiger.lat!!
                AnimalDirectionLog = Tiger.log!!
                AnimalMarker = Tiger.image!!
                val latLng = LatLng(Tiger.lat!!, Tiger.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Jackal") {
            if (listmapAnimals.contains(Jackal)) {
                AnimalDirectionLat = Jackal.lat!!
                AnimalDirectionLog = Jackal.log!!
                AnimalMarker = Jackal.image!!
                val latLng = LatLng(Jackal.lat!!, Jackal.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Elephant") {
            if (listmapAnimals.contains(Elephant)) {
                AnimalDirectionLat = Elephant.lat!!
                AnimalDirectionLog = Elephant.log!!
                AnimalMarker = Elephant.image!!
                val latLng = LatLng(Elephant.lat!!, Elephant.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Wild Dog") {
            if (listmapAnimals.contains(WildDog)) {
                AnimalDirectionLat = WildDog.lat!!
                AnimalDirectionLog = WildDog.log!!
                AnimalMarker = WildDog.image!!
                val latLng = LatLng(WildDog.lat!!, WildDog.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Wild Cat") {
            if (listmapAnimals.contains(WildCat)) {
                AnimalDirectionLat = WildCat.lat!!
                AnimalDirectionLog = WildCat.log!!
                AnimalMarker = WildCat.image!!
                val latLng = LatLng(WildCat.lat!!, WildCat.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Lion Tailed Macaque") {
            if (listmapAnimals.contains(LionTailedMacaque)) {
                AnimalDirectionLat = LionTailedMacaque.lat!!
                AnimalDirectionLog = LionTailedMacaque.log!!
                AnimalMarker = LionTailedMacaque.image!!
                val latLng = LatLng(LionTailedMacaque.lat!!, LionTailedMacaque.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Striped Hyena") {
            if (listmapAnimals.contains(StripedHyena)) {
                AnimalDirectionLat = StripedHyena.lat!!
                AnimalDirectionLog = StripedHyena.log!!
                AnimalMarker = StripedHyena.image!!
                val latLng = LatLng(StripedHyena.lat!!, StripedHyena.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Leopard") {
            if (listmapAnimals.contains(Leopard)) {
                AnimalDirectionLat = Leopard.lat!!
                AnimalDirectionLog = Leopard.log!!
                AnimalMarker = Leopard.image!!
                val latLng = LatLng(Leopard.lat!!, Leopard.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Wolf") {
            if (listmapAnimals.contains(Wolf)) {
                AnimalDirectionLat = Wolf.lat!!
                AnimalDirectionLog = Wolf.log!!
                AnimalMarker = Wolf.image!!
                val latLng = LatLng(Wolf.lat!!, Wolf.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Himalayan Bear") {
            if (listmapAnimals.contains(Bear)) {
                AnimalDirectionLat = Bear.lat!!
                AnimalDirectionLog = Bear.log!!
                AnimalMarker = Bear.image!!
                val latLng = LatLng(Bear.lat!!, Bear.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Hog Deer") {
            if (listmapAnimals.contains(HogDeer)) {
                AnimalDirectionLat = HogDeer.lat!!
                AnimalDirectionLog = HogDeer.log!!
                AnimalMarker = HogDeer.image!!
                val latLng = LatLng(HogDeer.lat!!, HogDeer.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Antelope Enclosure") {
            if (listmapAnimals.contains(BlackBuck)) {
                AnimalDirectionLat = BlackBuck.lat!!
                AnimalDirectionLog = BlackBuck.log!!
                AnimalMarker = BlackBuck.image!!
                val latLng = LatLng(BlackBuck.lat!!, BlackBuck.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Nilgai Deer") {
            if (listmapAnimals.contains(Nilgai)) {
                AnimalDirectionLat = Nilgai.lat!!
                AnimalDirectionLog = Nilgai.log!!
                AnimalMarker = Nilgai.image!!
                val latLng = LatLng(Nilgai.lat!!, Nilgai.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Porcupine") {
            AnimalDirectionLat = Porcupine.lat!!
            AnimalDirectionLog = Porcupine.log!!
            AnimalMarker = Porcupine.image!!
            if (listmapAnimals.contains(Porcupine)) {
                val latLng = LatLng(Porcupine.lat!!, Porcupine.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Gharial Crocodile") {
            if (listmapAnimals.contains(Gharial)) {
                AnimalDirectionLat = Gharial.lat!!
                AnimalDirectionLog = Gharial.log!!
                AnimalMarker = Gharial.image!!
                val latLng = LatLng(Gharial.lat!!, Gharial.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Morelets Crocodile") {
            if (listmapAnimals.contains(MoreletsCrocodile)) {
                AnimalDirectionLat = MoreletsCrocodile.lat!!
                AnimalDirectionLog = MoreletsCrocodile.log!!
                AnimalMarker = MoreletsCrocodile.image!!
                val latLng = LatLng(MoreletsCrocodile.lat!!, MoreletsCrocodile.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Indian Star Tortoise") {
            if (listmapAnimals.contains(StarTortoise)) {
                AnimalDirectionLat = StarTortoise.lat!!
                AnimalDirectionLog = StarTortoise.log!!
                AnimalMarker = StarTortoise.image!!
                val latLng = LatLng(StarTortoise.lat!!, StarTortoise.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Red Eared Turtle") {
            if (listmapAnimals.contains(RedEaredTurtle)) {
                AnimalDirectionLat = RedEaredTurtle.lat!!
                AnimalDirectionLog = RedEaredTurtle.log!!
                AnimalMarker = RedEaredTurtle.image!!
                val latLng = LatLng(RedEaredTurtle.lat!!, RedEaredTurtle.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Russel Viper") {
            if (listmapAnimals.contains(RusselViper)) {
                AnimalDirectionLat = RusselViper.lat!!
                AnimalDirectionLog = RusselViper.log!!
                AnimalMarker = RusselViper.image!!
                val latLng = LatLng(RusselViper.lat!!, RusselViper.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Rat Snake") {
            if (listmapAnimals.contains(RatSnake)) {
                AnimalDirectionLat = RatSnake.lat!!
                AnimalDirectionLog = RatSnake.log!!
                AnimalMarker = RatSnake.image!!
                val latLng = LatLng(RatSnake.lat!!, RatSnake.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Iguana") {
            if (listmapAnimals.contains(Iguana)) {
                AnimalDirectionLat = Iguana.lat!!
                AnimalDirectionLog = Iguana.log!!
                AnimalMarker = Iguana.image!!
                val latLng = LatLng(Iguana.lat!!, Iguana.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } //Turtle
        else if (searchloc == "Turtle") {
            if (listmapAnimals.contains(Turtle)) {
                AnimalDirectionLat = Turtle.lat!!
                AnimalDirectionLog = Turtle.log!!
                AnimalMarker = Turtle.image!!
                val latLng = LatLng(Turtle.lat!!, Turtle.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Black Spotted Turtle") {
            if (listmapAnimals.contains(PondTurtle)) {
                AnimalDirectionLat = PondTurtle.lat!!
                AnimalDirectionLog = PondTurtle.log!!
                AnimalMarker = PondTurtle.image!!
                val latLng = LatLng(PondTurtle.lat!!, PondTurtle.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "King Cobra") {
            if (listmapAnimals.contains(KingCobra)) {
                AnimalDirectionLat = KingCobra.lat!!
                AnimalDirectionLog = KingCobra.log!!
                AnimalMarker = KingCobra.image!!
                val latLng = LatLng(KingCobra.lat!!, KingCobra.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Cobra") {
            if (listmapAnimals.contains(Cobra)) {
                AnimalDirectionLat = Cobra.lat!!
                AnimalDirectionLog = Cobra.log!!
                AnimalMarker = Cobra.image!!
                val latLng = LatLng(Cobra.lat!!, Cobra.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Caiman Crocodile") {
            if (listmapAnimals.contains(CaimanCrocodile)) {
                AnimalDirectionLat = CaimanCrocodile.lat!!
                AnimalDirectionLog = CaimanCrocodile.log!!
                AnimalMarker = CaimanCrocodile.image!!
                val latLng = LatLng(CaimanCrocodile.lat!!, CaimanCrocodile.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Ostrich") {
            if (listmapAnimals.contains(Ostrich)) {
                AnimalDirectionLat = Ostrich.lat!!
                AnimalDirectionLog = Ostrich.log!!
                AnimalMarker = Ostrich.image!!
                val latLng = LatLng(Ostrich.lat!!, Ostrich.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Ostrich New") {
            if (listmapAnimals.contains(OstrichNew)) {
                AnimalDirectionLat = OstrichNew.lat!!
                AnimalDirectionLog = OstrichNew.log!!
                AnimalMarker = OstrichNew.image!!
                val latLng = LatLng(OstrichNew.lat!!, OstrichNew.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Eagle Owl") {
            if (listmapAnimals.contains(EagleOwl)) {
                AnimalDirectionLat = EagleOwl.lat!!
                AnimalDirectionLog = EagleOwl.log!!
                AnimalMarker = EagleOwl.image!!
                val latLng = LatLng(EagleOwl.lat!!, EagleOwl.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Rhea") {
            if (listmapAnimals.contains(Rhea)) {
                AnimalDirectionLat = Rhea.lat!!
                AnimalDirectionLog = Rhea.log!!
                AnimalMarker = Rhea.image!!
                val latLng = LatLng(Rhea.lat!!, Rhea.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Conure") {
            if (listmapAnimals.contains(Conure)) {
                AnimalDirectionLat = Conure.lat!!
                AnimalDirectionLog = Conure.log!!
                AnimalMarker = Conure.image!!
                val latLng = LatLng(Conure.lat!!, Conure.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Rainbow Lorikeet") {
            if (listmapAnimals.contains(RainbowLorikeet)) {
                AnimalDirectionLat = RainbowLorikeet.lat!!
                AnimalDirectionLog = RainbowLorikeet.log!!
                AnimalMarker = RainbowLorikeet.image!!
                val latLng = LatLng(RainbowLorikeet.lat!!, RainbowLorikeet.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Peafowl and Crane") {
            if (listmapAnimals.contains(PeafowlCrane)) {
                AnimalDirectionLat = PeafowlCrane.lat!!
                AnimalDirectionLog = PeafowlCrane.log!!
                AnimalMarker = PeafowlCrane.image!!
                val latLng = LatLng(PeafowlCrane.lat!!, PeafowlCrane.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "White Peacock") {
            if (listmapAnimals.contains(WhitePeacock)) {
                AnimalDirectionLat = WhitePeacock.lat!!
                AnimalDirectionLog = WhitePeacock.log!!
                AnimalMarker = WhitePeacock.image!!
                val latLng = LatLng(WhitePeacock.lat!!, WhitePeacock.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Great Pied Hornbill") {
            if (listmapAnimals.contains(GreatPiedHornbill)) {
                AnimalDirectionLat = GreatPiedHornbill.lat!!
                AnimalDirectionLog = GreatPiedHornbill.log!!
                AnimalMarker = GreatPiedHornbill.image!!
                val latLng = LatLng(GreatPiedHornbill.lat!!, GreatPiedHornbill.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Grey Jungle Fowl") {
            if (listmapAnimals.contains(GrayJungleFowl)) {
                AnimalDirectionLat = GrayJungleFowl.lat!!
                AnimalDirectionLog = GrayJungleFowl.log!!
                AnimalMarker = GrayJungleFowl.image!!
                val latLng = LatLng(GrayJungleFowl.lat!!, GrayJungleFowl.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Yellow Golden Pheasant") {
            if (listmapAnimals.contains(YellowGoldenPheasant)) {
                AnimalDirectionLat = YellowGoldenPheasant.lat!!
                AnimalDirectionLog = YellowGoldenPheasant.log!!
                AnimalMarker = YellowGoldenPheasant.image!!
                val latLng = LatLng(YellowGoldenPheasant.lat!!, YellowGoldenPheasant.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Lady Amherst Pheasant") {
            if (listmapAnimals.contains(LadyAmherstPheasant)) {
                AnimalDirectionLat = LadyAmherstPheasant.lat!!
                AnimalDirectionLog = LadyAmherstPheasant.log!!
                AnimalMarker = LadyAmherstPheasant.image!!
                val latLng = LatLng(LadyAmherstPheasant.lat!!, LadyAmherstPheasant.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Galah") {
            if (listmapAnimals.contains(Galah)) {
                AnimalDirectionLat = Galah.lat!!
                AnimalDirectionLog = Galah.log!!
                AnimalMarker = Galah.image!!
                val latLng = LatLng(Galah.lat!!, Galah.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Sulphur Crested Cuckatoo") {
            if (listmapAnimals.contains(SulphurCrestedCuckatoo)) {
                AnimalDirectionLat = SulphurCrestedCuckatoo.lat!!
                AnimalDirectionLog = SulphurCrestedCuckatoo.log!!
                AnimalMarker = SulphurCrestedCuckatoo.image!!
                val latLng = LatLng(SulphurCrestedCuckatoo.lat!!, SulphurCrestedCuckatoo.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Budgerigar") {
            if (listmapAnimals.contains(Budgerigar)) {
                AnimalDirectionLat = Budgerigar.lat!!
                AnimalDirectionLog = Budgerigar.log!!
                AnimalMarker = Budgerigar.image!!
                val latLng = LatLng(Budgerigar.lat!!, Budgerigar.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Eclectus Parrot") {
            if (listmapAnimals.contains(EclectusParrot)) {
                AnimalDirectionLat = EclectusParrot.lat!!
                AnimalDirectionLog = EclectusParrot.log!!
                AnimalMarker = EclectusParrot.image!!
                val latLng = LatLng(EclectusParrot.lat!!, EclectusParrot.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Blue Gold Macaw") {
            if (listmapAnimals.contains(BlueGoldMacaw)) {
                AnimalDirectionLat = BlueGoldMacaw.lat!!
                AnimalDirectionLog = BlueGoldMacaw.log!!
                AnimalMarker = BlueGoldMacaw.image!!
                val latLng = LatLng(BlueGoldMacaw.lat!!, BlueGoldMacaw.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Scarlet Macaw") {
            if (listmapAnimals.contains(ScarletMacaw)) {
                AnimalDirectionLat = ScarletMacaw.lat!!
                AnimalDirectionLog = ScarletMacaw.log!!
                AnimalMarker = ScarletMacaw.image!!
                val latLng = LatLng(ScarletMacaw.lat!!, ScarletMacaw.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Cockatiel") {
            if (listmapAnimals.contains(Cockatiel)) {
                AnimalDirectionLat = Cockatiel.lat!!
                AnimalDirectionLog = Cockatiel.log!!
                AnimalMarker = Cockatiel.image!!
                val latLng = LatLng(Cockatiel.lat!!, Cockatiel.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "BlueCrownedPigeon") {
            if (listmapAnimals.contains(BlueCrownedPigeon)) {
                AnimalDirectionLat = BlueCrownedPigeon.lat!!
                AnimalDirectionLog = BlueCrownedPigeon.log!!
                AnimalMarker = BlueCrownedPigeon.image!!
                val latLng = LatLng(BlueCrownedPigeon.lat!!, BlueCrownedPigeon.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Rose Ringed Parakeet") {
            if (listmapAnimals.contains(RoseRingedParakeet)) {
                AnimalDirectionLat = RoseRingedParakeet.lat!!
                AnimalDirectionLog = RoseRingedParakeet.log!!
                AnimalMarker = RoseRingedParakeet.image!!
                val latLng = LatLng(RoseRingedParakeet.lat!!, RoseRingedParakeet.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Green Winged Macaw") {
            if (listmapAnimals.contains(GreenWingedMacaw)) {
                AnimalDirectionLat = GreenWingedMacaw.lat!!
                AnimalDirectionLog = GreenWingedMacaw.log!!
                AnimalMarker = GreenWingedMacaw.image!!
                val latLng = LatLng(GreenWingedMacaw.lat!!, GreenWingedMacaw.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "African Grey Parrot") {
            if (listmapAnimals.contains(AfricanGreyParrot)) {
                AnimalDirectionLat = AfricanGreyParrot.lat!!
                AnimalDirectionLog = AfricanGreyParrot.log!!
                AnimalMarker = AfricanGreyParrot.image!!
                val latLng = LatLng(AfricanGreyParrot.lat!!, AfricanGreyParrot.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Emu") {
            if (listmapAnimals.contains(Emu)) {
                AnimalDirectionLat = Emu.lat!!
                AnimalDirectionLog = Emu.log!!
                AnimalMarker = Emu.image!!
                val latLng = LatLng(Emu.lat!!, Emu.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Palm Cockatoo") {
            if (listmapAnimals.contains(PalmCockatoo)) {
                AnimalDirectionLat = PalmCockatoo.lat!!
                AnimalDirectionLog = PalmCockatoo.log!!
                AnimalMarker = PalmCockatoo.image!!
                val latLng = LatLng(PalmCockatoo.lat!!, PalmCockatoo.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Aviary") {
            if (listmapAnimals.contains(Aviary)) {
                AnimalDirectionLat = Aviary.lat!!
                AnimalDirectionLog = Aviary.log!!
                AnimalMarker = Aviary.image!!
                val latLng = LatLng(Aviary.lat!!, Aviary.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Red Lory") {
            if (listmapAnimals.contains(RedLory)) {
                AnimalDirectionLat = RedLory.lat!!
                AnimalDirectionLog = RedLory.log!!
                AnimalMarker = RedLory.image!!
                val latLng = LatLng(RedLory.lat!!, RedLory.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        }
    }
}
