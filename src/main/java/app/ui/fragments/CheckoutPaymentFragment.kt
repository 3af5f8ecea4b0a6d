/*
 * Loads the order review and the payment methods for the shipping method held by CheckoutActivity,
 * and draws the methods into one radio group. onActivityCreated binds a CheckoutPaymentHolder and
 * the activity's address info, then sends the request. The answer is bound as the reviews and
 * passed to showPaymentMethods. A failure shows an alert whose retry goes through
 * RetryClickListener. getViewsByTag finds views by tag prefix anywhere below a root, which suits
 * the "extraInformation" prefix given to the extra texts.
 */
package app.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import app.databinding3.FragmentPaymentInfoBinding
import app.dialog.AlertDialogHelper
import app.dialog.AlertDismissListener
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.ui.actions.CheckoutFragment
import app.ui.actions.CheckoutPaymentHolder
import app.ui.actions.RetryClickListener
import app.network.RetrofitClient
import com.lorvilia.mobikul.activities.CheckoutActivity
import com.lorvilia.mobikul.models.checkout.ReviewsAndPaymentsResponseModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The payment step of the checkout, for the address and shipping method chosen on CheckoutActivity:
 * the order review and the payment methods for the cart, loaded from the server, and Place Order
 * (CheckoutPaymentHolder). Each method is a
 * radio button tagged with its code; its extra text sits under it, tagged "extraInformation" +
 * code, shown only when chosen.
 */
class CheckoutPaymentFragment : Fragment() {

    lateinit var mContentViewBinding: FragmentPaymentInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContentViewBinding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_payment_info, container, false)
        return mContentViewBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        mContentViewBinding.setPaymentModel(CheckoutPaymentHolder(this))
        // The host must be CheckoutActivity, and its address info is bound as it stands, without
        // being requested again.
        mContentViewBinding.setAddressInfo((context as CheckoutActivity).addressInfo)
        loadReviewsAndPayments()
    }

    fun loadReviewsAndPayments() {
        // Loading is cleared in both onNext and onError, after the isAdded check.
        mContentViewBinding.setLoading(true)
        val context = context!!
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
            .getReviewsAndPayments(SessionUtils.getStoreId(context), SessionUtils.getCustomerId(context), SessionUtils.getAccessToken(context), (context as CheckoutActivity).selectedShippingMethod)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseObserver<ReviewsAndPaymentsResponseModel>(context, true) {
                override fun onNext(model: ReviewsAndPaymentsResponseModel) {
                    super.onNext(model)
                    // Answers that arrive after the fragment was removed are dropped before they
                    // touch the binding.
                    if (!isAdded) return
                    mContentViewBinding.setLoading(false)
                    mContentViewBinding.setReviews(model)
                    showPaymentMethods(model)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    if (!isAdded) return
                    mContentViewBinding.setLoading(false)
                    AlertDialogHelper.showAlert(context as CheckoutActivity, getString(StringResources.oops), ErrorMessages.getMessage(context, e), false,
                            getString(StringResources.try_again), RetryClickListener(CheckoutFragment(this@CheckoutPaymentFragment)), getString(StringResources.close), AlertDismissListener)
                }
            })
    }

    private fun showPaymentMethods(model: ReviewsAndPaymentsResponseModel) {
        // No listener is set during the rebuild, so removing and adding buttons fires no change.
        mContentViewBinding.paymentGroup.setOnCheckedChangeListener(null)
        mContentViewBinding.paymentGroup.removeAllViews()
        for (method in model.paymentMethods) {
            val radioButton = RadioButton(context)
            // Each button gets a unique id, so the group can report the checked one by id.
            radioButton.id = View.generateViewId()
            radioButton.tag = method.code
            radioButton.text = method.title
            mContentViewBinding.paymentGroup.addView(radioButton)
            // Only a method with extra text gets the extra view, placed right after its button and
            // hidden, so the group mixes buttons and text views.
            if (!method.extraInformation.isNullOrEmpty()) {
                val extra = TextView(context)
                extra.tag = "extraInformation" + method.code
                extra.text = method.extraInformation
                extra.visibility = View.GONE
                mContentViewBinding.paymentGroup.addView(extra)
            }
        }
        // The listener is set before the preselection below, so checking the server's method also
        // goes through it.
        mContentViewBinding.paymentGroup.setOnCheckedChangeListener(PaymentMethodChangeListener(this))
        mContentViewBinding.paymentGroup.findViewWithTag<RadioButton>(model.selectedPaymentMethod ?: "")?.isChecked = true
    }

    /** The views under root whose tag starts with the given text. */
    fun getViewsByTag(root: ViewGroup, tag: String): Iterable<View> {
        // The search is depth first: a child group's matches come before the group itself. For
        // example, root > A (tag "x1") > B (tag "x2") searched with tag "x" gives B, then A.
        val views = ArrayList<View>()
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            if (child is ViewGroup) {
                views.addAll(getViewsByTag(child, tag))
            }
            val childTag = child.tag
            // The match is a prefix match on the tag's text, so "extraInformation" matches every
            // method's extra text, and a tag that is not a string is compared by its toString.
            if (childTag != null && childTag.toString().startsWith(tag)) {
                views.add(child)
            }
        }
        return views
    }
}
