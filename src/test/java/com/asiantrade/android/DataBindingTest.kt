/*
 * Starts the seller question screen and the customer contact screen under Robolectric and checks
 * that each one's content binding is its own generated binding type.
 */
package com.asiantrade.android

import app.databinding3.ContactUsBinding
import app.seller.binding.AskQuestionsBinding
import com.lorvilia.cyberen.activities.AskQuestionsToAdminActivity
import com.lorvilia.mobikul.activities.ContactUsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataBindingTest {

    @Test
    fun sellerAndCustomerScreensGetTheirOwnBindingsThroughTheMappers() {
        // setup() takes the activity through create, start and resume, so its content binding
        // exists before the type check.
        val seller = Robolectric.buildActivity(AskQuestionsToAdminActivity::class.java).setup().get()
        assertTrue(seller.mContentViewBinding is AskQuestionsBinding)
        val customer = Robolectric.buildActivity(ContactUsActivity::class.java).setup().get()
        assertTrue(customer.mContentViewBinding is ContactUsBinding)
    }
}
