/*
 * Shows a zoo map screen with animal markers and a marker for the user, lets the user search an
 * enclosure by name, and hosts bottom and drawer navigation. onCreate builds the views and then
 * checks the fine-location permission. Once the permission is held, it requests the map
 * asynchronously. If a GPS or network provider is on, it also starts location updates and the
 * myThread loop; otherwise it shows a non-cancelable dialog that leads back to the home screen.
 * onMapReady styles the map and calls onLoadSetAllMarkers, which fills listmapAnimals through
 * loadmapAnimals and reads the location field that MylocationListerner keeps current. onSearch
 * later reads those lateinit animal fields and listmapAnimals to move the camera, and
 * getMyUpdatedLocation moves the MYSELF marker from the fused provider's last fix.
 */
package com.calrerix.bannerghattazootrial

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.support.design.widget.BottomNavigationView
import android.support.design.widget.NavigationView
import android.support.v4.app.ActivityCompat
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.widget.Toolbar
import android.view.Gravity
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.SupportMapFragment
import com.calrerix.bannerghattazootrial.Util.BottomNavigationViewHelper
import kotlinx.android.synthetic.main.activity_zoo_map.*
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * An activity that displays a Google map with a mark position of user current location.
 */
class ZooMapActivity : FragmentActivity(), OnMapReadyCallback, NavigationView.OnNavigationItemSelectedListener {
    /**
     * Must be assigned before onSearch runs; reading this lateinit property while unassigned
     * throws UninitializedPropertyAccessException at the animateCamera call, and the search then
     * moves nothing.
     */
    lateinit var mMap: GoogleMap
    /**
     * Each animal field below is assigned only when loadmapAnimals creates that animal. Reading
     * one that was never assigned throws UninitializedPropertyAccessException, which onSearch
     * catches, so searching an unloaded name moves nothing.
     */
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
    /**
     * Marker for the user's own position. onLoadSetAllMarkers assigns it only after the animal
     * markers are added, and getMyUpdatedLocation moves it, so that callback throws if the marker
     * was never assigned.
     */
    lateinit var MYSELF: Marker
    lateinit var mLocation: Location
    /**
     * The zoom for centering on the user, 20.5, is higher than zoomValue, 17, which onSearch uses
     * for an animal, so the user view shows a smaller area in more detail.
     */
    val myselfZoomValue: Float = 20.5f
    private val zoomValue = 17f
    /**
     * Holds the marker drawable resource of the last animal onSearch found, copied from its image
     * field; stays 0 until a search finds a loaded animal.
     */
    var AnimalMarker: Int = 0
    /**
     * onSearch resets this flag to false and LocationTrackingCounter to 0 on every press,
     * including one with empty text.
     */
    var EnableLocationTrackingFlag: Boolean = false
    var LocationTrackingCounter: Int = 0
    /**
     * Trimmed text of the last search; onSearch compares it to each name with exact,
     * case-sensitive equality.
     */
    var searchloc: String = ""
    /**
     * Last known user coordinates, written together by onLoadSetAllMarkers and
     * getMyUpdatedLocation; both start at 0.0.
     */
    var latitude : Double = 0.0
    var longitude : Double = 0.0
    /**
     * Latest fix from MylocationListerner. It is null until that listener is built, then starts as
     * a 0,0 Location and is replaced on each update.
     */
    var location: Location?=null
    /**
     * Reset to a fresh 0,0 Location each time a myThread is constructed.
     */
    var oldLocation: Location? = null
    /**
     * Loop condition for myThread.run: while it is true the thread keeps posting to the UI thread,
     * and nothing in this class sets it to false.
     */
    var thbool: Boolean = true
    /**
     * Created in onCreate on the main thread, so it posts to the main Looper; onPause and onResume
     * remove and re-post mRunnable through it.
     */
    var mHandler: Handler? = null
    var mRunnable: Runnable? = null
    var FirstLoadFlag: Boolean = true
    /**
     * Coordinates of the last animal onSearch found, copied from its lat and log before the camera
     * moves.
     */
    var AnimalDirectionLat: Double = 0.0
    var AnimalDirectionLog: Double = 0.0
    /**
     * Set to true at the start of every onSearch call, even when the text is empty.
     */
    var SearchAnimalFlag: Boolean = false
    val iCounter: Int = 2
    /**
     * Non-cancelable dialog shown when neither the GPS nor the network location provider is
     * enabled; rebuilt on every call to show_LocationNetwork_Dialog.
     */
    var epicLocationDialog: Dialog? = null
    /**
     * Dismissed in onStop when showing, so it is not left up while the activity is not visible.
     */
    var animalDirectionDialog: Dialog? = null
    /**
     * Animals that have markers on the map. loadmapAnimals appends to it and nothing clears it.
     * onSearch uses contains on it, which compares with equals, to decide whether a name can move
     * the camera.
     */
    private var listmapAnimals: ArrayList<mapAnimal> = ArrayList<mapAnimal>()
    /**
     * Latest loop thread started by getLocationServiceThread; each call replaces this reference
     * with a new thread without stopping the earlier one.
     */
    var mythread: myThread? = null

    companion object {
        /**
         * Request code sent with every fine-location request here; onRequestPermissionsResult acts
         * only on this code.
         */
        const val REQUEST_ACCESS_CODE_FINE_LOCATION: Int = 1
        var mLocationPermissionGranted: Boolean = false
        const val ACTIVITY_COUNT: Int = 3
    }

    /**
     * Assigned in onCreate after the permission check, and again in onRequestPermissionsResult;
     * getMyUpdatedLocation throws if it runs before either assignment.
     */
    private lateinit var mFusedLocationClient: FusedLocationProviderClient

    // Request for permission code
    private fun requestPermission() {
        // Uses the same request code as onCreate, so the answer goes through the same branch of
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_ACCESS_CODE_FINE_LOCATION)
    }

    /**
     * Builds the views, then gates map and location setup on ACCESS_FINE_LOCATION. On Android 6.0
     * and later without the grant, it requests the permission and returns, so the map, location
     * updates and the thanks toast are all skipped. onRequestPermissionsResult then redoes the map
     * and location steps, but not the toast.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zoo_map)

        // Read before any early return; it is used only as the text of the thanks toast at the
        // end.
        val unlockAdThanks = (getApplication() as MyApplication).unlockAdThanks

        // Keeps the screen on as long as this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The no-argument Handler binds to the calling thread's Looper, here the main thread.
        mHandler = Handler()

        // btnSearch comes from the synthetic layout import, so it resolves against
        // activity_zoo_map and only works after setContentView above.
        btnSearch.setOnClickListener { v -> onSearch(v) }

        // The cast throws if the view with id bottomNavView is not a BottomNavigationView.
        var bottomNavigationViewEx = findViewById<View>(R.id.bottomNavView) as BottomNavigationView

        BottomNavigationViewHelper().setupBottomNavigationView(this, bottomNavigationViewEx)

        val menu = bottomNavigationViewEx.menu
        // ACTIVITY_COUNT, 3, is the fourth menu item. It is checked to mark this screen as current,
        // and it throws if the menu has fewer than four items.
        val menuItem = menu.getItem(ACTIVITY_COUNT)
        menuItem.isChecked = true

        // Toolbar and drawer setup run before the permission check, so they are in place even when
        // onCreate returns early.
        SetupToolBarMenu()
        SetupNavigationDrawerMenu()

        // These names are the exact strings onSearch compares against. A name picked from the
        // dropdown moves the camera only if onSearch has an identical branch and the animal was
        // loaded. Example: "Tiger" is loaded, so picking it moves the camera; "Hippo" has a branch
        // but is not loaded, so nothing happens.
        val animalList = ArrayList<AnimalItem>()
        animalList.add(AnimalItem("Tiger", R.drawable.details_tiger_tn))
        animalList.add(AnimalItem("Hanuman Langur", R.drawable.details_hanuman_langur_tn))
        animalList.add(AnimalItem("Lion", R.drawable.details_lion_tn))
        animalList.add(AnimalItem("Giraffe", R.drawable.details_giraffe_tn))
        animalList.add(AnimalItem("Zebra", R.drawable.details_zebra_tn))
        animalList.add(AnimalItem("Hippo New", R.drawable.details_hippo_tn))
        animalList.add(AnimalItem("Hippo", R.drawable.details_hippo_tn))
        animalList.add(AnimalItem("Wild Dog", R.drawable.details_dhole_tn))
        animalList.add(AnimalItem("Elephant", R.drawable.details_elephant_tn))
        animalList.add(AnimalItem("Pigtail Macaque", R.drawable.details_pigtail_macaque_tn))
        animalList.add(AnimalItem("Spectacled Langur", R.drawable.details_spectacled_langur_tn))
        animalList.add(AnimalItem("Wild Cat", R.drawable.details_junglecat_tn))
        animalList.add(AnimalItem("Lion Tailed Macaque", R.drawable.details_lion_tailed_macaque_tn))
        animalList.add(AnimalItem("Striped Hyena", R.drawable.details_striped_hyena_tn))
        animalList.add(AnimalItem("Leopard", R.drawable.details_leopard_tn))
        animalList.add(AnimalItem("Wolf", R.drawable.details_indian_wolf_tn))
        animalList.add(AnimalItem("Himalayan Bear", R.drawable.details_himalayan_bear_tn))
        animalList.add(AnimalItem("Hog Deer", R.drawable.details_hogdeer_tn))
        animalList.add(AnimalItem("Antelope Enclosure", R.drawable.details_blackbuck_tn))
        animalList.add(AnimalItem("Nilgai Deer", R.drawable.details_nilgai_tn))
        animalList.add(AnimalItem("Porcupine", R.drawable.details_porcupine_tn))
        animalList.add(AnimalItem("Jackal", R.drawable.details_jackal_tn))
        animalList.add(AnimalItem("Gharial Crocodile", R.drawable.details_gharial_crocodile_tn))
        animalList.add(AnimalItem("Indian Star Tortoise", R.drawable.details_star_tortoise_tn))
        animalList.add(AnimalItem("Red Eared Turtle", R.drawable.details_red_eared_turtle_tn))
        animalList.add(AnimalItem("Russel Viper", R.drawable.details_russel_viper_tn))
        animalList.add(AnimalItem("Rat Snake", R.drawable.details_rat_snake_tn))
        animalList.add(AnimalItem("Iguana", R.drawable.details_iguana_tn))
        animalList.add(AnimalItem("Turtle", R.drawable.details_turtle_tn))
        animalList.add(AnimalItem("King Cobra", R.drawable.details_king_cobra_tn))
        animalList.add(AnimalItem("Cobra", R.drawable.details_cobra_tn))
        animalList.add(AnimalItem("Caiman Crocodile", R.drawable.details_caiman_tn))
        animalList.add(AnimalItem("Ostrich", R.drawable.details_ostrich_tn))
        animalList.add(AnimalItem("Eagle Owl", R.drawable.details_eagleowl_tn))
        animalList.add(AnimalItem("Rhea", R.drawable.details_rhea_tn))
        animalList.add(AnimalItem("Conure", R.drawable.details_sun_conures_tn))
        animalList.add(AnimalItem("Rainbow Lorikeet", R.drawable.details_rainbow_lorikeet_tn))
        animalList.add(AnimalItem("Peafowl and Crane", R.drawable.details_peacock_tn))
        animalList.add(AnimalItem("White Peacock", R.drawable.details_white_peacock_tn))
        animalList.add(AnimalItem("Great Pied Hornbill", R.drawable.details_oriental_pied_hornbill_tn))
        animalList.add(AnimalItem("Grey Jungle Fowl", R.drawable.details_red_jungle_fowl_tn))
        animalList.add(AnimalItem("Yellow Golden Pheasant", R.drawable.details_golden_yellow_pheasant_tn))
        animalList.add(AnimalItem("Lady Amherst Pheasant", R.drawable.details_lady_amherst_pheasant_tn))
        animalList.add(AnimalItem("Galah", R.drawable.details_galah_tn))
        animalList.add(AnimalItem("Sulphur Crested Cuckatoo", R.drawable.details_sulphur_crested_cockatoo_tn))
        animalList.add(AnimalItem("Budgerigar", R.drawable.details_budgerigar_tn))
        animalList.add(AnimalItem("Eclectus Parrot", R.drawable.details_eclectus_parrot_tn))
        animalList.add(AnimalItem("Blue Gold Macaw", R.drawable.details_blue_gold_macaw_tn))
        animalList.add(AnimalItem("Scarlet Macaw", R.drawable.details_scarlet_macaw_tn))
        animalList.add(AnimalItem("Cockatiel", R.drawable.details_cockatiel_tn))
        animalList.add(AnimalItem("Blue Crowned Pigeon", R.drawable.details_blue_crowned_pigeon_tn))
        animalList.add(AnimalItem("Rose Ringed Parakeet", R.drawable.details_rose_ringed_parakeet_tn))
        animalList.add(AnimalItem("Green Winged Macaw", R.drawable.details_green_winged_macaw_tn))
        animalList.add(AnimalItem("African Grey Parrot", R.drawable.details_african_grey_parrot_tn))
        animalList.add(AnimalItem("Emu", R.drawable.details_emu_tn))
        animalList.add(AnimalItem("Palm Cockatoo", R.drawable.details_palm_cockatoo_tn))
        animalList.add(AnimalItem("Aviary", R.drawable.details_painted_stork_tn))
        animalList.add(AnimalItem("Black Spotted Turtle", R.drawable.details_spotted_turtle_tn))
        animalList.add(AnimalItem("Ostrich New", R.drawable.details_ostrich_tn))
        animalList.add(AnimalItem("Red Lory", R.drawable.details_red_lory_tn))
        animalList.add(AnimalItem("Morelets Crocodile", R.drawable.details_crocodile_morelets_tn))
        animalList.add(AnimalItem("Rhesus Macaque", R.drawable.details_rhesus_macaque_tn))

        // This is the same view onSearch reads, so picking an entry fills in the text that the
        // search button uses.
        val animalactv = findViewById<AutoCompleteTextView>(R.id.animalactv)

        // The adapter is given the application context rather than the activity.
        animalactv.setAdapter(AnimalAutoCompleteAdapter(this.getApplicationContext(), animalList))

        // Opens the full dropdown without any typing, so every entry in animalList can be browsed.
        findViewById<ImageView>(R.id.img_downarrow).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Looked up again inside the listener; it is the same view as animalactv above.
                val animalactv = findViewById<AutoCompleteTextView>(R.id.animalactv)
                animalactv.showDropDown()

            }
        })


        // Below Android 6.0 the permission is granted at install, so that branch only shows a
        // reminder toast and setup continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Whether or not the system suggests a rationale, both branches request the permission
            // and return, so nothing below runs until the user answers.
            if ((ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_ACCESS_CODE_FINE_LOCATION)
                    return
                } else {
                    ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_ACCESS_CODE_FINE_LOCATION)
                    return
                }
            }
        } else {
            Toast.makeText(this, "Please enable LOCATION ACCESS in your Device for the Zoo Map to function properly",
                    Toast.LENGTH_LONG).show()

        }
        // The cast throws if the fragment with id map is missing or of another type.
        val mapFragment = supportFragmentManager
                .findFragmentById(R.id.map) as SupportMapFragment

        // onMapReady is called back later on the main thread. It enables the my-location layer,
        // which needs the permission checked above.
        mapFragment.getMapAsync(this)


        // Assigned only after the permission check, so the client is created once location access
        // is held.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // With no provider enabled, location updates are not started; the dialog offers only a way
        // back to the home screen.
        if (checkGPS_NETWORK_Status()) {
            getLocationServiceThread()
        } else {
            show_LocationNetwork_Dialog();
        }
        /* initialize toast showing custom navigation message start*/
        /* initialize custom toast layout defined in Views/Layout start*/

        val layout = layoutInflater.inflate(R.layout.custom_reward_app_unlock_toast_thanks, null);

        /* initialize custom toast layout defined in Views/Layout end*/

        /* initialize color for Toast color start*/
        layout.setBackgroundColor(Color.parseColor("#ffffbb33"));
        /* initialize color for Toast color end*/

        /* initialize iconImage for Toast color start*/
        layout.findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.bann_zoo_header_light_50);
        /* initialize iconImage for Toast color end*/

        /* initialize toast showing text start*/
        val textView = layout.findViewById<TextView>(R.id.textView);
        // Shows the string read from MyApplication at the top of onCreate.
        textView.setText(unlockAdThanks)

        /* initialize toast showing text end*/

        var toast = Toast(this);

        // The toast shows the custom layout inflated above, centered vertically with zero offsets.
        toast.setDuration(Toast.LENGTH_LONG);

        /*
        Set the location at which the notification should appear on the screen.

        Parameters
        gravity int : Possible values are Gravity.TOP, Gravity.BOTTOM, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL and
        combinations of these.

        xOffset int : Notifications can be offset horizontally from the position given by the gravity by moving the notification the
        specified number of pixels to the right or left as appropriate.

        yOffset int : Notifications can be offset vertically from the position given by the gravity by moving the notification the
        specified number of pixels up or down as appropriate.*/

        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);


        toast.setView(layout);


        // Reached only when onCreate did not return early for the permission request; the dialog
        // branch above still falls through to here.
        toast.show();

        /* initialize toast showing custom navigation message end*/


    }

    override fun onKeyLongPress(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyLongPress(keyCode, event)
    }

    override fun onKeyMultiple(keyCode: Int, repeatCount: Int, event: KeyEvent?): Boolean {
        return super.onKeyMultiple(keyCode, repeatCount, event)
    }

    override fun onKeyShortcut(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyShortcut(keyCode, event)
    }

    /**
     * Consumes the key-up event for the Home key code; any other key falls through to the default
     * handling.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {

        if (keyCode == KeyEvent.KEYCODE_HOME) {
            return true
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Runs before the focused view and onKeyDown/onKeyUp see a key. Returning true for Menu and
     * Volume Up, on both press and release, stops those keys here, so the default handling never
     * receives them.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {

        val keyCode = event.keyCode
        val action = event.action

        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true
        }

        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            return true
        }

        return super.dispatchKeyEvent(event)
    }

    /**
     * Reports whether at least one of the GPS and network providers is enabled. Each check has its
     * own try, so a failure on one provider counts as disabled without hiding the other. Example:
     * GPS off and network on gives true; both off, or both throwing, gives false.
     */
    fun checkGPS_NETWORK_Status(): Boolean {

        var gps_network_status: Boolean = false
        // LOCATION_SERVICE here is the Context constant the activity inherits.
        val manager = (applicationContext.getSystemService(LOCATION_SERVICE) as LocationManager)

        var gps_enabled = false;
        var network_enabled = false;

        try {
            gps_enabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: Exception) {
        }

        try {
            network_enabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: Exception) {
        }

        if (gps_enabled || network_enabled)
            gps_network_status = true

        return gps_network_status
    }


    /**
     * Builds and shows a dialog that Back and outside taps cannot close, so its two controls are
     * the only ways on. The close icon dismisses the dialog and opens HomeScreenActivity; the
     * button opens HomeScreenActivity without dismissing it.
     */
    fun show_LocationNetwork_Dialog() {

        // R.style.DialogTheme sets the dialog's look, and the content comes from
        // custom_enable_location_toast.
        epicLocationDialog = Dialog(this, R.style.DialogTheme)
        epicLocationDialog!!.setContentView(R.layout.custom_enable_location_toast)

        epicLocationDialog!!.findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.bann_zoo_header_light_50)

        // Showing a dialog on a finishing activity fails because its window is going away, so that
        // case is skipped.
        if (!this.isFinishing && epicLocationDialog != null) {
            epicLocationDialog!!.show();
            // Prevent users from closing the popup by clicking anywhere outside the frame
            epicLocationDialog!!.setCanceledOnTouchOutside(false);
            epicLocationDialog!!.setCancelable(false);

            // If either id is missing from the layout, the null result fails the non-null declared
            // type at this point.
            val iv_close_location: ImageView = epicLocationDialog!!.findViewById<ImageView>(R.id.location_close_button)
            val btn_locationad: Button = epicLocationDialog!!.findViewById<Button>(R.id.btnLocatonAd)

            iv_close_location.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {

                    // Dismissed before leaving, so the dialog's window is not left attached to
                    // this activity.
                    epicLocationDialog!!.dismiss();
                    val intent = Intent(this@ZooMapActivity, HomeScreenActivity::class.java)
                    startActivity(intent)
                }
            })

            btn_locationad.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(this@ZooMapActivity, HomeScreenActivity::class.java)
                    startActivity(intent)
                }

            })
        }
    }


    /**
     * On Android 6.0 and later, starts location updates when the permission is already held and
     * requests it otherwise. Below 6.0 it does nothing at all, not even start updates.
     */
    fun checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if ((ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), REQUEST_ACCESS_CODE_FINE_LOCATION)

            } else {

                getLocationServiceThread()
            }
        }
    }

    /**
     * Keeps the activity's location field current from GPS updates. Building an instance resets
     * location to a fresh 0,0 Location, so onLoadSetAllMarkers reads a non-null value before the
     * first fix and places the user marker at 0,0 in that case.
     */
    inner class MylocationListerner: LocationListener{
        override fun onLocationChanged(plocation: Location?) {
            // The value is stored as given, so a null argument would make location null again.
            location=plocation
        }
        override fun onStatusChanged(p0: String?, p1: Int, p2: Bundle?) {
        }
        override fun onProviderEnabled(p0: String?) {

        }
        override fun onProviderDisabled(p0: String?) {
        }
        /**
         * Runs when getLocationServiceThread builds the listener, before updates are requested;
         * "Start" is only the provider label of this placeholder Location.
         */
        init{
            location = Location("Start")
            location!!.longitude =0.0
            location!!.latitude=0.0
        }
    }

    /**
     * Handles the answer to the fine-location request. On a grant it repeats the map, fused-client
     * and provider steps that onCreate skipped. An empty result array, which the system gives when
     * the request is interrupted, counts as a denial and sends the user home with a toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode){
            REQUEST_ACCESS_CODE_FINE_LOCATION -> {
                if ((grantResults.isNotEmpty() && grantResults[0]==PackageManager.PERMISSION_GRANTED)){
                    // Same fragment lookup as in onCreate. When onCreate returned at the
                    // permission request, this is the first getMapAsync call.
                    val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
                    mapFragment.getMapAsync(this)
                    mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)

                    if (checkGPS_NETWORK_Status()){
                        getLocationServiceThread()
                    }
                    else{
                        show_LocationNetwork_Dialog()
                    }
                }
                else{
                    Toast.makeText(this,"Zoo Map is unable to run as Permission has to be granted for Access Location.", Toast.LENGTH_LONG).show()
                    // Starts HomeScreenActivity without finishing this activity.
                    startActivity(Intent(this, HomeScreenActivity::class.java))
                }
            }
        }
        // The super call runs for every request code, after the handling above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Runs on the main thread once the map is available. mMap must be assigned first because
     * onLoadSetAllMarkers and onSearch both read it. The style is loaded from the raw resource
     * style_json.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this,R.raw.style_json))
        // Turns on the zoom buttons; buildings then shows 3D building shapes where the map has
        // them.
        mMap.getUiSettings().setZoomControlsEnabled(true)
        mMap.setBuildingsEnabled(true)
        // Needs the fine-location permission; getMapAsync is reached only after the check in
        // onCreate or a grant in onRequestPermissionsResult.
        mMap.setMyLocationEnabled(true)
        onLoadSetAllMarkers()
    }

    /**
     * Back first closes an open navigation drawer, and only leaves the screen when the drawer is
     * already closed.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.drawerlayout).isDrawerOpen(GravityCompat.START)){
            findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(GravityCompat.START)
        }
        else{
            super.onBackPressed()
        }
    }
    override fun onPause() {
        // Both handler fields start out null; pausing or resuming before they are assigned would
        // otherwise throw.
        if (mHandler != null && mRunnable != null) {
            // Removing the runnable stops its pending posts while paused; myThread is not stopped
            // here and keeps posting to the UI thread.
            mHandler!!.removeCallbacks(mRunnable!!)
        }
        super.onPause()
    }

    /**
     * Re-posts the runnable that onPause removed, once both fields are set.
     */
    override fun onResume() {
        super.onResume()
        if (mHandler != null && mRunnable != null) {
            mHandler!!.post(mRunnable!!)
        }
    }

    /**
     * Dismisses the direction dialog when it is showing, so it is not left attached while the
     * activity is stopped.
     */
    override fun onStop() {
        // Screen ON/OFF
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            val powerManager = this.getSystemService(Context.POWER_SERVICE) as PowerManager
            val screenOn = powerManager.isInteractive
        }
        if (animalDirectionDialog != null && animalDirectionDialog!!.isShowing) {
            animalDirectionDialog!!.dismiss()
        }
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Sets the toolbar title only on Android 5.0 and later; the white title color applies on every
     * version.
     */
    private fun SetupToolBarMenu(){
        val toolbar: Toolbar = findViewById(R.id.zoomaptoolbar)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.title = "Animals"
        }
        toolbar.setTitleTextColor(Color.WHITE)
    }

    /**
     * Links the drawer to a toggle on the toolbar and routes drawer taps to
     * onNavigationItemSelected. syncState, called after the listener is added, sets the toggle
     * icon to the drawer's current state, and the listener keeps it in step afterward.
     */
    private fun SetupNavigationDrawerMenu(){
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val navigationView: NavigationView =findViewById(R.id.NavigationView)
        val drawer: DrawerLayout = findViewById(R.id.drawerlayout)

        // The toggle is given the view with id toolbar; the two string resources are its
        // accessibility descriptions for opening and closing the drawer.
        val toggle= ActionBarDrawerToggle(
                this,
                drawer,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close)

        drawer.addDrawerListener(toggle)
        toggle.syncState()
        navigationView.setNavigationItemSelectedListener(this)
    }

    /**
     * Each known item starts its screen and returns true at once, leaving the drawer open. Only an
     * unmatched item reaches closeDrawer. Choosing the map item starts ZooMapActivity again
     * through a new Intent.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.home-> {
                startActivity(Intent(this,HomeScreenActivity::class.java))
                return true
            }
            R.id.safari-> {
                startActivity(Intent(this,SafariActivity::class.java))
                return true
            }
            R.id.aboutus->{
                startActivity(Intent(this,AboutUsActivity::class.java))
                return true
            }
            R.id.map->{
                startActivity(Intent(this,ZooMapActivity::class.java))
                return true
            }
            R.id.animals->{
                startActivity(Intent(this,AnimalsActivity::class.java))
                return true
            }
            R.id.tariff->{
                startActivity(Intent(this,TariffActivity::class.java))
                return true
            }
        }
        // Reached only when no case above returned.
        findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * Permission lint is suppressed because every caller in this class reaches this method only
     * once the permission is held. It registers a new GPS listener, with updates at most every 1
     * ms and after at least 1 m of movement, then starts a new myThread. Calling it twice leaves
     * two listeners and two threads running.
     */
    @SuppressLint("MissingPermission")
    fun getLocationServiceThread(){

        val mylistener = MylocationListerner()
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // With no Looper argument, updates arrive on the calling thread's Looper, here the main
        // thread, which is also where location is read.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,1,1f,mylistener)

        // The new thread takes this activity, so it reads thbool from it and posts to its UI
        // thread.
        mythread = myThread(this)
        mythread!!.start()
    }

    /**
     * Asks the fused provider for its last known fix. On success with a non-null result, it copies
     * the fix into latitude and longitude, moves MYSELF and centers the camera at myselfZoomValue.
     * A failed task or a null fix leaves everything unchanged. mFusedLocationClient, mMap and
     * MYSELF must all be assigned first.
     */
    fun getMyUpdatedLocation(){
        mFusedLocationClient.lastLocation
                .addOnCompleteListener( object : OnCompleteListener<Location> {
                    override fun onComplete(task: Task<Location>) {
                        // isSuccessful alone is not enough, because a successful task can still
                        // carry a null location when the provider has no fix.
                        if (task.isSuccessful && task.result != null) {
                            val mLastLocation: Location = task.result as Location
                            val loc= LatLng(mLastLocation.latitude,mLastLocation.longitude)
                            latitude = mLastLocation.latitude
                            longitude= mLastLocation.longitude
                            MYSELF.position = loc
                            // Each call also replaces any zoom the user set, and any camera move
                            // made by onSearch, with a view of the user at zoom 20.5.
                            mMap.animateCamera( CameraUpdateFactory.newLatLngZoom(loc,myselfZoomValue))
                        }
                    }
                })
    }

    /**
     * Adds one marker for each entry of listmapAnimals, then the user marker from the location
     * field, and centers on the user at zoom 20.5. Any exception, such as a null location or a
     * null field on an animal, ends the method silently. The animal markers already added stay on
     * the map, while MYSELF stays unassigned.
     */
    fun onLoadSetAllMarkers(){
        try{
            // loadmapAnimals appends without clearing, so a second call would leave ten entries
            // and add each animal's marker twice.
            loadmapAnimals()
            val size = listmapAnimals.size
            // The range 0..size-1 is empty when size is 0; with the five loaded animals it runs i
            // from 0 to 4.
            for(i in 0..(size-1)){
                val o = listmapAnimals.get(i)
                // The !! on lat, log and image throws on a null field. Because the catch is
                // outside the loop, that also skips every later marker. The title is the animal's
                // name and appears in its info window.
                val marker: Marker = mMap.addMarker(MarkerOptions().position(LatLng(o.lat!!,o.log!!)).title(o.name).icon(BitmapDescriptorFactory.fromResource(o.image!!)))
                // The map keeps only one info window open at a time, so each call closes the
                // previous one; in the end only the user marker's window stays open.
                marker.showInfoWindow()
            }


            // Reads location, which the listener set to 0,0 at creation or to the latest GPS fix.
            // Before getLocationServiceThread has run it is null, and the !! throws into the
            // catch.
            val loc = LatLng(location!!.latitude,location!!.longitude)
            latitude = location!!.latitude
            longitude= location!!.longitude
            // The title and snippet text appear in the user marker's info window.
            MYSELF = mMap.addMarker(MarkerOptions().position(loc).title("Boss Baby!").icon(BitmapDescriptorFactory.fromResource(R.drawable.boss_baby_marker)).snippet("You are currently Here!"))
            MYSELF.showInfoWindow()
            mMap.animateCamera( CameraUpdateFactory.newLatLngZoom(loc,myselfZoomValue))
        }catch (e: Exception){

        }
    }



    // Moves the camera to the animal named in the search field, if it is on the map
    fun onSearch(view: View) {
        // The flag and tracking resets come before the empty check, so they apply to every press.
        SearchAnimalFlag = true
        // Reads the same AutoCompleteTextView that onCreate gave the dropdown adapter.
        val locationSearch = findViewById<View>(R.id.animalactv) as AutoCompleteTextView
        val s: String = locationSearch.text.toString()
        // Leading and trailing spaces are dropped, so "  Tiger " matches "Tiger". "tiger" matches
        // no branch, and the method ends without any message.
        searchloc = s.trim()

        LocationTrackingCounter = 0
        EnableLocationTrackingFlag = false

        // Empty or all-space input stops here with a toast, after the resets above.
        if (searchloc == "") {
            Toast.makeText(
                this,
                "Please type/Select Animal or Bird Name before Searching",
                Toast.LENGTH_LONG
            ).show()
            return
        }
        // Each branch acts only when that animal is in listmapAnimals: it copies the animal's
        // coordinates and marker image, then animates the camera there at zoomValue. Example:
        // "Lion" finds the Lion loaded at 12.8019606, 77.5736673 and animates there at zoom 17.
        try {
        if (searchloc == "Zebra") {
            if (listmapAnimals.contains(Zebra)) {
                AnimalDirectionLat = Zebra.lat!!
                AnimalDirectionLog = Zebra.log!!
                AnimalMarker = Zebra.image!!
                val latLng = LatLng(Zebra.lat!!, Zebra.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Hanuman Langur") {
            // "Hanuman Langur" maps to the Langur field, which loadmapAnimals assigns, so this
            // branch moves the camera.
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
            // "Himalayan Bear" maps to the Bear field.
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
            // "Antelope Enclosure" maps to the BlackBuck field.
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
            // Unlike the other branches, the direction fields and marker image are read before the
            // contains check. They are read even when Porcupine is not on the map, and an
            // unassigned Porcupine throws at once into the catch.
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
            // The whole trimmed text must equal "Turtle", so "Red Eared Turtle" and "Black Spotted
            // Turtle" never reach this branch; each has its own.
            if (listmapAnimals.contains(Turtle)) {
                AnimalDirectionLat = Turtle.lat!!
                AnimalDirectionLog = Turtle.log!!
                AnimalMarker = Turtle.image!!
                val latLng = LatLng(Turtle.lat!!, Turtle.log!!)
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoomValue))
            }
        } else if (searchloc == "Black Spotted Turtle") {
            // "Black Spotted Turtle" maps to the PondTurtle field.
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
        } catch (e: UninitializedPropertyAccessException) {
            // Only the animals that loadmapAnimals loads are assigned; any other name is ignored,
            // as the contains checks mean.
        }
    }


    /**
     * Creates the five mapped animals. Each gets a marker drawable, two name strings and a
     * coordinate pair, is assigned to its field and is appended to listmapAnimals. Only these five
     * fields are assigned here, so onLoadSetAllMarkers draws only these five, and onSearch moves
     * the camera only for their names.
     */
    fun loadmapAnimals()
    {
        // Example: Zebra gets 12.8000020, 77.5763000, and a later search for "Zebra" animates the
        // camera to that point at zoom 17.
        Zebra = mapAnimal(R.drawable.zebra_marker, "Zebra", "Zebra", 12.8000020, 77.5763000)
        // Appending in this order puts Zebra, Hanuman Langur, Lion, Giraffe and Tiger in the list,
        // which is the order onLoadSetAllMarkers adds their markers.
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


    /**
     * Background thread that repeatedly hands a new ZooMapMyThreadRunnable to the activity's UI
     * thread. It holds a reference to the activity for as long as it runs.
     */
    class myThread : Thread
    {
        val activity: ZooMapActivity

        // Resets the activity's oldLocation to a fresh 0,0 Location on every construction, on the
        // thread that builds the object.
        constructor(activity: ZooMapActivity)
        {
         // getLocationServiceThread builds the thread on the main thread, so oldLocation is set
         // there, before start.
         this.activity = activity
         this.activity.oldLocation = Location("Start")
         this.activity.oldLocation!!.latitude = 0.0
         this.activity.oldLocation!!.longitude = 0.0
        }

        // Posts to the UI thread once a second while thbool is set.
        override fun run()
        {
            // thbool is the loop's only exit. An exception in one pass, including an interrupt
            // during the sleep, is swallowed and the loop continues.
            while (activity.thbool)
            {
                try
                {
                    // Each pass builds a new runnable around this thread and queues it on the main
                    // thread, so that runnable's work runs there rather than on this thread.
                    activity.runOnUiThread(ZooMapMyThreadRunnable(this))

                    // Sleeping after posting makes the first post immediate, with later ones
                    // following about 1000 ms apart.
                    Thread.sleep(1000)
                }
                catch (ex: Exception)
                {

                }
            }
        }
    }


}
