/*
 * Robolectric tests of the seller screens, signed in as a seller on a local ShopServer: the
 * products list and its filter, the add and edit product form, attribute creation, and the
 * dashboard. Activities are built from MarketplaceApplication intent factories and driven by
 * tapping visible text or hints, with Screens.waitFor idling the main looper until replies are
 * bound. The helpers edits, checkBox, showing, shown and openRow walk the view tree to reach
 * fields inside RecyclerViews, which create rows only after measure and layout. The save test
 * round-trips a product: it creates the product, reads its id from a fresh list, and reopens the
 * form to check each part came back.
 */
package com.asiantrade.android

import android.view.View
import android.widget.EditText
import com.asiantrade.android.Screens.find
import com.asiantrade.android.Screens.signIn
import com.asiantrade.android.Screens.tap
import com.asiantrade.android.Screens.texts
import com.asiantrade.android.Screens.waitFor
import com.lorvilia.cyberen.activities.CreateAttributeActivity
import com.lorvilia.cyberen.activities.SellerAddProductActivity
import com.lorvilia.cyberen.activities.SellerDashboardActivity
import com.lorvilia.cyberen.activities.SellerProductsListActivity
import com.lorvilia.cyberen.helpers.MarketplaceApplication
import android.app.DatePickerDialog
import android.widget.PopupWindow
import app.seller.ui.CollectionTypeFragment
import app.seller.ui.ProductCategoriesFragment
import app.seller.ui.SellerProductFilterFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.fakes.RoboMenuItem
import server.ShopServer
import java.text.SimpleDateFormat
import java.util.Locale

/** The seller's product list, add/edit product, create attribute and dashboard, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class SellerProductsTest {

    /**
     * A getter, so each use reads the current application. The cast holds only when the configured
     * application is a MarketplaceApplication.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MarketplaceApplication

    /**
     * Runs after every test so the next sign-in starts from freshly seeded data.
     */
    @After
    fun stop() = ShopServer.stop()

    /**
     * Walks depth-first, so the list follows layout order; hidden EditTexts are included, and
     * callers filter by isShown where that matters.
     */
    private fun edits(view: View): List<EditText> = when (view) {
        is EditText -> listOf(view)
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { edits(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Signs in with seller = true before building the activity, so the stored session already
     * marks a seller when the list sends its request.
     */
    private fun productList(): SellerProductsListActivity {
        signIn("jane.smith@example.com", seller = true)
        return Robolectric.buildActivity(SellerProductsListActivity::class.java, app.getSellerProductsListIntent(app)).setup().get()
    }

    /**
     * Returns the view itself if it is a CheckBox, otherwise the first CheckBox found depth-first
     * among its children. A leaf that is neither throws ClassCastException, which runCatching
     * turns into a skip one level up; firstNotNullOf throws NoSuchElementException when no child
     * holds a CheckBox.
     */
    private fun checkBox(view: View): android.widget.CheckBox = view as? android.widget.CheckBox
            ?: (0 until (view as android.view.ViewGroup).childCount).firstNotNullOf { runCatching { checkBox(view.getChildAt(it)) }.getOrNull() }

    @Test
    fun moreInfoShowsTheRowsDetails() {
        val list = productList()
        // Position 1 is the second row, and its holder exists only once the list has been laid out
        // with data.
        val row = waitFor { list.binding.productListView.findViewHolderForAdapterPosition(1) as? app.adapters.SellerProductAdapter.SellerProductHolder }
        assertEquals(View.GONE, row.binding!!.detailsLayout.visibility)
        // More info and Less info are one toggle, matched by whichever label it currently shows.
        tap(row.itemView, list.getString(R.string.more_info))
        assertEquals(View.VISIBLE, waitFor { row.binding.detailsLayout.takeIf { it.visibility == View.VISIBLE } }.visibility)
        tap(row.itemView, list.getString(R.string.less_info))
        assertEquals(View.GONE, waitFor { row.binding.detailsLayout.takeIf { it.visibility == View.GONE } }.visibility)
    }

    private fun filter(list: SellerProductsListActivity, name: String, status: String) {
        // A RoboMenuItem carrying only the filter id is enough for onOptionsItemSelected to open
        // the filter sheet.
        list.onOptionsItemSelected(RoboMenuItem(R.id.filter))
        val sheet = waitFor { list.supportFragmentManager.findFragmentByTag(SellerProductFilterFragment::class.java.simpleName) as? SellerProductFilterFragment }
        // The status spinner gets an adapter only once its options are set, so waiting on it
        // ensures the lookup below sees every label.
        val spinner = waitFor { sheet.binding.productStatusSpinner.takeIf { it.adapter != null } }
        // Selects by label; first throws NoSuchElementException if no item equals status.
        spinner.setSelection((0 until spinner.adapter.count).first { spinner.adapter.getItem(it) == status })
        sheet.binding.productNameInput.setText(name)
        // Apply sends the filter; the results arrive asynchronously, so callers wait on the
        // adapter.
        sheet.binding.applyButton.performClick()
    }

    @Test
    fun theProductsFilterByStatusAndName() {
        val list = productList()
        // A lambda rather than a value, so each waitFor poll reads the adapter's current products.
        val names = { list.mSellerProductListRvAdapter.products.map { it.name } }
        waitFor { names().takeIf { "Copper Tea Kettle" in it } }
        // Among enabled products, only Embroidered Cushion Cover matches cushion.
        filter(list, "cushion", "Enabled")
        waitFor { names().takeIf { it == listOf("Embroidered Cushion Cover") } }
        // The same name with status Disabled matches nothing, so the adapter must empty out rather
        // than keep the earlier rows.
        filter(list, "cushion", "Disabled")
        waitFor { list.mSellerProductListRvAdapter.takeIf { it.itemCount == 0 } }
    }

    private fun form(productId: String? = null): SellerAddProductActivity {
        // Without productId the form opens blank for a new product; with productId it loads that
        // product for editing.
        val intent = app.getSellerAddProductIntent(app)
        if (productId != null) intent.putExtra("productId", productId)
        val form = Robolectric.buildActivity(SellerAddProductActivity::class.java, intent).setup().get()
        // The form counts as ready only when its response data is set and the scroll view, hidden
        // while loading, is visible.
        waitFor { form.sellerAddProductResponseData?.takeIf { form.contentViewBinding.scrollView.visibility == View.VISIBLE } }
        return form
    }

    /** Picks [day] of this month in the date dialog the field opens and gives the dialog's minimum date. */
    private fun pickDate(field: EditText, day: Int): Long {
        // The date field opens a DatePickerDialog when clicked instead of taking typed input.
        field.performClick()
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Read before the date changes, so it returns the minimum the field set when the dialog
        // opened.
        val min = dialog.datePicker.minDate
        // Keeps the picker's current year and month and changes only the day.
        dialog.updateDate(dialog.datePicker.year, dialog.datePicker.month, day)
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        // Lets the OK callback write the chosen date into the field.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return min
    }

    @Test
    fun theSpecialDatesAreCheckedAndThePickersOpenOverTheForm() {
        signIn("jane.smith@example.com", seller = true)
        val form = form()
        val b = form.contentViewBinding

        // Special dates: the "to" picker starts at the "from" date; a new "from" clears the "to".
        pickDate(b.specialPriceFromEt, 10)
        val from = b.specialPriceFromEt.text.toString()
        // The to picker's minDate must equal the start of the from day in the default time zone,
        // parsed from the field's yyyy-MM-dd text. For example, a from date on day 10 gives the
        // millis of that day's midnight.
        assertEquals(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(from)!!.time, pickDate(b.specialPriceToEt, 20))
        pickDate(b.specialPriceFromEt, 12)
        // The to field is cleared even though its day 20 still falls after the new from day 12.
        assertEquals("", b.specialPriceToEt.text.toString())

        // The category tree and the related-products list open in main_container.
        tap(form.window.decorView, form.getString(R.string.select_categories))
        // The picker fragment is tagged with its simple class name.
        val picker = waitFor { form.supportFragmentManager.findFragmentByTag(ProductCategoriesFragment::class.java.simpleName) as? ProductCategoriesFragment }
        val tree = waitFor { picker.view }
        // Tapping a top-level category expands it, and Audio appears only as one of its children.
        tap(tree, "Electronics")
        waitFor { find(tree, "Audio") }
        // Popping the picker brings back the form, so its buttons can be tapped again.
        form.supportFragmentManager.popBackStackImmediate()
        tap(form.window.decorView, form.getString(R.string.add_related_products))
        val related = waitFor { form.supportFragmentManager.findFragmentByTag(CollectionTypeFragment::class.java.simpleName) as? CollectionTypeFragment }
        // The related-products list is ready once it has at least one row.
        waitFor { related.viewModel.fieldList.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
    }

    /**
     * RecyclerViews create no rows until they are measured and laid out. This forces a 1000 x 3000
     * px layout so the rows exist in the test window.
     */
    private fun <T : View> shown(view: T) = view.apply { measure(0, 0); layout(0, 0, 1000, 3000) }

    /**
     * A TextView matches by its text, or by its hint when the text is empty, so blank input fields
     * are found by their placeholder.
     */
    private fun showing(view: View, words: String): View? = when (view) {
        is android.widget.TextView -> view.takeIf { it.text.toString() == words || it.text.isEmpty() && it.hint?.toString() == words }
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { showing(view.getChildAt(it), words) }
        else -> null
    }

    /** The row fields of [view] by their hints, after a tap on the row heading that shows [heading]. */
    private fun openRow(view: View, heading: String): Map<String?, EditText> {
        // The heading label may sit inside a child that takes no clicks, so the nearest ancestor
        // with a click listener is clicked.
        generateSequence(waitFor { showing(shown(view), heading) }) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // More than one visible EditText means the row has expanded.
        waitFor { edits(shown(view)).filter { it.isShown }.takeIf { it.size > 1 } }
        // Keys are the hints, including null. If two fields share a hint, associateBy keeps the
        // last one.
        return edits(view).filter { it.isShown }.associateBy { it.hint?.toString() }
    }

    @Test
    fun aProductIsSavedWithCategoriesARelatedProductALinkAndASampleAndReopenedWithThem() {
        signIn("jane.smith@example.com", seller = true)
        val form = form()
        val root = form.window.decorView
        // Collected once from the initial form; link and sample fields added later are read
        // through openRow instead.
        val fields = edits(root).associateBy { it.hint?.toString() }
        fields["Product Name"]!!.setText("Pocket Radio")
        fields["SKU"]!!.setText("RADIO-PK")
        fields["Price ($)"]!!.setText("19.00")
        fields["Stock Count"]!!.setText("5")
        tap(root, form.getString(R.string.select_categories))
        val picker = waitFor { form.supportFragmentManager.findFragmentByTag(ProductCategoriesFragment::class.java.simpleName) as? ProductCategoriesFragment }
        val tree = waitFor { picker.view }
        tap(tree, "Electronics")
        // The name label's parent is the category row, and its first child is that row's CheckBox.
        for (name in listOf("Phones", "Audio")) ((waitFor { find(tree, name) }.parent as android.view.ViewGroup).getChildAt(0) as android.widget.CheckBox).performClick()
        // Done hands the ticked categories back to the form's categoryRv.
        picker.binding.doneButton.performClick()
        val rv = form.contentViewBinding.categoryRv
        // Lays out the category list so its rows exist and can be read.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 1000)
        // If the two names never appear, the failure message shows the adapter's item count.
        assertEquals("" + rv.adapter?.itemCount, listOf("Phones", "Audio"), waitFor { texts(rv).takeIf { it.size == 2 } })
        tap(root, form.getString(R.string.add_related_products))
        val related = waitFor { form.supportFragmentManager.findFragmentByTag(CollectionTypeFragment::class.java.simpleName) as? CollectionTypeFragment }
        val kettle = waitFor { find(shown(related.viewModel.fieldList), "Copper Tea Kettle") }
        // Climbs from the name label to the row that is a direct child of the list, then clicks
        // the CheckBox inside that row.
        checkBox(generateSequence(kettle) { it.parent as? View }.first { it.parent === related.viewModel.fieldList }).performClick()
        tap(related.view!!, form.getString(R.string.select))

        // Downloadable, with a link (first saved without its title, which the shop refuses) and a sample.
        val b = form.contentViewBinding
        b.productTypeSp.setSelection(2) // Downloadable Product
        // Each tap adds one collapsed row: the first to linksRv, the second to samplesRv.
        tap(root, form.getString(R.string.add_link))
        tap(root, form.getString(R.string.add_sample))
        // Expands the new link row by its Link heading and returns its fields keyed by hint.
        val link = openRow(b.linksRv, "Link")
        link["Price"]!!.setText("2.50")
        link["URL"]!!.setText("https://example.com/radio.mp3")
        // Saving with an untitled link has to be refused with an alert, so the product is not yet
        // created.
        tap(root, "Save")
        val error = waitFor { ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog }
        assertTrue(texts(error.window!!.decorView).toString(), "Every link needs a title." in texts(error.window!!.decorView))
        // Closing the alert leaves the form open with its typed values.
        error.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        link["Title"]!!.setText("Full album")
        // The first link row's binding is reached through DataBindingUtil to read its heading
        // view.
        val heading = androidx.databinding.DataBindingUtil.getBinding<app.seller.binding.LinkFormBinding>(b.linksRv.getChildAt(0))!!.titleView
        waitFor { heading.text.toString().takeIf { it == "Full album" } }  // the row heading follows the title
        val sample = openRow(b.samplesRv, "Sample")
        sample["Title"]!!.setText("Preview")
        sample["URL"]!!.setText("https://example.com/preview.mp3")
        tap(root, "Save")
        // The success toast contains the product's name.
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it.contains("Pocket Radio") } }

        // A fresh list activity fetches the products, now including the new one, which gives its
        // assigned id.
        val list = Robolectric.buildActivity(SellerProductsListActivity::class.java, app.getSellerProductsListIntent(app)).setup().get()
        val id = waitFor { list.mSellerProductListRvAdapter.products.firstOrNull { it.name == "Pocket Radio" }?.productId }
        // Reopening the form by id loads every part of the product back from the server.
        val again = form(id)
        val e = again.contentViewBinding
        assertEquals(listOf("Phones", "Audio"), waitFor { texts(shown(e.categoryRv)).takeIf { it.size == 2 } })
        assertEquals(listOf("Full album", "2.50", "https://example.com/radio.mp3"),
                openRow(e.linksRv, "Full album").let { r -> listOf("Title", "Price", "URL").map { r[it]!!.text.toString() } })
        // In the link row, the text right after the Link Type label must read URL.
        assertEquals("URL", texts(e.linksRv).let { it[it.indexOf(again.getString(R.string.link_type)) + 1] })
        assertEquals(listOf("Preview", "https://example.com/preview.mp3"),
                openRow(e.samplesRv, "Preview").let { r -> listOf("Title", "URL").map { r[it]!!.text.toString() } })
        tap(again.window.decorView, again.getString(R.string.add_related_products))
        val picked = waitFor { (again.supportFragmentManager.findFragmentByTag(CollectionTypeFragment::class.java.simpleName) as? CollectionTypeFragment)?.viewModel?.fieldList?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // Keeps only the rows whose CheckBox is ticked; the first text in each row is the product
        // name.
        val ticked = (0 until shown(picked).childCount).map { picked.getChildAt(it) }.filter { checkBox(it).isChecked }
        assertEquals(listOf("Copper Tea Kettle"), ticked.map { texts(it)[0] })
    }

    @Test
    fun eachFormSectionHeadingFoldsItsFields() {
        signIn("jane.smith@example.com", seller = true)
        val b = form().contentViewBinding
        // Each heading is paired with the fields block it folds, 11 pairs in all.
        val sections = listOf(b.basicInformationHeading to b.basicInformation, b.productCategoryHeading to b.productCategoryInformation,
                b.productPurchaseLimitHeading to b.productPurchaseLimitInformation, b.stockHeading to b.stockInformation,
                b.weightHeading to b.weightInformation, b.imagesHeading to b.imagesInformation,
                b.downloadableHeading to b.downloadableInformation, b.seoHeading to b.seoInformation,
                b.relatedProductsHeading to b.relatedProductsInformation, b.upsellProductsHeading to b.upsellProductsInformation,
                b.crossSellProductsHeading to b.crossSellProductsInformation)
        for ((heading, fields) in sections) {
            // Each heading must have text, share a parent with its fields block, and start with
            // that block expanded.
            assertTrue(heading.text.toString(), heading.text.isNotEmpty() && fields.parent === heading.parent && fields.visibility == View.VISIBLE)
            // Two clicks per heading: the first collapses the fields and the second expands them
            // again.
            heading.performClick()
            assertEquals(heading.text.toString(), View.GONE, fields.visibility)
            heading.performClick()
            assertEquals(View.VISIBLE, fields.visibility)
        }
    }

    @Test
    fun anAttributeWithTwoOptionsIsCreated() {
        signIn("jane.smith@example.com", seller = true)
        val form = Robolectric.buildActivity(CreateAttributeActivity::class.java, app.getCreateAttributeIntent(app)).setup().get()
        val root = form.window.decorView
        val fields = edits(root).associateBy { it.hint?.toString() }
        fields["Attribute Code"]!!.setText("Wood Type")
        fields["Attribute Label"]!!.setText("Wood type")
        // Adds a second option row to the one present from the start, so two Admin fields are
        // expected.
        tap(root, form.getString(R.string.add_another_value))
        val admins = try {
            waitFor { edits(root).filter { it.hint?.toString() == "Admin" }.takeIf { it.size == 2 } }
        } catch (e: AssertionError) {
            // On timeout, rethrows with the hints, the texts and the option count in the request
            // data to show what the form holds.
            throw AssertionError(edits(root).map { it.hint }.toString() + texts(root) + form.createAttributeRequestData.options.size)
        }
        admins[0].setText("Oak")
        admins[1].setText("Walnut")

        // A code with a space is refused by the shop.
        tap(root, form.getString(R.string.save_attribute))
        // The refusal is only a toast, and the form stays open for a corrected code.
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it.contains("must start with a letter") } }
        fields["Attribute Code"]!!.setText("wood_type")
        tap(root, form.getString(R.string.save_attribute))
        waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it.contains("Wood type") } }
        // A successful save finishes the activity.
        assertTrue(form.isFinishing)
    }

    @Test
    fun theDashboardShowsItsGraphsStatsMenuAndTopCategories() {
        signIn("jane.smith@example.com", seller = true)
        val dashboard = Robolectric.buildActivity(SellerDashboardActivity::class.java, app.getSellerDashboardIntent(app)).setup().get()
        val b = dashboard.contentViewBinding
        val pager = waitFor { b.viewPager.adapter }
        // The pager must have exactly these three page titles, in this order.
        assertEquals(listOf("Sales", "Orders", "Stats"), (0 until pager.count).map { pager.getPageTitle(it).toString() })
        // The top categories load separately, and Home & Living must be among them.
        waitFor { texts(b.categoriesList).takeIf { "Home & Living" in it } }
        // the latest orders come from SellerRecentOrdersFragment; a row opens its order
        val orders = waitFor { dashboard.supportFragmentManager.fragments.firstOrNull { it is app.seller.ui.SellerRecentOrdersFragment }?.view }
        tap(orders, "#000000003")
        // The order row passes its id under incrementId, unlike the customer screens, which use
        // orderId.
        assertEquals("000000003", shadowOf(dashboard).nextStartedActivity.getStringExtra("incrementId"))

        // A RoboMenu lets the test call onCreateOptionsMenu itself and then inspect the stats item
        // directly.
        val menu = org.robolectric.fakes.RoboMenu(dashboard)
        dashboard.onCreateOptionsMenu(menu)
        val reports = menu.findItem(R.id.stats_menu)
        assertTrue(reports.isVisible)
        dashboard.onOptionsItemSelected(reports)
        // Selecting the stats item shows a PopupWindow, read as the latest one recorded for the
        // application.
        val popup: PopupWindow = shadowOf(dashboard.application).latestPopupWindow
        tap(popup.contentView, dashboard.getString(R.string.view_stats))
        // View stats moves the pager to index 2, the Stats page.
        assertEquals(2, b.viewPager.currentItem)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // On the Stats page the reports item is hidden and the popup is closed.
        assertTrue(!reports.isVisible && !popup.isShowing)
    }

    @Test
    fun theDashboardLeftBeforeItsReplyShowsTheLatestOrdersOnReturn() {
        signIn("jane.smith@example.com", seller = true)
        // Keeps the controller so the lifecycle steps can be driven one at a time.
        val controller = Robolectric.buildActivity(SellerDashboardActivity::class.java, app.getSellerDashboardIntent(app)).setup()
        // Pauses, saves state and stops before the replies are handled, as when the user leaves
        // the screen.
        controller.pause().saveInstanceState(android.os.Bundle()).stop()
        // The recent-orders fragment is waited for while the activity is stopped, so its reply can
        // be handled during that time.
        val orders = waitFor { controller.get().supportFragmentManager.fragments.firstOrNull { it is app.seller.ui.SellerRecentOrdersFragment } }
        // After the restart, the fragment's view must list order 000000003 from the reply handled
        // while the activity was stopped.
        controller.start().resume()
        assertTrue("#000000003" in texts(waitFor { orders.view }))
    }
}
