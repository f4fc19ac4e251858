package com.calrerix.bannerghattazootrial

import android.Manifest
import android.app.Dialog
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.support.design.widget.NavigationView
import android.support.v4.app.ActivityCompat
import android.support.v4.app.FragmentActivity
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * An activity that displays a Google map with a mark position of user current location.
 */
class ZooMapActivity : FragmentActivity(), OnMapReadyCallback, NavigationView.OnNavigationItemSelectedListener {
    private lateinit var mMap: GoogleMap
    lateinit var AfricanGreyParrot: mapAnimal
    lateinit var Aviary: mapAnimal
    lateinit var Bear: mapAnimal
    lateinit var BlackBuck: mapAnimal
    lateinit var BlueCrownedPigeon: mapAnimal
    lateinit var BlueGoldMacaw: mapAnimal
    lateinit var Budgerigar: mapAnimal
    lateinit var CaimanCrocodile: mapAnimal
    lateinit var Cobra: mapAnimal
    lateinit var Cockatiel: mapAnimal
    lateinit var Conure: mapAnimal
    lateinit var EagleOwl: mapAnimal
    lateinit var EclectusParrot: mapAnimal
    lateinit var Elephant: mapAnimal
    lateinit var Emu: mapAnimal
    lateinit var Galah: mapAnimal
    lateinit var Gharial: mapAnimal
    lateinit var Giraffe: mapAnimal
    lateinit var GrayJungleFowl: mapAnimal
    lateinit var GreatPiedHornbill: mapAnimal
    lateinit var GreenWingedMacaw: mapAnimal
    lateinit var Hippo: mapAnimal
    lateinit var HippoNew: mapAnimal
    lateinit var HogDeer: mapAnimal
    lateinit var Iguana: mapAnimal
    lateinit var Jackal: mapAnimal
    lateinit var JackalNew: mapAnimal
    lateinit var KingCobra: mapAnimal
    lateinit var LadyAmherstPheasant: mapAnimal
    lateinit var Langur: mapAnimal
    lateinit var Leopard: mapAnimal
    lateinit var Lion: mapAnimal
    lateinit var LionTailedMacaque: mapAnimal
    lateinit var MoreletsCrocodile: mapAnimal
    lateinit var Nilgai: mapAnimal
    lateinit var Ostrich: mapAnimal
    lateinit var OstrichNew: mapAnimal
    lateinit var PaintedStork: mapAnimal
    lateinit var PalmCockatoo: mapAnimal
    lateinit var PeafowlCrane: mapAnimal
    lateinit var PigtailMacaque: mapAnimal
    lateinit var PondTurtle: mapAnimal
    lateinit var Porcupine: mapAnimal
    lateinit var RainbowLorikeet: mapAnimal
    lateinit var RatSnake: mapAnimal
    lateinit var RedEaredTurtle: mapAnimal
    lateinit var RedLory: mapAnimal
    lateinit var Rhea: mapAnimal
    lateinit var RhesusMacaque: mapAnimal
    lateinit var RoseRingedParakeet: mapAnimal
    lateinit var RusselViper: mapAnimal
    lateinit var ScarletMacaw: mapAnimal
    lateinit var SpectacledLangur: mapAnimal
    lateinit var SpottedDeer: mapAnimal
    lateinit var StarTortoise: mapAnimal
    lateinit var StripedHyena: mapAnimal
    lateinit var SulphurCrestedCuckatoo: mapAnimal
    lateinit var Tiger: mapAnimal
    lateinit var Turtle: mapAnimal
    lateinit var WhiteDuck: mapAnimal
    lateinit var WhitePeacock: mapAnimal
    lateinit var WildCat: mapAnimal
    lateinit var WildDog: mapAnimal
    lateinit var Wolf: mapAnimal
    lateinit var YellowGoldenPheasant: mapAnimal
    lateinit var Zebra: mapAnimal
    lateinit var MYSELF: Marker
    lateinit var mLocation: Location
    /**
     * The user marker view is zoomed in a little further than the general view.
     */
    val myselfZoomValue: Float = 20.5f
    val zoomValue: Float = 20.0f
    private var AnimalMarker: Int = 0
    private var EnableLocationTrackingFlag : Boolean = false
    private var LocationTrackingCounter: Int = 0
    private var searchloc: String = ""
    var latitude : Double = 0.0
    var longitude : Double = 0.0
    private var location: Location? = null
    var oldLocation: Location? = null
    var thbool: Boolean = true
    private lateinit var mHandler: Handler
    private lateinit var mRunnable: Runnable
    private var FirstLoadFlag: Boolean = true
    private var AnimalDirectionLat: Double = 0.0
    private var AnimalDirectionLog: Double = 0.0
    var SearchAnimalFlag: Boolean = false
    private val iCounter: Int = 2
    private lateinit var epicLocationDialog: Dialog
    private lateinit var animalDirectionDialog: Dialog
    private var listmapAnimals: ArrayList<mapAnimal> = ArrayList<mapAnimal>()
    lateinit var mythread: myThread

    companion object {
        const val REQUEST_ACCESS_CODE_FINE_LOCATION: Int = 1
        /**
         * Lives in the companion object, so every instance of this activity shares the same value.
         */
        var mLocationPermissionGranted: Boolean = false
        const val ACTIVITY_COUNT: Int = 3
    }

    private lateinit var mFusedLocationClient: FusedLocationProviderClient

    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.uiSettings.isRotateGesturesEnabled = false
        mMap.uiSettings.setAllGesturesEnabled(true)
        mMap.uiSettings.isCompassEnabled = true
        mMap.uiSettings.isZoomControlsEnabled = true
        mMap.moveCamera(CameraUpdateFactory.zoomTo(zoomValue))
        //if not Animal Tracking enable Location tracking
        if(AnimalDirectionLat == 0.0 && EnableLocationTrackingFlag){
            runTrackLocation(false)
        }
        else if(AnimalDirectionLat != 0.0) {
            val strLatLog: String? = getString(R.string.AnimalLatLog)
            MYSELF = mMap.addMarker(MarkerOptions().position(LatLng(latitude, longitude)).title(strLatLog).icon(
                    BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_BLUE)
            ))
            val animal = LatLng(AnimalDirectionLat, AnimalDirectionLog)
            mMap.addMarker(MarkerOptions().position(animal).title(searchloc).icon(
                    BitmapDescriptorFactory.fromResource(AnimalMarker)))

            // The provider name only labels a scratch Location used for bearing and distance math.
            val originLocation: Location = Location(LocationManager.GPS_PROVIDER)
            originLocation.latitude = latitude
            originLocation.longitude = longitude

            val destinationLocation: Location = Location(LocationManager.GPS_PROVIDER)
            destinationLocation.latitude= AnimalDirectionLat
            destinationLocation.longitude= AnimalDirectionLog

            // Bearing from the animal toward the user, in degrees from -180 to 180; it is passed
            // on to the direction dialog.
            val theta = destinationLocation.bearingTo(originLocation).toDouble()

            // Avoids opening a second direction dialog when one is already showing.
            if (!animalDirectionDialog.isShowing) {
                ShowDialogDirection(17,theta)
            }
        }

        FirstLoadFlag = true
    }

    // Request for permission code
    private fun requestPermission() {
        // The result comes back in onRequestPermissionsResult with
        // REQUEST_ACCESS_CODE_FINE_LOCATION as the request code.
        ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_ACCESS_CODE_FINE_LOCATION)
    }

    /**
     * Background loop that refreshes the user marker, camera and direction dialog once per second
     * while thbool is true; map and view work is posted to the main thread, since the map and
     * dialog views are touched there.
     */
    class myThread(private val activity: ZooMapActivity) : Thread() {
        init {
            // Runs in the constructor on the creating thread, so oldLocation starts at 0,0 before
            // the loop begins.
            activity.oldLocation = Location("Start")
            activity.oldLocation!!.latitude=0.0
            activity.oldLocation!!.longitude=0.0
        }

        override fun run() {
            //track user location
            while (activity.thbool) {
                // This try wraps only the posting and the sleep; the posted block runs later on
                // the main thread, so an exception thrown inside it is not caught here.
                try {
                    activity.runOnUiThread {
                        with(activity) {
                            // The counter grows by 2 per tick and drops to 0 after each redraw, so
                            // starting from 0 the first tick reads 2 and passes the <= 4 test
                            // below.
                            LocationTrackingCounter += 2
                            if(location != null) {
                                val loc: Location = location as Location
                                latitude = loc.latitude
                                longitude = loc.longitude

                                val originLocation: Location = Location(LocationManager.GPS_PROVIDER)
                                originLocation.latitude = latitude
                                originLocation.longitude = longitude

                                val destinationLocation: Location = Location(LocationManager.GPS_PROVIDER)
                                destinationLocation.latitude = AnimalDirectionLat
                                destinationLocation.longitude = AnimalDirectionLog

                                // Redraw when tracking is on, when the user is within 5 m of the
                                // selected animal (but not at distance 0) during a search, or when
                                // the counter is still at or below 4.
                                if (EnableLocationTrackingFlag || (destinationLocation.distanceTo(originLocation) < 5 && destinationLocation.distanceTo(originLocation) > 0 && SearchAnimalFlag && AnimalDirectionLat != 0.0) || LocationTrackingCounter <= 4) {
                                    if( mMap != null) {
                                        if(AnimalMarker !=0 || !EnableLocationTrackingFlag)
                                            mMap.clear()
                                        val loc: Location = location as Location
                                        latitude = loc.latitude
                                        longitude = loc.longitude

                                        val bearing = getBearing(latitude, longitude)
                                        // MYSELF is lateinit, so the check avoids touching it
                                        // before the first marker exists.
                                        if(activity::MYSELF.isInitialized) {
                                            MYSELF.remove()
                                        }
                                        val strLatLog: String? = getString(R.string.AnimalLatLog)
                                        // A flat marker rotated by the bearing lies on the map
                                        // surface and points in the direction of travel.
                                        MYSELF = mMap.addMarker(MarkerOptions().position(LatLng(latitude, longitude))
                                                .flat(true)
                                                .title(strLatLog)
                                                .rotation(bearing)
                                                .icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_arrow)))

                                        positionCamera(bearing, latitude, longitude)

                                        LocationTrackingCounter = 0
                                        oldLocation = loc
                                    }
                                }
                                else if(destinationLocation.distanceTo(originLocation) <= 0 ){
                                    mMap.clear()
                                    onBackAnimalCode()
                                }

                                // A latitude or longitude of 0.0 means no animal has been
                                // selected.
                                if (destinationLocation.latitude != 0.0 && destinationLocation.longitude != 0.0) {
                                    // Bearing is in degrees, from the animal toward the user, in
                                    // the range -180 to 180.
                                    val theta = destinationLocation.bearingTo(originLocation).toDouble()

                                    if (animalDirectionDialog.isShowing) {
                                        val lblCollection = animalDirectionDialog.findViewById(R.id.tvAnimalDirectionValue) as TextView
                                        if (lblCollection != null) {
                                            // Distance is truncated to whole metres, e.g. 12.8 m
                                            // shows as 12.
                                            lblCollection.text = "${destinationLocation.distanceTo(originLocation).toInt()} " + getString(R.string.units)
                                        }
                                        val img: ImageView
                                        // Both branches give a rotation of minus the absolute
                                        // bearing, e.g. 90 and -90 both give -90.
                                        if (theta > 0) {
                                            img = animalDirectionDialog.findViewById(R.id.image_show_theta) as ImageView
                                            img.rotation = -theta.toFloat()
                                        } else {
                                            img = animalDirectionDialog.findViewById(R.id.image_show_theta) as ImageView
                                            img.rotation = theta.toFloat()
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // One-second period between refreshes.
                    sleep(1000)
                } catch (e: Exception) {

                }
            }
        }
    }


}
