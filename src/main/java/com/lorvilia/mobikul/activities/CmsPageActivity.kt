/*
 * Fetches one CMS page by the id extra for the stored store and binds it to the layout; the title
 * extra is shown until the page's own title replaces it. A failed response toasts the server's
 * message, and a request error toasts the text ErrorMessages derives from the exception. Both go
 * through showToast, which keeps a single toast in mToast.
 */
package com.lorvilia.mobikul.activities

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding2.LayoutIds
import app.databinding3.CmsPageBinding
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.network.ResponseObserver
import app.network.RetrofitClient
import com.lorvilia.mobikul.models.extra.CMSPageDataModel
import com.lorvilia.mobikul.network.ApiDetails
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A CMS page of the shop (extras "id" and "title", from the drawer's CMS links): the page is
 * loaded from the server and shown in the web view of activity_cms_page.
 */
class CmsPageActivity : BaseActivity() {
    lateinit var mContentViewBinding: CmsPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, LayoutIds.activity_cms_page)
        supportActionBar?.title = intent.getStringExtra("title")
        // The request starts straight from onCreate; nothing in this class loads the page again.
        RetrofitClient.getRetrofit().create(ApiDetails::class.java)
                .getCmsPageData(SessionUtils.getStoreId(this), intent.getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ResponseObserver<CMSPageDataModel>(this, false) {
                    override fun onNext(model: CMSPageDataModel) {
                        super.onNext(model)
                        // On failure the title from the extra stays and no page is bound.
                        if (model.success) {
                            supportActionBar?.title = model.title
                            mContentViewBinding.setPage(model)
                        } else {
                            showToast(model.message)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        showToast(ErrorMessages.getMessage(this@CmsPageActivity, e))
                    }
                })
    }

    private fun showToast(message: String) {
        // Empty messages are skipped; an earlier toast is cancelled so the new one replaces it.
        if (message.isNotEmpty()) {
            mToast?.cancel()
            mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
            mToast!!.show()
        }
    }
}
