/*
 * Handles the PDF header info response for the print-header management screen and clears the view
 * model's loading flag on either outcome. On success it hands the header info to the view model
 * and refreshes it. On failure or error it shows a toast, cancelling any earlier toast so messages
 * replace one another instead of queueing.
 */
package app.cyberen.handlers

import android.content.Context
import android.widget.Toast

import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.cyberen.activities.ManagePrintPdfHeaderActivity
import com.lorvilia.cyberen.models.pdfheader.PdfHeaderInfoDataResponse

import app.network.ResponseObserver

class PrintPdfHeaderObserver(private val activity: ManagePrintPdfHeaderActivity, context: Context, showLoader: Boolean) : ResponseObserver<PdfHeaderInfoDataResponse>(context, showLoader) {
    override fun onError(e: Throwable) {
        super.onError(e)
        activity.viewModel.setLoading(false)
        val message = activity.getString(R.string.something_went_wrong)
        if (message.isNotEmpty()) {
            // This path casts the observer's context to BaseActivity, so the context given to the
            // constructor must be one.
            val baseActivity = context as BaseActivity
            baseActivity.mToast?.cancel()
            baseActivity.mToast = Toast.makeText(context, message, Toast.LENGTH_LONG)
            baseActivity.mToast!!.show()
        }
    }

    override fun onNext(pdfHeaderInfoDataResponse: PdfHeaderInfoDataResponse) {
        super.onNext(pdfHeaderInfoDataResponse)
        activity.viewModel.setLoading(false)
        // When success is false, only the server's own message is shown, and nothing at all if
        // that message is empty.
        if (pdfHeaderInfoDataResponse.success) {
            activity.viewModel.setHeaderInfo(pdfHeaderInfoDataResponse.headerInfo)
            activity.viewModel.refresh()
        } else {
            val message = pdfHeaderInfoDataResponse.message
            if (message.isNotEmpty()) {
                activity.mToast?.cancel()
                activity.mToast = Toast.makeText(activity, message, Toast.LENGTH_SHORT)
                activity.mToast!!.show()
            }
        }
    }
}
