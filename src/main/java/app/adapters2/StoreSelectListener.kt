/*
 * Switches the app to another store when a store row with no sub-stores is tapped. If the tapped
 * id differs from the saved one, it closes the drawer and saves the new store's id, code and name.
 * It then blanks the currency, clears the cache and logs the user out. Finally it restarts from
 * the splash screen in a new task. Tapping the store that is already current does nothing.
 */
package app.adapters2

import android.content.Intent
import android.view.View
import app.dialog.CacheUtils
import app.dialog.SessionUtils
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.activities.HomeActivity
import com.lorvilia.mobikul.activities.SplashScreenActivity
import com.lorvilia.mobikul.models.homepage.StoreData

class StoreSelectListener(val adapter: StoresAdapter, val store: StoreData, val holder: StoresAdapter.StoresViewHolder) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The adapter's fragment must be attached here, or the !! throws; that context is later
        // cast to HomeActivity and BaseActivity.
        val context = adapter.fragment.context!!
        // Compares ids only, so choosing the current store again does not restart the app.
        if (SessionUtils.getStoreId(context) != store.id) {
            (context as HomeActivity).contentViewBinding.drawerLayout!!.closeDrawers()

            adapter.selectedPosition = holder.adapterPosition
            SessionUtils.setStoreId(context, store.id)
            SessionUtils.setStoreCode(context, store.code)
            SessionUtils.setStoreName(context, store.name)
            // Currency is blanked rather than copied, so whatever runs after the splash screen
            // starts with none set for the new store.
            SessionUtils.setStoreCurrency(context, "")
            CacheUtils.clearCache(context)
            // Login state is cleared along with the cache, so nothing from the old store's session
            // carries over.
            SessionUtils.setLoggedIn(context, false)

            val intent = Intent(context, SplashScreenActivity::class.java)
            // CLEAR_TASK with NEW_TASK removes every activity in the current task, so the splash
            // screen starts as the only one.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
            (context as BaseActivity).finish()
            adapter.notifyDataSetChanged()
        }
    }

}
