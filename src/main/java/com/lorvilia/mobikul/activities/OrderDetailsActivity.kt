/*
 * Shows one order, which OrderDetailsPresenter loads through loadData, called from onCreate and
 * from pull to refresh. A guest order passed as JSON in the intent is parsed into the presenter
 * before the first load. The backdrop menu item is created hidden. If the order is already bound
 * when the menu is built, OrderDetailsSetupTask is posted to run after layout. The item's clicks
 * go to toggleHelper, a BackdropToggle that slides the main view.
 */
package com.lorvilia.mobikul.activities

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.Interpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding2.DrawableIds
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import app.databinding3.ActivityOrderDetailsBinding
import app.listeners.OrderDetailsRefreshListener
import app.listeners.OrderDetailsSetupTask
import app.ui.actions.OrderDetailsPresenter
import com.lorvilia.mobikul.models.user.OrderDetailsModel

/**
 * One order (extra orderId). The menu item opens a backdrop behind the order with its invoices,
 * shipments and refunds; it shows only when the order has any.
 */
class OrderDetailsActivity : BaseActivity() {
    lateinit var contentViewBinding: ActivityOrderDetailsBinding
    lateinit var presenter: OrderDetailsPresenter
    var orderId: String? = null
    var toggleHelper: BackdropToggle? = null
    private var backdropMenuItem: MenuItem? = null

    /** Slides mainView down by the height of backLayer, or back up, and swaps the menu icon. */
    class BackdropToggle(val activity: OrderDetailsActivity, val mainView: View, val backLayer: View,
                         val interpolator: Interpolator?, val closeIcon: Drawable?, val openIcon: Drawable?) {
        /**
         * False while mainView rests at the top. Each toggle flips it first, then picks the icon
         * and the target offset from the new value.
         */
        var backdropShown = false

        fun toggle(menuItem: MenuItem) {
            backdropShown = !backdropShown
            menuItem.icon = if (backdropShown) openIcon else closeIcon
            // The offset is read from backLayer.height at each toggle. With a back layer 320 px
            // tall, opening moves mainView 320 px down over 500 ms, and closing brings it back to
            // 0.
            mainView.animate()
                    .translationY(if (backdropShown) backLayer.height.toFloat() else 0f)
                    .setInterpolator(interpolator)
                    .setDuration(500)
                    .start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_order_details)
        orderId = intent.getStringExtra("orderId")
        supportActionBar?.title = getString(StringResources.activity_title_order_details)
        mHashIdentifier = "orderDetails$orderId"
        presenter = OrderDetailsPresenter(this)
        // Set before the first loadData below, so the first reload already has the guest order.
        intent.getStringExtra("orderDetails")?.let { presenter.guestOrder = mGson.fromJson(it, OrderDetailsModel::class.java) }
        contentViewBinding.swipeRefreshLayout.setOnRefreshListener(OrderDetailsRefreshListener(this))
        loadData(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        backdropMenuItem = menu.add(getString(StringResources.activity_title_order_details))
        backdropMenuItem!!.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        backdropMenuItem!!.icon = ContextCompat.getDrawable(this, DrawableIds.ic_down_arrow_action_bar)
        backdropMenuItem!!.isVisible = false
        // The menu can be built after the order has arrived; in that case the posted task runs
        // once the container has been laid out.
        if (contentViewBinding.orderDetails != null) {
            contentViewBinding.mainContainer.post(OrderDetailsSetupTask(this))
        }
        return true
    }

    /**
     * Throws if called before onCreateOptionsMenu has made the item; hasMenu tells callers whether
     * it exists yet.
     */
    fun menuItem(): MenuItem = backdropMenuItem!!

    fun hasMenu(): Boolean = backdropMenuItem != null

    /**
     * Returns true even while toggleHelper is still null, so the click counts as handled without
     * any toggle.
     */
    fun menuClickListener(): MenuItem.OnMenuItemClickListener = MenuItem.OnMenuItemClickListener { item ->
        toggleHelper?.toggle(item)
        true
    }

    companion object {
        @JvmStatic
        fun loadData(activity: OrderDetailsActivity) {
            activity.presenter.reload()
        }
    }
}
