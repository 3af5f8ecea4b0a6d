/*
 * Runs a bottom sheet where the user reports a seller. newInstance packs the page, seller id,
 * product name and ReportData into arguments, and onCreateView inflates the binding and hooks
 * ShowListener. onActivityCreated then binds the report and a ReportPresenter, and builds one
 * radio button per reason plus an optional "Other" button. ReasonCheckedListener reads
 * otherMethodRb and mContentViewBinding to react to picks. A global layout listener on the
 * container keeps the divider as tall as the soft keyboard; it is registered once and removed in
 * onDestroy.
 */
package app.seller.ui

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import com.asiantrade.android.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lorvilia.mobikul.activities.ProductDetailsActivity
import com.lorvilia.cyberen.models.sellerinfo.ReportData
import app.seller.binding.SellerReportBinding
import app.seller.ui2.ReportPresenter
import app.ui.fragments.BaseBottomSheetDialog
import app.dialog.AppUtils.ChatNotificationHelper
import app.dialog.SessionUtils

/**
 * Bottom sheet dialog for reporting a seller.
 */
class ReportSellerSheet : BaseBottomSheetDialog() {
    /**
     * Initialised in onCreateView, and read by onActivityCreated, the layout listener, onDestroy
     * and ReasonCheckedListener.
     */
    lateinit var mContentViewBinding: SellerReportBinding
    /**
     * The "Other" reason button, or null when the report offers no other reason;
     * ReasonCheckedListener compares tags against it.
     */
    var otherMethodRb: RadioButton? = null

    /**
     * Set once the global layout listener is registered, so it is added at most once and removed
     * only if it was added.
     */
    private var layoutListenerAdded = false

    // Resizes the keyboard height layout so the sheet stays above the soft keyboard
    val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val owner = context
            // Only a ProductDetailsActivity host is measured, and other hosts give 0. The keyboard
            // shrinks that activity's root, so screen height minus root height approximates the
            // keyboard height.
            val heightDiff = if (owner is ProductDetailsActivity) {
                ChatNotificationHelper.screenHeight - owner.mContentViewBinding.root.height
            } else {
                0
            }

            // Differences under 200 count as no keyboard. For example, screen 2000 with root 1950
            // gives 50, so the spacer is 0; root 1200 gives an 800 spacer.
            val spacerHeight = if (heightDiff < 200) 0 else heightDiff
            // Set only on a change: setting layoutParams asks for another layout pass.
            if (mContentViewBinding.divider.layoutParams.height != spacerHeight) {
                mContentViewBinding.divider.layoutParams =
                    mContentViewBinding.divider.layoutParams.apply {
                        height = spacerHeight
                    }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            fromWhichPage: Int,
            reportData: ReportData?,
            id: String,
            productName: String?
        ): ReportSellerSheet {
            // These keys must match those read in onActivityCreated. A null reportData leaves the
            // form with no reason buttons.
            val args = Bundle()
            args.putInt("fromWhichPage", fromWhichPage)
            args.putString("productSellerId", id)
            args.putString("productName", productName)
            args.putParcelable("reportData", reportData)
            val fragment = ReportSellerSheet()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val report = arguments?.getParcelable<ReportData>("reportData")
        mContentViewBinding.report = report
        mContentViewBinding.viewModel = ReportPresenter(this@ReportSellerSheet)
        mContentViewBinding.reportId = arguments?.getInt("fromWhichPage")
        // Each showing starts with an empty flagMessage.
        mContentViewBinding.report?.flagMessage = ""
        val param = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // Each reason becomes a radio button tagged with its entityId, which ReasonCheckedListener
        // stores as the selected reason.
        mContentViewBinding.report?.productFlagReasons?.forEach {
            val reasonButton = RadioButton(context)

            reasonButton.layoutParams = param
            reasonButton.text = it.reason
            reasonButton.textSize = 14f
            reasonButton.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            reasonButton.setTextColor(resources.getColor(R.color.text_color_primary))
            reasonButton.tag = it.entityId
            reasonButton.highlightColor = resources.getColor(R.color.actionBarItemsColor)
            mContentViewBinding
                .reasonGroup
                .addView(reasonButton)
        }

        // The listener is attached before the "Other" button is checked below. Checking that
        // button therefore runs the listener, which shows the reason field at once.
        mContentViewBinding.reasonGroup.setOnCheckedChangeListener(ReasonCheckedListener(this))
        if (report?.showReportOtherReason == true) {
            val reasonButton = RadioButton(context)
            reasonButton.layoutParams = param
            reasonButton.text =
                mContentViewBinding.report?.productOtherReasonLabel ?: getString(R.string.other)
            reasonButton.textSize = 14f
            reasonButton.textAlignment = View.TEXT_ALIGNMENT_VIEW_START
            reasonButton.setTextColor(resources.getColor(R.color.text_color_primary))
            // ReasonCheckedListener recognises this button by this tag.
            reasonButton.tag = "Other"
            reasonButton.highlightColor = resources.getColor(R.color.actionBarItemsColor)
            // Stored before isChecked so the listener can match the tag when it fires.
            otherMethodRb = reasonButton
            mContentViewBinding
                .reasonGroup
                .addView(reasonButton)
            reasonButton.isChecked = true
        }
        // Prefills the reporter's name and email from the session, which needs the fragment to be
        // attached to a context.
        mContentViewBinding.report?.name = SessionUtils.getName(context!!)
        mContentViewBinding.report?.email = SessionUtils.getEmail(context!!)
        // Pushes the new values into the views now instead of on the next frame.
        mContentViewBinding.executePendingBindings()
        if (!layoutListenerAdded) {
            mContentViewBinding.container.viewTreeObserver
                .addOnGlobalLayoutListener(globalLayoutListener)
            layoutListenerAdded = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Registered before the dialog is shown so ShowListener can size the sheet.
        dialog?.setOnShowListener(ShowListener)
        mContentViewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_report_seller_bottom_sheet,
            container,
            false
        )
        return mContentViewBinding.root
    }

    override fun releaseResources() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        ChatNotificationHelper.release(mContentViewBinding.container)
        // Removes the same listener instance registered in onActivityCreated, and only if it was
        // added.
        if (layoutListenerAdded) {
            mContentViewBinding.container.viewTreeObserver
                .removeGlobalOnLayoutListener(globalLayoutListener)
        }
    }

    /**
     * A singleton that holds no state and is shared by every sheet. It expects the dialog to be a
     * BottomSheetDialog that contains a design_bottom_sheet view.
     */
    object ShowListener : DialogInterface.OnShowListener {
        @SuppressLint("PrivateResource")
        override fun onShow(dialogInterface: DialogInterface?) {
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            // A peek height equal to the screen height makes the sheet open at full height instead
            // of partly peeking.
            behavior.peekHeight = ChatNotificationHelper.screenHeight
        }
    }
}
