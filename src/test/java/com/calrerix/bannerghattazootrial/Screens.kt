package com.calrerix.bannerghattazootrial

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.support.design.widget.NavigationView
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Test helpers: open a screen as Android would, run the main thread, read what a screen started. */
fun <T : Activity> open(screen: Class<T>, intent: Intent = Intent(RuntimeEnvironment.getApplication(), screen)): T {
    val activity = Robolectric.buildActivity(screen, intent).setup().get()
    idle()
    shadowOf(activity).clearNextStartedActivities()
    return activity
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** The screen class of the next activity that [activity] started, or null. */
fun startedBy(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

fun Activity.drawerItem(id: Int) = findViewById<NavigationView>(R.id.NavigationView).menu.performIdentifierAction(id, 0)

fun Activity.toolbarTitle(id: Int) = findViewById<Toolbar>(id).title.toString()

/** A row of a RecyclerView, made and bound by its own adapter. */
fun RecyclerView.row(position: Int): View {
    @Suppress("UNCHECKED_CAST")
    val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    val holder = adapter.createViewHolder(this, adapter.getItemViewType(position))
    adapter.bindViewHolder(holder, position)
    return holder.itemView
}

fun RecyclerView.titles() = (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(R.id.txvTitle).text.toString() }

/** The text of the latest custom-view toast, such as the trial toast. */
fun latestToastText() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.textView).text.toString()
