package com.calrerix.bannerghattazootrial

import android.location.Location
import android.location.LocationListener
import android.os.Bundle
import android.support.design.widget.NavigationView
import android.support.v4.app.FragmentActivity
import com.google.android.gms.maps.OnMapReadyCallback

class ZooMapActivity: FragmentActivity(),
                      OnMapReadyCallback,
                      NavigationView.OnNavigationItemSelectedListener

{

    companion object
    {
        // Kept in the companion, so one value is shared by every instance of this activity.
        var mLocationPermissionGranted: Boolean = false
    }

    // Reading any of these before assignment throws UninitializedPropertyAccessException;
    // loadmapAnimals assigns only Zebra, Langur, Lion, Giraffe and Tiger.
    lateinit var Tiger: mapAnimal
    lateinit var Langur:mapAnimal
    lateinit var Lion:mapAnimal
    lateinit var Giraffe:mapAnimal
    lateinit var Zebra: mapAnimal
    lateinit var AfricanGreyParrot: mapAnimal
    lateinit var Aviary: mapAnimal
    lateinit var BlueCrownedPigeon: mapAnimal
    lateinit var BlueGoldMacaw: mapAnimal
    lateinit var Budgerigar: mapAnimal
    lateinit var Cockatiel: mapAnimal
    lateinit var Conure: mapAnimal
    lateinit var EagleOwl: mapAnimal
    lateinit var EclectusParrot: mapAnimal
    lateinit var Emu: mapAnimal
    lateinit var Galah: mapAnimal
    lateinit var GrayJungleFowl: mapAnimal
    lateinit var GreatPiedHornbill: mapAnimal
    lateinit var GreenWingedMacaw: mapAnimal
    lateinit var LadyAmherstPheasant: mapAnimal
    lateinit var PaintedStork: mapAnimal
    lateinit var PalmCockatoo: mapAnimal
    lateinit var PeafowlCrane: mapAnimal
    lateinit var RainbowLorikeet: mapAnimal
    lateinit var RedLory: mapAnimal
    lateinit var Rhea: mapAnimal
    lateinit var RoseRingedParakeet: mapAnimal
    lateinit var ScarletMacaw: mapAnimal
    lateinit var SulphurCrestedCuckatoo: mapAnimal
    lateinit var WhiteDuck: mapAnimal
    lateinit var WhitePeacock: mapAnimal
    lateinit var YellowGoldenPheasant: mapAnimal



    var location: Location? = null

    var oldLocation: Location? = null
    private var listmapAnimals = ArrayList<mapAnimal>()

    // Each call appends again, so calling it twice leaves every animal in listmapAnimals twice.
    fun loadmapAnimals()
    {
        Zebra = mapAnimal(R.drawable.zebra_marker, "Zebra", "Zebra", 12.8000020, 77.5763000)
        listmapAnimals.add(Zebra)

        Langur = mapAnimal(R.drawable.langur_marker_48, "Hanuman Langur", "Hanuman Langur", 12.8011301, 77.5760588)
        listmapAnimals.add(Langur)

        Lion = mapAnimal(R.drawable.lion_marker_48, "Lion", "Lion", 12.8019606, 77.5736673)
        listmapAnimals.add(Lion)

        Giraffe = mapAnimal(R.drawable.ziraffe_marker_48, "Giraffe", "Giraffe", 12.7996130, 77.5757100)
        listmapAnimals.add(Giraffe)

        Tiger = mapAnimal(R.drawable.tiger_marker_60, "Tiger", "Tiger", 12.8010580, 77.5745460)
        listmapAnimals.add(Tiger)
    }

    inner class MylocationListerner:LocationListener
    {
        constructor()
        {
         // Seeds location at 0,0 so it is non-null before the first fix arrives.
         location = Location("Start")
         location!!.longitude = 0.0
         location!!.latitude = 0.0


        }

        override fun onLocationChanged(p0: Location?)
        {
            // p0 is nullable, so this can set location back to null.
            location = p0
        }

        override fun onStatusChanged(p0: String?, p1: Int, p2: Bundle?) {

        }

        override fun onProviderEnabled(p0: String?) {

        }

        override fun onProviderDisabled(p0: String?) {

        }

    }

    // Not an inner class, so the activity is passed in explicitly.
    class myThread : Thread
    {
        private val activity: ZooMapActivity

        constructor(activity: ZooMapActivity)
        {
         this.activity = activity
         // oldLocation is reset to 0,0 each time a thread is constructed, before any comparison
         // with location.
         this.activity.oldLocation = Location("Start")
         this.activity.oldLocation!!.latitude = 0.0
         this.activity.oldLocation!!.longitude = 0.0
        }

        // Posts to the UI thread once a second while thbool is set.
        override fun run()
        {
            // An interrupt does not end this loop, because the catch below swallows
            // InterruptedException; only thbool turning false stops it.
            while (activity.thbool)
            {
                try
                {
                    activity.runOnUiThread(myThreadRunnable(this))

                    Thread.sleep(1000)
                }
                catch (ex: Exception)
                {

                }
            }
        }
    }


}
