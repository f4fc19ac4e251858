package com.calrerix.bannerghattazootrial

import android.support.design.widget.NavigationView
import android.support.v4.app.FragmentActivity
import com.google.android.gms.maps.OnMapReadyCallback

/**
 * As the map-ready callback and navigation listener, this activity receives both kinds of events
 * itself.
 */
class ZooMapActivity : FragmentActivity(), OnMapReadyCallback, NavigationView.OnNavigationItemSelectedListener{

    // Map Animals Properties
    var listmapAnimals:ArrayList<mapAnimal> = ArrayList()

    /**
     * None of these lateinit properties is assigned when the activity is created. Each must be set
     * before it is first read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var Bear: mapAnimal

    lateinit var BlackBuck: mapAnimal

    lateinit var CaimanCrocodile: mapAnimal
    lateinit var Cobra: mapAnimal

    lateinit var EagleOwl: mapAnimal
    lateinit var Elephant: mapAnimal

    lateinit var Gharial: mapAnimal
    lateinit var Giraffe: mapAnimal

    lateinit var Hippo: mapAnimal
    lateinit var HippoNew: mapAnimal
    lateinit var HogDeer: mapAnimal

    lateinit var Iguana: mapAnimal

    lateinit var Jackal: mapAnimal
    lateinit var JackalNew: mapAnimal

    lateinit var KingCobra: mapAnimal

    lateinit var Langur: mapAnimal
    lateinit var Leopard: mapAnimal
    lateinit var Lion: mapAnimal
    lateinit var LionTailedMacaque: mapAnimal

    lateinit var MoreletsCrocodile: mapAnimal

    lateinit var Nilgai: mapAnimal

    lateinit var Ostrich: mapAnimal
    lateinit var OstrichNew: mapAnimal

    lateinit var PigtailMacaque: mapAnimal
    lateinit var PondTurtle: mapAnimal
    lateinit var Porcupine: mapAnimal

    lateinit var RatSnake: mapAnimal
    lateinit var RedEaredTurtle: mapAnimal
    lateinit var RhesusMacaque: mapAnimal
    lateinit var RusselViper: mapAnimal

    lateinit var SpectacledLangur: mapAnimal
    lateinit var SpottedDeer: mapAnimal
    lateinit var StarTortoise: mapAnimal
    lateinit var StripedHyena: mapAnimal

    lateinit var Tiger: mapAnimal
    lateinit var Turtle: mapAnimal

    lateinit var WildCat:mapAnimal
    lateinit var WildDog:mapAnimal
    lateinit var Wolf:mapAnimal

    lateinit var Zebra: mapAnimal

}
