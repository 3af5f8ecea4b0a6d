/*
 * Loads one seller order by its increment id and shows it. The reply is bound to the layout, and a
 * SellerOrderFragment built from it replaces whatever is in main_frame. The action-bar item is
 * created hidden in onCreateOptionsMenu, and SellerOrderDetailsMenuSetupRunnable is posted both
 * there and after each successful load, so setup runs once the menu exists and again once data has
 * arrived. Taps on that item go through menuItemClickListener to DetailsToggle. Pull-to-refresh,
 * the retry dialog and a successful credit memo result all end in loadDetails.
 */
package com.lorvilia.cyberen.activities

import app.dialog.AlertDismissListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Interpolator
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.cyberen.models.seller.SellerOrderDetailsModel
import com.lorvilia.cyberen.network.MpApiDetails
import app.cyberen.handlers.SellerOrderDetailsMenuSetupRunnable
import app.cyberen.handlers.SellerOrderDetailsRefreshListener
import app.dialog.AlertDialogHelper
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.seller.binding.OrderDetailsBinding
import app.seller.ui.SellerOrderFragment
import app.seller.ui2.OrderDetailsHolder
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * One seller order (extra "incrementId"). The ordered items show in main_frame; the backdrop
 * behind them, opened from the menu item, leads to the items, invoice, shipment and refunds.
 */
class SellerOrderDetailsActivity : BaseActivity() {
    lateinit var mContentViewBinding: OrderDetailsBinding
    /**
     * Empty when the "incrementId" extra is missing; the request is still sent with that empty id.
     */
    lateinit var mIncrementId: String
    /**
     * Null until the first successful load; until then openCreditMemoForm passes a null invoice
     * id.
     */
    var orderDetails: SellerOrderDetailsModel? = null
    /**
     * Assigned only in onCreateOptionsMenu. The reply can arrive before the menu is built, so
     * loadDetails checks isInitialized before using it.
     */
    lateinit var menuItem: MenuItem
    var detailsToggle: DetailsToggle? = null
    /**
     * While detailsToggle is null a tap does nothing, but returning true still marks the click as
     * handled.
     */
    val menuItemClickListener = MenuItem.OnMenuItemClickListener { item ->
        detailsToggle?.toggle(item)
        true
    }

    /**
     * Slides the sheet down by the height of the backdrop to show it, and back up to hide it;
     * the menu item's icon tells which way the next tap goes.
     */
    class DetailsToggle(private val context: Context, private val sheet: View, private val backdrop: View?,
                        private val interpolator: Interpolator?, private val openIcon: Drawable?, private val closeIcon: Drawable?) {
        /**
         * One set lives as long as the toggle; each toggle strips its listeners, then ends and
         * cancels it, before the next animation.
         */
        private val animatorSet = AnimatorSet()
        private var backdropShown = false

        fun toggle(menuItem: MenuItem) {
            // Flipped first, so the target offset and the icon both describe the new state; it
            // starts false, so the first tap opens.
            backdropShown = !backdropShown
            animatorSet.removeAllListeners()
            animatorSet.end()
            animatorSet.cancel()
            // Example: with a 300 px backdrop, the first tap animates the sheet to translationY
            // 300 and the second back to 0. A null backdrop gives 0 both ways, so the sheet stays
            // put while the icon still switches.
            val translateY = if (backdropShown) (backdrop?.height ?: 0).toFloat() else 0f
            val animator = ObjectAnimator.ofFloat(sheet, "translationY", translateY)
            // Uses the platform's medium animation duration from android resources.
            animator.duration = context.resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
            if (interpolator != null) {
                animator.interpolator = interpolator
            }
            animatorSet.play(animator)
            animator.start()
            menuItem.icon = if (backdropShown) closeIcon else openIcon
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_order_details)
        // Falls back to an empty id rather than failing when the extra is absent.
        mIncrementId = intent.getStringExtra("incrementId") ?: ""
        supportActionBar?.title = getString(R.string.item_ordered)
        mContentViewBinding.setHandler(OrderDetailsHolder(this))
        mContentViewBinding.refreshLayout.setOnRefreshListener(SellerOrderDetailsRefreshListener(this))
        // The first load is not started by a pull, so the spinner is switched on by hand here.
        mContentViewBinding.refreshLayout.isRefreshing = true
        loadDetails()
    }

    fun loadDetails() {
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
                .getSellerOrderDetails(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this), mIncrementId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<SellerOrderDetailsModel>(this, false) {
                    override fun onNext(model: SellerOrderDetailsModel) {
                        super.onNext(model)
                        mContentViewBinding.refreshLayout.isRefreshing = false
                        if (model.success) {
                            orderDetails = model
                            mContentViewBinding.setOrderDetails(model)
                            mContentViewBinding.executePendingBindings()
                            // commitAllowingStateLoss is used because the reply can arrive after
                            // the activity has saved its state, where a plain commit throws
                            // IllegalStateException. Replacing under the class-name tag swaps out
                            // the fragment from the previous load.
                            supportFragmentManager.beginTransaction()
                                    .replace(R.id.main_frame, SellerOrderFragment.newInstance(mIncrementId, model),
                                            SellerOrderFragment::class.java.simpleName)
                                    .commitAllowingStateLoss()
                            // Skipped while the menu does not exist yet; onCreateOptionsMenu posts
                            // the same runnable itself once it does.
                            if (this@SellerOrderDetailsActivity::menuItem.isInitialized) {
                                // Posting defers the setup to a later main-thread pass, after the
                                // bindings above have been applied.
                                mContentViewBinding.root.post(SellerOrderDetailsMenuSetupRunnable(this@SellerOrderDetailsActivity))
                            }
                        } else if (model.message.isNotEmpty()) {
                            // On a failure flag, orderDetails and the fragment in main_frame keep
                            // their previous contents.
                            mToast?.cancel()
                            mToast = Toast.makeText(this@SellerOrderDetailsActivity, model.message, Toast.LENGTH_LONG)
                            mToast!!.show()
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.refreshLayout.isRefreshing = false
                        AlertDialogHelper.showAlert(this@SellerOrderDetailsActivity, getString(R.string.oops),
                                ErrorMessages.getMessage(this@SellerOrderDetailsActivity, e), false,
                                getString(R.string.try_again), SellerOrderDetailsRetryListener(),
                                getString(R.string.close), AlertDismissListener)
                    }
                })
    }

    /**
     * Retry from the error dialog closes it, shows the spinner and repeats the same request with
     * the unchanged mIncrementId.
     */
    private inner class SellerOrderDetailsRetryListener : android.content.DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: android.content.DialogInterface, which: Int) {
            dialogInterface.dismiss()
            mContentViewBinding.refreshLayout.isRefreshing = true
            loadDetails()
        }
    }

    /**
     * Shared reload entry that turns the spinner on before loading; reloadOrder,
     * refreshOrderDetails and the credit memo result all route here.
     */
    fun loadOrderDetails() {
        mContentViewBinding.refreshLayout.isRefreshing = true
        loadDetails()
    }

    /** Opens the credit memo form for the order's invoice; a created memo reloads the order. */
    fun openCreditMemoForm() {
        val intent = Intent(this, CreateCreditMemoActivity::class.java)
                .putExtra("incrementId", mIncrementId)
                .putExtra("invoiceId", orderDetails?.invoiceId)
        // The request code lets onActivityResult tell this form's result apart from others.
        startActivityForResult(intent, CREATE_CREDIT_MEMO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled form or a different request code leaves the shown order as it is.
        if (requestCode == CREATE_CREDIT_MEMO && resultCode == Activity.RESULT_OK) {
            loadOrderDetails()
        }
    }

    companion object {
        const val CREATE_CREDIT_MEMO = 1001
    }

    fun reloadOrder() {
        loadOrderDetails()
    }

    fun refreshOrderDetails() {
        loadOrderDetails()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // A new item is added on each menu creation, and the menuItem field is repointed to it.
        menuItem = menu.add(Menu.NONE, R.id.order_details_menu, Menu.NONE, R.string.more)
        menuItem.icon = ContextCompat.getDrawable(this, R.drawable.ic_down_arrow_action_bar)
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // Hidden until the posted setup runnable has run.
        menuItem.isVisible = false
        mContentViewBinding.root.post(SellerOrderDetailsMenuSetupRunnable(this))
        return true
    }
}
