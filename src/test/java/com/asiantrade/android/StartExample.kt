package com.asiantrade.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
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
        System.setProperty("shop.baseUrl", ShopServer.start(0))
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<android.app.Activity>, launch).setup().get()
        var next = shadowOf(launcher).nextStartedActivity
        repeat(100) {
            if (next == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100); next = shadowOf(launcher).nextStartedActivity }
        }
        println("${launcher.javaClass.simpleName} opened ${next.component!!.shortClassName}")
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup().get()
        repeat(100) { if (home.mItemBag == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) } }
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
            view is android.widget.ImageView && view.drawable != null -> println("$indent[image]")
            view is ViewGroup -> (0 until view.childCount).forEach { show(view.getChildAt(it), "$indent ") }
        }
    }
}
