/*
 * Fills the account header from the stored customer name and e-mail. On first creation only, it
 * adds the recent-orders, address and review fragments to their containers. Request code 1004
 * serves both the storage permission request and the result handled in onActivityResult. A full
 * grant calls PermissionHelpers.onStoragePermissionsGranted, and a returned URI goes to the avatar
 * view.
 */
package com.lorvilia.mobikul.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import app.databinding3.ActivityDashboardBinding
import app.dialog.SessionUtils
import app.helpers.permissions.PermissionHelpers
import app.ui.actions.StoragePermissionHelper
import app.ui.fragments.AddressBookFragment
import app.ui.fragments.DashboardRecentOrdersFragment
import app.ui.fragments.DashboardReviewsFragment
import com.asiantrade.android.R

/**
 * The customer's account overview: name, e-mail, and the recent orders, addresses and reviews, one fragment each.
 * The profile picture needs the storage permissions, asked through StoragePermissionHelper.
 */
class DashboardActivity : BaseActivity() {
    lateinit var contentViewBinding: ActivityDashboardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_dashboard)
        supportActionBar?.title = getString(StringResources.dashboard)
        contentViewBinding.customerName = SessionUtils.getCustomerName(this)
        contentViewBinding.customerEmail = SessionUtils.getCustomerEmail(this)
        contentViewBinding.handler = StoragePermissionHelper(this)
        // After recreation the fragment manager restores the three fragments; adding them again
        // would duplicate them.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.dashboard_recent_orders, DashboardRecentOrdersFragment())
                    .add(R.id.dashboard_addresses, AddressBookFragment())
                    .add(R.id.dashboard_reviews, DashboardReviewsFragment())
                    .commit()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The non-empty check matters because all() is true on an empty array, which Android
        // passes when the request was interrupted; every permission asked must be granted, so one
        // denial out of two skips the call.
        if (requestCode == 1004 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            PermissionHelpers.onStoragePermissionsGranted(this)
        }
    }

    /** The picked profile picture is shown in the avatar. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or one without a URI leaves the avatar unchanged.
        if (requestCode == 1004 && resultCode == RESULT_OK && data?.data != null) {
            contentViewBinding.avatarImage.setImageURI(data.data)
        }
    }
}
