/*
 * Shows one category's subcategories in a two-column grid. onCreate titles the bar with the
 * categoryName extra and gives the grid an adapter built over the categories list. It then asks
 * for the subcategory data for the saved store and the categoryId extra. The reply is handled on
 * the main thread and replaces the contents of that list in place, then notifyDataSetChanged
 * redraws the grid. Failures end in a toast rather than a retry, so the grid stays empty until the
 * screen is opened again.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters2.CategoryAdapter
import app.databinding2.LayoutIds
import app.databinding2.StringResources
import app.databinding3.ActivitySubCategoryBinding
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.ui.actions.SubCategoryActivityHolder
import com.lorvilia.mobikul.models.catalog.SubCategoryResponseModel
import com.lorvilia.mobikul.models.homepage.Category
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** The subcategories of one category (extras categoryId, categoryName). */
class SubCategoryActivity : BaseActivity() {
    lateinit var contentViewBinding: ActivitySubCategoryBinding
    /**
     * This is the same instance given to CategoryAdapter, and it is only ever changed in place,
     * never reassigned.
     */
    private val categories = ArrayList<Category>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_sub_category)
        supportActionBar?.title = intent.getStringExtra("categoryName")
        contentViewBinding.handler = SubCategoryActivityHolder(this)
        // Two columns: each subcategory tile takes half the width.
        contentViewBinding.subCategoriesRv.layoutManager = GridLayoutManager(this, 2)
        contentViewBinding.subCategoriesRv.adapter = CategoryAdapter(this, categories)
        // The spinner is on from before the request starts, and both onNext and onError turn it
        // off.
        contentViewBinding.setLoading(true)
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .getSubCategoryData(SessionUtils.getStoreId(this), intent.getStringExtra("categoryId") ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<SubCategoryResponseModel>(this, false) {
                    override fun onNext(model: SubCategoryResponseModel) {
                        super.onNext(model)
                        contentViewBinding.setLoading(false)
                        if (model.success) {
                            // Clearing before addAll makes a repeated reply replace the list
                            // rather than append duplicates to it.
                            categories.clear()
                            categories.addAll(model.categoryList)
                            contentViewBinding.subCategoriesRv.adapter?.notifyDataSetChanged()
                        } else {
                            // showToast skips an empty message, so a refused reply that carries no
                            // text shows nothing at all.
                            showToast(model.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        contentViewBinding.setLoading(false)
                        showToast(getString(StringResources.something_went_wrong))
                    }
                })
    }

    /**
     * Cancels the inherited mToast before showing a new one, so quick failures replace each other
     * instead of queueing up.
     */
    private fun showToast(message: String) {
        if (message.isNotEmpty()) {
            mToast?.cancel()
            mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
            mToast!!.show()
        }
    }
}
