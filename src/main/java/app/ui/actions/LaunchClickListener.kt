/*
 * Dismisses the dialog, then starts the intent that the application's getLaunchIntent builds for
 * the launcher's context.
 */
package app.ui.actions

import android.content.DialogInterface
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.helpers.MobikulApplication

class LaunchClickListener(val launcher: CatalogProductHandler) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        // The casts assume mContext is a BaseActivity whose application is a MobikulApplication;
        // any other type throws here.
        launcher.mContext.startActivity(((launcher.mContext as BaseActivity).getApplication() as MobikulApplication).getLaunchIntent(launcher.mContext))
    }
}
