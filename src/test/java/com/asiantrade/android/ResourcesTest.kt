/*
 * Runs under Robolectric with a plain Application, so the app's own Application class is not used.
 * The test checks three things: R's layout id equals the one LayoutIds pins, inflating that layout
 * gives a root carrying data binding's layout tag, and a StringResources id resolves to its
 * English text.
 */
package com.asiantrade.android

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {

    @Test
    fun layoutNamedThroughRIsInflatedAndPinnedIdsKeepTheNumbersTheCodeUses() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(LayoutIds.activity_contact_us, R.layout.activity_contact_us)
        val root = LayoutInflater.from(ContextThemeWrapper(context, R.style.AppTheme)).inflate(R.layout.activity_contact_us, null)
        // Data binding tags a layout's root as layout/ followed by the layout name and _0.
        assertEquals("layout/activity_contact_us_0", root.tag)
        assertEquals("Something went wrong", context.getString(StringResources.something_went_wrong))
    }
}
