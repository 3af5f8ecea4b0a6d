/*
 * On a view click, closes the activity's tracked mCustomDialog if it is showing. The context must
 * be a BaseActivity.
 */
package app.dialog

import android.content.Context
import android.view.View
import com.lorvilia.mobikul.activities.BaseActivity

class DismissDialogClickListener(val context: Context) : View.OnClickListener {
    override fun onClick(p0: View?) {
        if ((context as BaseActivity).mCustomDialog != null && context.mCustomDialog!!.isShowing) {
            (context as BaseActivity).mCustomDialog?.dismiss()
        }
    }
}
