package com.calrerix.bannerghattazootrial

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
import android.support.design.widget.NavigationView
import android.support.v4.app.FragmentActivity
import android.support.v4.view.GravityCompat
import android.support.v4.widget.DrawerLayout
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import android.widget.Toast

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Markers are placed only after location permission (request code 1) is granted, and the own
 * marker then follows GPS fixes through a polling thread.
 */
class ZooMapActivity : FragmentActivity(), OnMapReadyCallback, NavigationView.OnNavigationItemSelectedListener{
    private var listmapAnimals = ArrayList<mapAnimal>()

    var AnimalDirectionLat: Double = 0.0
    var AnimalDirectionLog: Double = 0.0
    var AnimalMarker: Int = 0
    var EnableLocationTrackingFlag: Boolean = false
    var LocationTrackingCounter: Int = 0
    var FirstLoadFlag: Boolean = true
    val iCounter: Int = 0
    var searchloc: String = ""
    var thbool: Boolean = true
    var oldLocation: Location? = null
    private lateinit var animalDirectionDialog: Dialog
    private lateinit var mHandler: Handler
    private lateinit var mRunnable: Runnable

    inner class MylocationListerner: LocationListener{
        override fun onLocationChanged(plocation: Location?) {
            // Runs on the thread that registered the listener. The value is only read later by
            // myThread's one-second poll, not pushed to the marker here.
            location=plocation
        }
        override fun onStatusChanged(p0: String?, p1: Int, p2: Bundle?) {
        }
        override fun onProviderEnabled(p0: String?) {

        }
        override fun onProviderDisabled(p0: String?) {
        }
        /**
         * Seeds location with a (0, 0) fix so that onLoadSetAllMarkers can dereference it before
         * the first real GPS fix arrives. Until then the own marker sits at latitude 0, longitude
         * 0.
         */
        init{
            location = Location("Start")
            location!!.longitude =0.0
            location!!.latitude=0.0
        }
    }

    lateinit var MYSELF: Marker
    val myselfZoomValue: Float = 14f
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var location: Location?=null
    lateinit var mythread: myThread

    class myThread(activity: ZooMapActivity) : Thread() {
        private val owner: ZooMapActivity = activity
        init{
            owner.oldLocation = Location("Start")
            owner.oldLocation!!.latitude=0.0
            owner.oldLocation!!.longitude=0.0
        }
        /**
         * Polls once per second until thbool turns false. Any exception, including an interrupt
         * during sleep, is swallowed and the loop keeps going.
         */
        override fun run() {
            while (owner.thbool){
                try {
                    owner.runOnUiThread {
                        // Move the own marker to the newest location fix
                        val current = owner.location
                        // MYSELF stays unassigned if the map is not ready yet or
                        // onLoadSetAllMarkers failed before creating it, so this check avoids an
                        // UninitializedPropertyAccessException.
                        if (current != null && owner::MYSELF.isInitialized) {
                            owner.MYSELF.position = LatLng(current.latitude, current.longitude)
                        }
                    }
                    Thread.sleep(1000)
                }catch (e: Exception){
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode){
            1 -> {
                // An empty grantResults array counts as a denial. Only the first permission in the
                // request decides the outcome.
                if ((grantResults.isNotEmpty() && grantResults[0]==PackageManager.PERMISSION_GRANTED)){
                    // The map is requested only after the grant, so onMapReady's
                    // setMyLocationEnabled always runs with location permission.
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
                    // On denial this opens the home screen without finishing this activity.
                    startActivity(Intent(this, HomeScreenActivity::class.java))
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private lateinit var mMap: GoogleMap
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this,R.raw.style_json))
        mMap.getUiSettings().setZoomControlsEnabled(true)
        mMap.setBuildingsEnabled(true)
        mMap.setMyLocationEnabled(true)
        onLoadSetAllMarkers()
    }

    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.drawerlayout).isDrawerOpen(GravityCompat.START)){
            findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(GravityCompat.START)
        }
        else{
            super.onBackPressed()
        }
    }
    override fun onPause() {
        // Both handler fields are lateinit; pausing or resuming before they are assigned would
        // otherwise throw.
        if (::mHandler.isInitialized && ::mRunnable.isInitialized) {
            mHandler.removeCallbacks(mRunnable)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (::mHandler.isInitialized && ::mRunnable.isInitialized) {
            mHandler.post(mRunnable)
        }
    }

    override fun onStop() {
        // Screen ON/OFF
        if (Build.VERSION.SDK_INT >= 20) {
            val powerManager = this.getSystemService(Context.POWER_SERVICE) as PowerManager
            val screenOn = powerManager.isInteractive
        }
        // Dismissing here keeps the dialog from staying attached to an activity that is no longer
        // visible.
        if (::animalDirectionDialog.isInitialized && animalDirectionDialog.isShowing) {
            animalDirectionDialog.dismiss()
        }
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun SetupToolBarMenu(){
        val toolbar: Toolbar = findViewById(R.id.zoomaptoolbar)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.title = "Animals"
        }
        toolbar.setTitleTextColor(Color.WHITE)
    }

    private fun SetupNavigationDrawerMenu(){
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val navigationView: NavigationView =findViewById(R.id.NavigationView)
        val drawer: DrawerLayout = findViewById(R.id.drawerlayout)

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
            // Starts a fresh ZooMapActivity on top of this one rather than reusing it.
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
        // Only ids not matched above reach this line; the listed items return without closing the
        // drawer.
        findViewById<DrawerLayout>(R.id.drawerlayout).closeDrawer(GravityCompat.START)
        return true
    }

    @SuppressLint("MissingPermission")
    fun getLocationServiceThread(){

        val mylistener = MylocationListerner()
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // A minimum time of 1 ms and a minimum distance of 1 m means nearly every GPS fix is
        // delivered.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,1,1f,mylistener)

        mythread = myThread(this)
        mythread.start()
    }

    fun getMyUpdatedLocation(){
        mFusedLocationClient.lastLocation
                .addOnCompleteListener( object : OnCompleteListener<Location> {
                    override fun onComplete(task: Task<Location>) {
                        // The result is null when no last known location exists; in that case
                        // nothing moves.
                        if (task.isSuccessful && task.result != null) {
                            val mLastLocation: Location = task.result as Location
                            val loc= LatLng(mLastLocation.latitude,mLastLocation.longitude)
                            latitude = mLastLocation.latitude
                            longitude= mLastLocation.longitude
                            MYSELF.position = loc
                            mMap.animateCamera( CameraUpdateFactory.newLatLngZoom(loc,myselfZoomValue))
                        }
                    }
                })
    }

    fun onLoadSetAllMarkers(){
        try{
            loadmapAnimals()
            val size = listmapAnimals.size
            // When the list is empty, 0..-1 is an empty range and no animal markers are added.
            for(i in 0..(size-1)){
                val o = listmapAnimals.get(i)
                // A null lat, log or image throws here, and the catch below then skips every
                // remaining marker and the own marker.
                val marker: Marker = mMap.addMarker(MarkerOptions().position(LatLng(o.lat!!,o.log!!)).title(o.name).icon(BitmapDescriptorFactory.fromResource(o.image!!)))
                marker.showInfoWindow()
            }


            // Uses the (0, 0) seed from MylocationListerner if no GPS fix has arrived yet, and
            // throws if the listener was never created.
            val loc = LatLng(location!!.latitude,location!!.longitude)
            latitude = location!!.latitude
            longitude= location!!.longitude
            MYSELF = mMap.addMarker(MarkerOptions().position(loc).title("Boss Baby!").icon(BitmapDescriptorFactory.fromResource(R.drawable.boss_baby_marker)).snippet("You are currently Here!"))
            MYSELF.showInfoWindow()
            mMap.animateCamera( CameraUpdateFactory.newLatLngZoom(loc,myselfZoomValue))
        }catch (e: Exception){

        }
    }


}
