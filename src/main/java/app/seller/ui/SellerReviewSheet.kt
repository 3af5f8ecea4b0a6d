/*
 * Runs a bottom sheet for rating a seller. newInstance packs the seller id and shop URL, and
 * onCreateView inflates the form binding. onActivityCreated then binds a fresh FormState and a
 * ReviewSaver built from those arguments, prefills the name for logged-in users and lets the
 * comment field scroll inside the sheet.
 */
package app.seller.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.asiantrade.android.R
import app.seller.binding.RatingFormBinding
import app.seller.ui2.ReviewSaver
import app.model.FormState
import app.ui.fragments.BaseBottomSheetDialog
import app.dialog.SessionUtils

class SellerReviewSheet : BaseBottomSheetDialog() {
    lateinit var mContentViewBinding: RatingFormBinding

    companion object {
        @JvmStatic
        fun newInstance(sellerId: Int, shopUrl: String): SellerReviewSheet {
            // The sheet reads these keys back with arguments!!, so it must be created through this
            // method.
            val args = Bundle()
            args.putInt("sellerId", sellerId)
            args.putString("keyShopUrl", shopUrl)
            val fragment = SellerReviewSheet()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each creation starts from an empty FormState, so earlier input is not restored.
        mContentViewBinding.item = FormState()
        val sellerId = arguments!!.getInt("sellerId")
        val shopUrl = arguments!!.getString("keyShopUrl")
        val handler =
            ReviewSaver(this@SellerReviewSheet, sellerId, shopUrl)
        mContentViewBinding.handler = handler
        // Guests get no prefilled name. For logged-in users, executePendingBindings pushes the
        // name to the view at once.
        if (SessionUtils.isLoggedIn(context!!)) {
            mContentViewBinding.item!!.name = SessionUtils.getName(context!!)
            mContentViewBinding.executePendingBindings()
        }
        mContentViewBinding.commentInput.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Let the focused comment field scroll inside the sheet
                if (mContentViewBinding.commentInput.hasFocus()) {
                    // While the comment field has focus, the parent is asked not to intercept its
                    // touches, so dragging scrolls the text instead of the sheet.
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    when (event.action and MotionEvent.ACTION_MASK) {
                        // A scroll action hands interception back to the parent and is consumed.
                        // Every other action returns false, so the field still handles it.
                        MotionEvent.ACTION_SCROLL -> {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                            return true
                        }
                    }
                }
                return false
            }
        })
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mContentViewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_seller_make_review,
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
}
