package app.seller.ui2

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.adapters.SellerCreditMemoAdapter
import app.dialog.FileDownloader
import app.dialog.SessionUtils
import app.network.RetrofitClient
import app.seller.binding.SellerRefundsBinding
import app.seller.ui.SellerRefundsFragment
import com.asiantrade.android.R
import com.lorvilia.cyberen.models.seller.SellerCreditMemoList
import com.lorvilia.mobikul.activities.BaseActivity

/**
 * Handler of a credit memo row of SellerRefundsFragment. The row itself opens the memo
 * (CreditMemoItemBinding2); the right button downloads its PDF, after asking for the storage
 * permission (request 1003, which SellerRefundsFragment answers with onCreditMemoSelected).
 */
class CreditMemoHandler(@JvmField val fragment: SellerRefundsFragment) {

    fun onRightButtonClick(creditMemo: SellerCreditMemoList?) {
        if (creditMemo == null) {
            return
        }
        if (ContextCompat.checkSelfPermission(fragment.context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= 23) {
            // The fragment finds the memo again through the adapter's position once granted.
            val refundsList = fragment.view?.let { DataBindingUtil.getBinding<SellerRefundsBinding>(it) }?.orderRefundsRv
            (refundsList?.adapter as? SellerCreditMemoAdapter)?.position = creditMemo.adapterPosition
            fragment.requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 1003)
        } else {
            onCreditMemoSelected(creditMemo)
        }
    }

    /**
     * Downloads the PDF of the memo of the order in the fragment's "incrementId" argument.
     */
    fun onCreditMemoSelected(creditMemo: SellerCreditMemoList) {
        val context = fragment.context ?: return
        val incrementId = fragment.arguments?.getString("incrementId") ?: ""
        val creditMemoUrl = StringBuilder(RetrofitClient.getRetrofit().baseUrl().toString())
                .append("api/order/printCreditMemo?storeId=").append(SessionUtils.getStoreId(context))
                .append("&customerToken=").append(SessionUtils.getCustomerToken(context))
                .append("&incrementId=").append(incrementId)
                .append("&creditMemoId=").append(creditMemo.entityId ?: "")
                .toString()
        val toastMessage = fragment.getString(R.string.download_started)
        if (toastMessage.isNotEmpty()) {
            val activity = context as BaseActivity
            activity.mToast?.cancel()
            activity.mToast = Toast.makeText(context, toastMessage, Toast.LENGTH_LONG)
            activity.mToast!!.show()
        }
        FileDownloader.downloadFile(context, creditMemoUrl, "CreditMemo" + creditMemo.entityId + ".pdf", "application/pdf")
    }
}
