/*
 * Drives ZooMapActivity against shadowed location, permission and package-manager services and
 * inspects its map object, mMap, for markers, camera and style. The screen runs a tracking thread,
 * mythread, while thbool is set, and that thread works in real time. Tests that depend on it
 * therefore poll with waitUntil, which sleeps and then drains the main looper. Every opened map is
 * recorded so that @After can clear thbool and join its thread. The trial list gives, in marker
 * order, the title and position each trial marker must have. The tests cover the permission
 * answer, the location-off dialog, key handling, autocomplete, search, GPS fixes and the
 * directions dialog.
 */
package com.calrerix.bannerghattazootrial

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ZooMapTest {
    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    /**
     * Every screen opened through openMap is added here so its thread can be stopped after the
     * test.
     */
    private val maps = ArrayList<ZooMapActivity>()
    /**
     * Marker titles and positions in the exact order the screen must add them.
     */
    private val trial = listOf("Zebra" to LatLng(12.8000020, 77.5763000), "Hanuman Langur" to LatLng(12.8011301, 77.5760588),
        "Lion" to LatLng(12.8019606, 77.5736673), "Giraffe" to LatLng(12.7996130, 77.5757100), "Tiger" to LatLng(12.8010580, 77.5745460))

    /** The screen lets its tracking thread run on; the tests stop it. */
    @After
    fun stopThreads() = maps.forEach { it.thbool = false; it.mythread?.join(3000) }

    private fun openMap() = open(ZooMapActivity::class.java).also { maps.add(it) }

    /** Answers the permission request as the user would. */
    private fun answer(map: ZooMapActivity, granted: Boolean) {
        // The permission is granted before the callback, so any permission check made inside the
        // callback sees it.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Request code 1 matches the code the screen uses when it asks, which is checked in the
        // first test.
        map.onRequestPermissionsResult(1, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
        // Runs main-thread work posted by the callback before the test continues.
        idle()
    }

    private fun grantedMap() = openMap().also { answer(it, true) }

    /** Lets the once-a-second tracking thread tick, in real time, until [condition] holds. */
    private fun waitUntil(condition: () -> Boolean) {
        // A 10-second deadline; check throws an IllegalStateException with "timed out" once it
        // passes.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Sleeping gives the tracking thread time to run, and idle then runs whatever it
            // posted to the main looper.
            Thread.sleep(50)
            idle()
        }
    }

    private fun search(map: ZooMapActivity, text: String) {
        map.findViewById<AutoCompleteTextView>(R.id.animalactv).setText(text)
        map.findViewById<View>(R.id.btnSearch).performClick()
        idle()
    }

    /**
     * Builds a GPS fix stamped with the current time.
     */
    private fun fix(lat: Double, lng: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        latitude = lat
        longitude = lng
        time = System.currentTimeMillis()
    }

    @Test
    fun asksForLocationThenShowsTheTrialAnimalsAndTheOwnMarker() {
        val map = openMap()
        // The screen must have requested fine location on open, before any answer is given.
        val request = shadowOf(map).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), request.requestedPermissions.toList())
        assertEquals(1, request.requestCode)
        answer(map, true)
        // The raw style resource must equal the map's style JSON exactly.
        val style = app.resources.openRawResource(R.raw.style_json).bufferedReader().readText()
        assertEquals(style, map.mMap.mapStyle!!.json)
        val icons = listOf(R.drawable.zebra_marker, R.drawable.langur_marker_48, R.drawable.lion_marker_48,
            R.drawable.ziraffe_marker_48, R.drawable.tiger_marker_60, R.drawable.boss_baby_marker)
        // Before any fix, the own marker comes last at 0,0 after the five trial markers.
        assertEquals(trial + ("Boss Baby!" to LatLng(0.0, 0.0)), map.mMap.markers.map { it.title to it.position })
        // Marker icons must follow the same order as the titles above.
        assertEquals(icons, map.mMap.markers.map { it.icon!!.resourceId })
        assertTrue(map.MYSELF.isInfoWindowShown)
        assertEquals(LatLng(0.0, 0.0), map.mMap.cameraTarget)
        assertEquals(map.myselfZoomValue, map.mMap.cameraZoom)
    }

    @Test
    fun deniedPermissionGivesTheToastAndOpensHome() {
        val map = openMap()
        answer(map, false)
        // The exact text of the toast shown after a denial.
        assertEquals("Zoo Map is unable to run as Permission has to be granted for Access Location.", ShadowToast.getTextOfLatestToast())
        assertEquals(HomeScreenActivity::class.java.name, startedBy(map))
    }

    @Test
    fun withLocationOffTheBlockingDialogsTwoExitsGoHome() {
        // GPS is turned off and the permission granted before the screen opens, so the blocking
        // dialog is up on open.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Each exit button is tried on a freshly opened screen.
        for (exit in listOf(R.id.location_close_button, R.id.btnLocatonAd)) {
            val map = openMap()
            val dialog = map.epicLocationDialog!!
            assertTrue(dialog.isShowing)
            dialog.findViewById<View>(exit).performClick()
            assertEquals(HomeScreenActivity::class.java.name, startedBy(map))
            // No tracking thread may have been started.
            assertNull(map.mythread)
        }
    }

    @Test
    fun menuAndVolumeUpAreSwallowedAndHomeKeyUpIsConsumed() {
        val map = openMap()
        // Menu down and volume-up up are consumed, home key-up is consumed, and volume down is
        // passed on.
        assertTrue(map.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU)))
        assertTrue(map.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_VOLUME_UP)))
        assertTrue(map.onKeyUp(KeyEvent.KEYCODE_HOME, KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_HOME)))
        assertFalse(map.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)))
    }

    @Test
    fun autocompleteListsAllAnimalsWithOnlyTheTrialOnesSelectableAndFiltersIgnoringCase() {
        val map = grantedMap()
        val field = map.findViewById<AutoCompleteTextView>(R.id.animalactv)
        val adapter = field.adapter as AnimalAutoCompleteAdapter
        // The adapter holds 62 animals in total.
        assertEquals(62, adapter.count)
        val trialNames = trial.map { it.first }
        for (position in 0 until adapter.count) {
            val row = adapter.getView(position, null, field.parent as android.view.ViewGroup)
            val name = (adapter.getItem(position) as AnimalItem).name
            // Trial rows are fully opaque and the rest are at half alpha.
            assertEquals(name, if (name in trialNames) 1.0f else 0.5f, row.findViewById<LinearLayout>(R.id.llmapanim).alpha)
            // The inner layout is clickable on non-trial rows and not clickable on trial rows.
            assertEquals(name, name !in trialNames, row.findViewById<LinearLayout>(R.id.llmapanimal).isClickable)
        }
        map.findViewById<View>(R.id.img_downarrow).performClick()
        assertTrue(field.isPopupShowing)
        val all = (0 until adapter.count).map { (adapter.getItem(it) as AnimalItem).name }
        // Android's Filter runs on a worker thread, so the test waits for the count to drop below
        // 62 instead of checking at once.
        field.setText("LI")
        waitUntil { adapter.count < 62 }
        // The filtered names must keep their original order and match ignoring case.
        assertEquals(all.filter { it.lowercase().contains("li") }, (0 until adapter.count).map { (adapter.getItem(it) as AnimalItem).name })
    }

    @Test
    fun searchMovesTheCameraToTheNamedTrialAnimalAndIgnoresOthers() {
        val map = grantedMap()
        val lion = trial[2].second
        // The padding spaces must be ignored: the camera goes to the lion at zoom 17 and
        // AnimalMarker takes the lion icon.
        search(map, " Lion ")
        assertEquals(lion, map.mMap.cameraTarget)
        assertEquals(17f, map.mMap.cameraZoom)
        assertEquals(R.drawable.lion_marker_48, map.AnimalMarker)
        // An unknown name leaves the camera where it is.
        search(map, "Hippo")
        assertEquals(lion, map.mMap.cameraTarget)
        // A blank query shows the prompt toast and does not move the camera.
        search(map, "  ")
        assertEquals("Please type/Select Animal or Bird Name before Searching", ShadowToast.getTextOfLatestToast())
        assertEquals(lion, map.mMap.cameraTarget)
        search(map, "Tiger")
        assertEquals(trial[4].second, map.mMap.cameraTarget)
    }

    private fun navigation(lat: Double, lng: Double, mapsApp: Boolean): Intent {
        // A navigation URI for the target position in walking mode, optionally pinned to the maps
        // package.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$lat,$lng&mode=w"))
        if (mapsApp) intent.setPackage("com.google.android.apps.maps")
        return intent
    }

    private fun installNavigation(lat: Double, lng: Double) {
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "com.google.android.apps.maps"; name = "Navigation" } }
        // Registers the resolve info for both the plain and the pinned intent, so a lookup with or
        // without the package finds it.
        for (pinned in listOf(false, true)) shadowOf(app.packageManager).addResolveInfoForIntent(navigation(lat, lng, pinned), info)
    }

    @Test
    fun gpsFixesMoveTheOwnMarkerAndACameraMovePausesTracking() {
        val map = grantedMap()
        // Delivers the fix to the screen's location listeners.
        shadowOf(locationManager).simulateLocation(fix(12.8005, 77.5750))
        // Both the own marker and the camera must follow the fix.
        waitUntil { map.MYSELF.position == LatLng(12.8005, 77.5750) }
        assertEquals(LatLng(12.8005, 77.5750), map.mMap.cameraTarget)
        waitUntil { map.EnableLocationTrackingFlag }
        // A camera move clears the tracking flag and resets the counter to 0; tracking must then
        // come back on by itself.
        map.mMap.cameraMoveListener!!.onCameraMove()
        assertFalse(map.EnableLocationTrackingFlag)
        assertEquals(0, map.LocationTrackingCounter)
        waitUntil { map.EnableLocationTrackingFlag }
    }

    @Test
    fun afterASearchTheDirectionsDialogOffersWalkingDirectionsAndEachExitClearsTheTarget() {
        val map = grantedMap()
        val lion = trial[2].second
        // Without an app for walking navigation no dialog is offered.
        search(map, "Lion")
        // Waits until the thread clears SearchAnimalFlag, which shows it has finished handling the
        // search.
        waitUntil { !map.SearchAnimalFlag }
        assertNull(map.animalDirectionDialog)
        installNavigation(lion.latitude, lion.longitude)
        // Each exit is tried after a fresh search for the lion.
        for (exit in listOf(R.id.direction_close_button, R.id.btnCancel, R.id.btnDirection)) {
            search(map, "Lion")
            waitUntil { map.animalDirectionDialog?.isShowing == true }
            val dialog = map.animalDirectionDialog!!
            val message = dialog.findViewById<android.widget.TextView>(R.id.txtMessage).text.toString()
            assertTrue(message, message.contains("Lion Enclosure"))
            dialog.findViewById<View>(exit).performClick()
            assertFalse(dialog.isShowing)
            // Every exit resets the target latitude, longitude and marker icon to 0.
            assertEquals(listOf(0.0, 0.0, 0), listOf(map.AnimalDirectionLat, map.AnimalDirectionLog, map.AnimalMarker))
        }
        val started = shadowOf(map).nextStartedActivity
        // The started intent is compared in URI form with walking navigation pinned to the maps
        // package.
        assertEquals(navigation(lion.latitude, lion.longitude, true).toUri(0), started.toUri(0))
    }

    @Test
    fun withLocationTurnedOffTheTickStopsTrackingAndShowsTheLocationDialog() {
        val map = grantedMap()
        // GPS is turned off while tracking is running; the next tick must clear thbool, show the
        // location dialog and let the thread end.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        waitUntil { !map.thbool }
        assertTrue(map.epicLocationDialog!!.isShowing)
        map.mythread!!.join(3000)
        assertFalse(map.mythread!!.isAlive)
    }
}
