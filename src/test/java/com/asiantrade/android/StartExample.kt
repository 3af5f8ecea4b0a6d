package com.asiantrade.android

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lorvilia.mobikul.activities.HomeActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ShopServer

/**
 * The README's start: starts the shop server stand-in, launches the manifest's launcher activity
 * under its application, waits for the home page and prints what the screen shows.
 * Run with `mvn -B -ntp test -Dtest=StartExample` (surefire's default pattern leaves it out of `mvn test`).
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {

    @Test
    fun start() {
        Screens.startServer()
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        val next = Screens.waitFor { shadowOf(launcher).nextStartedActivity }
        println("${launcher.javaClass.simpleName} opened ${next.component!!.shortClassName}")
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        Screens.waitFor { home.mItemBag }
        println("Toolbar: ${home.supportActionBar?.title ?: home.title}  |  ${home.mItemBag?.title}")
        println("Screen:")
        show(home.window.decorView, "  ")
        ShopServer.stop()
    }

    /** Prints each shown text and each image, indented by depth. */
    private fun show(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        when {
            view is TextView && view.text.isNotBlank() -> println("$indent${view.text}")
            view is ImageView && view.drawable != null -> println("$indent[image]")
            view is ViewGroup -> (0 until view.childCount).forEach { show(view.getChildAt(it), "$indent ") }
        }
    }
}
