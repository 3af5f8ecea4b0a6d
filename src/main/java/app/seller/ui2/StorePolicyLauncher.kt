/*
 * Opens StorePolicyActivity from a SellerProfileMoreMenuFragment and passes the policy text, which
 * may be null, and its title as extras; fragment is just a second getter for the same host.
 */
package app.seller.ui2

import android.content.Intent
import app.seller.ui.SellerProfileMoreMenuFragment
import com.lorvilia.cyberen.activities.StorePolicyActivity

class StorePolicyLauncher(val host: SellerProfileMoreMenuFragment) {
    val fragment: SellerProfileMoreMenuFragment
        get() = host

    fun openStorePolicy(title: String, policy: String?) {
        val intent = Intent(host.context, StorePolicyActivity::class.java)
        intent.putExtra("store_policy", policy)
        intent.putExtra("store_policy_title", title)
        host.startActivity(intent)
    }
}
