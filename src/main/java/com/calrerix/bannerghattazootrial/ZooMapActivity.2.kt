package com.calrerix.bannerghattazootrial

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.BottomNavigationView
import android.support.design.widget.NavigationView
import android.support.v4.app.ActivityCompat
import android.support.v4.app.FragmentActivity
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.calrerix.bannerghattazootrial.Util.BottomNavigationViewHelper
import kotlinx.android.synthetic.main.activity_zoo_map.*

class ZooMapActivity : FragmentActivity(), OnMapReadyCallback, NavigationView.OnNavigationItemSelectedListener {

    // Assigned only after the permission check in onCreate passes. If onCreate returns early to
    // request permission, this stays unset and reading it throws
    // UninitializedPropertyAccessException.
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    var mHandler: Handler? = null
    // Holds the dialog most recently built by show_LocationNetwork_Dialog. Each call replaces it
    // with a new instance.
    var epicLocationDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_zoo_map)

        // Read here but used only by the toast at the end of onCreate, which is skipped when
        // onCreate returns early for the permission request.
        val unlockAdThanks = (getApplication() as MyApplication).unlockAdThanks

        // Keeps the display awake only while this activity's window is showing.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Created on the main thread in onCreate, so it posts to the main looper.
        mHandler = Handler()

        btnSearch.setOnClickListener { v -> onSearch(v) }

        var bottomNavigationViewEx = findViewById<View>(R.id.bottomNavView) as BottomNavigationView

        BottomNavigationViewHelper().setupBottomNavigationView(this, bottomNavigationViewEx)

        val menu = bottomNavigationViewEx.menu
        // Index 3 is the fourth menu item. It is checked to mark this screen as current, and it
        // throws if the menu has fewer than four items.
        val menuItem = menu.getItem(3)
        menuItem.isChecked = true

        SetupToolBarMenu()
        SetupNavigationDrawerMenu()

        // Insertion order is the order the adapter receives. "Hippo" and "Hippo New" share one
        // thumbnail, and so do "Ostrich" and "Ostrich New".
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

        val animalactv = findViewById<AutoCompleteTextView>(R.id.animalactv)

        // Gets the application context rather than the activity.
        animalactv.setAdapter(AnimalAutoCompleteAdapter(this.getApplicationContext(), animalList))

        findViewById<ImageView>(R.id.img_downarrow).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val animalactv = findViewById<AutoCompleteTextView>(R.id.animalactv)
                animalactv.showDropDown()

            }
        })


        // On API 23 and above without the permission, both branches make the same request (code 1)
        // and return. The map, the location client, the location check and the toast are all
        // skipped for this onCreate.
        if (Build.VERSION.SDK_INT >= 23) {
            if ((ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                    ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), 1)
                    return
                } else {
                    ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), 1)
                    return
                }
            }
        } else {
            // Below API 23, permissions are granted at install, so only a reminder is shown and
            // setup continues.
            Toast.makeText(this, "Please enable LOCATION ACCESS in your Device for the Zoo Map to function properly",
                    Toast.LENGTH_LONG).show()

        }
        // The cast throws if R.id.map is missing from the layout or is not a SupportMapFragment.
        val mapFragment = supportFragmentManager
                .findFragmentById(R.id.map) as SupportMapFragment

        mapFragment.getMapAsync(this)


        // Must run before getLocationServiceThread, which may use this lateinit client.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // The service thread starts if either GPS or network location is on. Otherwise the
        // blocking dialog is shown instead.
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
        textView.setText(unlockAdThanks)

        /* initialize toast showing text end*/

        var toast = Toast(this);

        // LENGTH_LONG shows for a few seconds. Any other custom duration is not accepted by Toast.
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


        // The custom layout replaces the default toast view, so the text comes from
        // unlockAdThanks, not from makeText.
        toast.setView(layout);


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

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {

        // Returning true consumes the Home key-up so super never sees it.
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            return true
        }
        return super.onKeyUp(keyCode, event);
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {

        val keyCode = event.keyCode
        val action = event.action

        // Menu and volume-up are consumed for every action, both down and up, so super and any
        // views never receive them. Volume-down still passes through.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true
        }

        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            return true
        }

        return super.dispatchKeyEvent(event)
    }

    // Returns true when at least one of the GPS or network providers is enabled. Any exception
    // from a provider query counts as that provider being disabled. For example, if GPS throws and
    // network is on, the result is true.
    fun checkGPS_NETWORK_Status(): Boolean {

        var gps_network_status: Boolean = false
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


    // Builds a fresh dialog on each call. It is shown only while the activity is not finishing,
    // which avoids attaching a window to an activity that is going away.
    fun show_LocationNetwork_Dialog() {

        epicLocationDialog = Dialog(this, R.style.DialogTheme)
        epicLocationDialog!!.setContentView(R.layout.custom_enable_location_toast)

        epicLocationDialog!!.findViewById<ImageView>(R.id.imageView).setImageResource(R.drawable.bann_zoo_header_light_50)

        if (!this.isFinishing && epicLocationDialog != null) {
            epicLocationDialog!!.show();
            // Prevent users from closing the popup by clicking anywhere outside the frame
            epicLocationDialog!!.setCanceledOnTouchOutside(false);
            // With both cancel paths off, Back and outside taps do nothing, so the two buttons
            // below are the only ways out.
            epicLocationDialog!!.setCancelable(false);

            val iv_close_location: ImageView = epicLocationDialog!!.findViewById<ImageView>(R.id.location_close_button)
            val btn_locationad: Button = epicLocationDialog!!.findViewById<Button>(R.id.btnLocatonAd)

            iv_close_location.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {

                    // Dismissed before leaving, so the dialog window does not stay attached to
                    // this activity.
                    epicLocationDialog!!.dismiss();
                    val intent = Intent(this@ZooMapActivity, HomeScreenActivity::class.java)
                    startActivity(intent)
                }
            })

            btn_locationad.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Starts HomeScreenActivity without dismissing the dialog.
                    val intent = Intent(this@ZooMapActivity, HomeScreenActivity::class.java)
                    startActivity(intent)
                }

            })
        }
    }


    // On API levels below 23, this does nothing, not even start the location thread. On 23 and
    // above, it requests the permission with code 1, or starts the thread when the permission is
    // already granted.
    fun checkPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            if ((ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(this, arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION), 1)

            } else {

                getLocationServiceThread()
            }
        }
    }

}
