/*
 * Drives the seller's add-or-edit product form. onCreate picks the mode from the productId extra,
 * and loadProductData fetches the form data. bindForm spreads that data over the spinners, two
 * rich-text editors, the gallery, the link and sample lists and the category tree. The loaded
 * SellerAddProductResponseData is the shared state: the alias properties, category selection,
 * image saves and saveProduct all read or replace it. File and image picks return through
 * onActivityResult, which copies the content into the cache directory and uploads it as multipart.
 * The upload goes to the link/sample endpoint when uploadType is set and to the product image
 * endpoint otherwise.
 */
package com.lorvilia.cyberen.activities

import app.dialog.AlertDismissListener
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.Menu
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.asiantrade.android.R
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.cyberen.models.seller.SellerAddProductResponseData
import com.lorvilia.cyberen.network.MpApiDetails
import app.adapters.LinkAdapter
import app.adapters.MediaGalleryAdapter
import app.adapters.SampleAdapter
import app.adapters.SelectedCategoryAdapter
import app.blur.RichEditorToolbar
import app.cyberen.handlers.InStockSelectedListener
import app.cyberen.handlers.ProductDescriptionListener
import app.cyberen.handlers.ProductShortDescriptionListener
import app.cyberen.handlers.ProductTypeSelectedListener
import app.cyberen.handlers.SellerAddProductConfirmListener
import app.cyberen.handlers.SellerAddProductSpinnerListener
import app.cyberen.handlers.SellerAddProductTouchListener
import app.cyberen.handlers.SellerFileUploadObserver
import app.cyberen.handlers.TaxClassSelectedListener
import app.cyberen.handlers.VisibilitySelectedListener
import app.dialog.AlertDialogHelper
import app.dialog.ErrorMessages
import app.dialog.SessionUtils
import app.model.option.TreeNode
import app.network.ResponseObserver
import app.network.RetrofitClient
import app.seller.binding.SellerAddProductBinding2
import app.seller.ui.ProductCategoriesFragment
import app.seller.ui.ProductImageEditFragment
import com.lorvilia.cyberen.models.seller.MediaGallery
import app.seller.ui2.SellerAddProductPresenter
import app.seller.ui2.UploadPicObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * Add a product, or edit the one named by the "productId" extra. The form data (types, attribute
 * sets, options, categories, images, links, samples) comes from the server; saving, image picking
 * and the collection pickers are done by SellerAddProductPresenter.
 */
class SellerAddProductActivity : BaseActivity(), ProductCategoriesFragment.CategorySelectListener,
        ProductImageEditFragment.OnImagesSavedListener {
    /**
     * Set in onCreate; contentViewBinding, contentBinding and viewModel all return this same
     * object.
     */
    lateinit var mContentViewBinding: SellerAddProductBinding2
    val contentViewBinding: SellerAddProductBinding2
        get() = mContentViewBinding
    val contentBinding: SellerAddProductBinding2
        get() = mContentViewBinding
    val viewModel: SellerAddProductBinding2
        get() = mContentViewBinding
    lateinit var presenter: SellerAddProductPresenter

    /**
     * Null until the first successful load. responseData, productResponse, addProductResponse and
     * sellerAddProductResponse all read and write this one field, so setting any of them replaces
     * it for every reader.
     */
    @JvmField
    var sellerAddProductResponseData: SellerAddProductResponseData? = null
    var responseData: SellerAddProductResponseData?
        get() = sellerAddProductResponseData
        set(value) { sellerAddProductResponseData = value }
    var productResponse: SellerAddProductResponseData?
        get() = sellerAddProductResponseData
        set(value) { sellerAddProductResponseData = value }
    var addProductResponse: SellerAddProductResponseData?
        get() = sellerAddProductResponseData
        set(value) { sellerAddProductResponseData = value }
    var sellerAddProductResponse: SellerAddProductResponseData?
        get() = sellerAddProductResponseData
        set(value) { sellerAddProductResponseData = value }

    /**
     * Null means add mode; in that case the form request sends an empty string instead.
     */
    var productId: String? = null
    /** Row of the link or sample a file is being chosen for, and which file it is. */
    var pendingRequestCode: Int = 0
    /**
     * A non-empty value makes a granted permission result go through openImageIntent, which moves
     * it into uploadType and then clears it.
     */
    var pendingTarget: String = ""
    /**
     * Set to the picked image URI just before a product image upload starts.
     */
    var pendingPhoto: Uri? = null
    /**
     * The row that a link or sample upload answer applies to; sampleIndex is another name for the
     * same field.
     */
    var position: Int = 0
    var sampleIndex: Int
        get() = position
        set(value) { position = value }
    /**
     * When non-null, chooser results go to the link/sample upload in onActivityResult; when null,
     * they go to the product image upload.
     */
    var uploadType: String? = null
    /** The chosen categories shown on the form (ProductRemoveBinding removes from it). */
    lateinit var categoryAdapter: SelectedCategoryAdapter
    val imageProgress: View
        get() = mContentViewBinding.progressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_seller_add_product)
        // The presenter is created before it is bound, so layout handlers reach a live instance.
        presenter = SellerAddProductPresenter(this)
        mContentViewBinding.setPresenter(presenter)
        mContentViewBinding.scrollView.setOnTouchListener(SellerAddProductTouchListener(this))
        productId = intent.getStringExtra("productId")
        mContentViewBinding.setLoading(true)
        // No productId extra means add mode. Both branches end in loadProductData, which reads
        // productId itself.
        if (productId == null) {
            supportActionBar?.title = getString(R.string.add_product)
            loadForm()
        } else {
            supportActionBar?.title = getString(R.string.edit_product)
            loadProductData()
        }
    }

    /**
     * Loads the empty form (no productId).
     */
    fun loadForm() {
        loadProductData()
    }

    /**
     * Loads the form for productId, or for a new product while productId is null.
     */
    fun loadProductData() {
        mContentViewBinding.setLoading(true)
        // When adding, productId ?: "" asks the server for a blank form.
        RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
                .getSellerAddProductData(SessionUtils.getStoreId(this), SessionUtils.getCustomerToken(this), productId ?: "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseObserver<SellerAddProductResponseData>(this, false) {
                    override fun onNext(model: SellerAddProductResponseData) {
                        super.onNext(model)
                        // The loader is cleared before the success check, so it also goes away on
                        // a failed answer.
                        mContentViewBinding.setLoading(false)
                        if (model.success) {
                            // The model is stored before binding because bindForm's category steps
                            // read it back through getCategories; binding first would mark and
                            // list an empty tree.
                            sellerAddProductResponseData = model
                            bindForm(model)
                        } else if (model.message.isNotEmpty()) {
                            showToast(model.message)
                        }
                    }

                    // The retry button of this alert goes to SellerAddProductConfirmListener with
                    // this activity.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        mContentViewBinding.setLoading(false)
                        AlertDialogHelper.showAlert(this@SellerAddProductActivity, getString(R.string.oops),
                                ErrorMessages.getMessage(this@SellerAddProductActivity, e), false,
                                getString(R.string.try_again), SellerAddProductConfirmListener(this@SellerAddProductActivity),
                                getString(R.string.close), AlertDismissListener)
                    }
                })
    }

    private fun bindForm(model: SellerAddProductResponseData) {
        // Requires productData and every option list in the answer to be non-null; a null one
        // throws NullPointerException here and the form stays unbound.
        val productData = model.productData!!
        mContentViewBinding.setSellerProduct(model)
        // For spinners without a select row, a value missing from the list gives index -1, and
        // setUpSpinner then leaves the selection as the adapter sets it.
        setUpSpinner(mContentViewBinding.productTypeSp, model.allowedTypes!!.map { it.label },
                model.allowedTypes!!.indexOfFirst { it.value == productData.type }, ProductTypeSelectedListener(this))
        setUpSpinner(mContentViewBinding.attributeSetSp, model.allowedAttributes!!.map { it.label },
                model.allowedAttributes!!.indexOfFirst { it.value == productData.attributeSetId }, SellerAddProductSpinnerListener(this))
        // Tax class and visibility have a "select" row in front of the options.
        setUpSpinner(mContentViewBinding.taxClassSp, listOf(getString(R.string.select)) + model.taxOptions!!.map { it.label },
                model.taxOptions!!.indexOfFirst { it.value == productData.taxClassId } + 1, TaxClassSelectedListener(this))
        // Same +1 shift as tax. Example: visibility options [A, B] with the product's visibility
        // equal to B's value give 1 + 1 = 2 in [select, A, B]. An unknown value gives -1 + 1 = 0,
        // the select row.
        setUpSpinner(mContentViewBinding.visibilitySp, listOf(getString(R.string.select)) + model.visibilityOptions!!.map { it.label },
                model.visibilityOptions!!.indexOfFirst { it.value == productData.visibility } + 1, VisibilitySelectedListener(this))
        // Picks the first option whose test (value == "1") equals isInStock. A product in stock
        // selects the option valued "1"; one out of stock selects the first option with any other
        // value.
        setUpSpinner(mContentViewBinding.stockAvailabilitySp, model.inventoryAvailabilityOptions!!.map { it.label },
                model.inventoryAvailabilityOptions!!.indexOfFirst { (it.value == "1") == productData.isInStock }, InStockSelectedListener(this))
        // Each editor gets its own listener and starts from an empty string when the product has
        // no text.
        val descriptionEditor = RichEditorToolbar()
        descriptionEditor.listener = ProductDescriptionListener(this)
        descriptionEditor.setUp(this, mContentViewBinding.descriptionEditor.editor, productData.description ?: "")
        val shortDescriptionEditor = RichEditorToolbar()
        shortDescriptionEditor.listener = ProductShortDescriptionListener(this)
        shortDescriptionEditor.setUp(this, mContentViewBinding.shortDescriptionEditor.editor, productData.shortDescription ?: "")
        // The gallery list is handed over as is, without an empty-list fallback like the links and
        // samples below.
        mContentViewBinding.productImageRv.adapter = MediaGalleryAdapter(this, productData.mediaGallery)
        mContentViewBinding.linksRv.adapter = LinkAdapter(this, productData.linkData ?: ArrayList())
        mContentViewBinding.samplesRv.adapter = SampleAdapter(this, productData.sampleData ?: ArrayList())
        // The tree marks the product's categories, and the form lists them.
        markCategories(getCategories(), productData.categoryIds)
        showSelectedCategories()
        mContentViewBinding.executePendingBindings()
    }

    /**
     * A selection below zero is skipped; the listener is attached only after the starting
     * selection is set.
     */
    private fun setUpSpinner(spinner: Spinner, labels: List<String?>, selection: Int, listener: AdapterView.OnItemSelectedListener) {
        spinner.adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, labels)
        if (selection >= 0) {
            spinner.setSelection(selection)
        }
        spinner.onItemSelectedListener = listener
    }

    fun saveProduct() {
        // Throws NullPointerException if called before a successful load, because both the
        // response and its productData are asserted non-null.
        presenter.saveProduct2(sellerAddProductResponseData!!.productData!!)
    }

    fun refreshImages() {
        // Redraws the gallery from its current adapter without replacing it.
        mContentViewBinding.productImageRv.adapter?.notifyDataSetChanged()
    }

    /**
     * Returns an empty list before the first load, so tree walks over it do nothing.
     */
    fun getCategories(): ArrayList<TreeNode> = sellerAddProductResponseData?.categories ?: ArrayList()

    /**
     * Opens a file chooser for the link or sample file of row pendingRequestCode.
     */
    fun openImageIntent() {
        // Moves the pending row and file kind into position and uploadType, and clears
        // pendingTarget so a later permission result does not run this path again.
        position = pendingRequestCode
        uploadType = pendingTarget
        pendingTarget = ""
        openFileChooser()
    }

    /**
     * Opens the file chooser for the row `position` and file kind `uploadType` already set (the
     * sample rows set sampleIndex and uploadType themselves).
     */
    fun openFileChooser() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        startActivityForResult(Intent.createChooser(intent, getString(R.string.choose_file)), FILE_REQUEST_CODE)
    }

    override fun onCategoriesSelected(categories: ArrayList<TreeNode>) {
        // Replaces the stored tree with the picker's tree, then rebuilds categoryIds from its
        // selected nodes in tree order. The names collected alongside are dropped here and rebuilt
        // by showSelectedCategories.
        sellerAddProductResponseData?.categories = categories
        val categoryIds = ArrayList<String>()
        collectSelected(categories, categoryIds, ArrayList())
        sellerAddProductResponseData?.productData?.categoryIds = categoryIds
        showSelectedCategories()
        mContentViewBinding.executePendingBindings()
    }

    /**
     * Walks depth-first and only ever sets selected, never clears it, so nodes already marked stay
     * marked. IDs are compared as strings: a node with id 12 matches "12".
     */
    private fun markCategories(nodes: List<TreeNode>, categoryIds: List<String>) {
        for (node in nodes) {
            if (categoryIds.contains(node.id.toString())) {
                node.selected = true
            }
            markCategories(node.children, categoryIds)
        }
    }

    /**
     * Pre-order walk: a selected parent comes before its selected children, and ids and names stay
     * index-aligned.
     */
    private fun collectSelected(nodes: List<TreeNode>, ids: ArrayList<String>, names: ArrayList<String>) {
        for (node in nodes) {
            if (node.selected) {
                ids.add(node.id.toString())
                names.add(node.title)
            }
            collectSelected(node.children, ids, names)
        }
    }

    /**
     * Lists the categories selected in the tree under the category heading of the form.
     */
    fun showSelectedCategories() {
        val ids = ArrayList<String>()
        val names = ArrayList<String>()
        collectSelected(getCategories(), ids, names)
        // A new adapter is built on each call; categoryAdapter always points at the one currently
        // on the form.
        categoryAdapter = SelectedCategoryAdapter(this, ids, names)
        mContentViewBinding.categoryRv.adapter = categoryAdapter
    }

    /**
     * The image editor has saved the gallery (alt texts, roles, removals).
     */
    override fun onImagesSaved(images: ArrayList<MediaGallery>, image: MediaGallery) {
        // Replaces the product's gallery and its adapter, so the saved list is the one inside the
        // productData that saveProduct passes to the presenter.
        sellerAddProductResponseData?.productData?.mediaGallery = images
        mContentViewBinding.productImageRv.adapter = MediaGalleryAdapter(this, images)
    }

    override fun onDismiss() {
        // Restores the add or edit title, chosen the same way as in onCreate.
        supportActionBar?.title = getString(if (productId == null) R.string.add_product else R.string.edit_product)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Continues only for request 1004 with every permission granted. The branches are tried in
        // order: a pending link/sample target first, then a file kind already set, and otherwise
        // the presenter's storage permission request.
        if (requestCode == 1004 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            if (pendingTarget.isNotEmpty()) {
                openImageIntent()
            } else if (uploadType != null) {
                openFileChooser()
            } else {
                presenter.requestStoragePermissions()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Cancelled picks, and results without a URI or path, stop here before anything is copied.
        if (resultCode != Activity.RESULT_OK || uri?.path == null) {
            return
        }
        // The pick is copied to a cache file to build the multipart file part; storeId and the
        // token go as text/plain parts beside it.
        val file = copyToCache(uri)
        val filePart = MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("*/*"), file))
        val storeId = RequestBody.create(MediaType.parse("text/plain"), SessionUtils.getStoreId(this))
        val customerToken = RequestBody.create(MediaType.parse("text/plain"), SessionUtils.getCustomerToken(this))
        // Any other request code, or a chooser result while uploadType is null, is treated as a
        // product image.
        if (requestCode == FILE_REQUEST_CODE && uploadType != null) {
            // A link file, link sample file or sample file; the answer lands on row `position`.
            mContentViewBinding.setLoading(true)
            RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
                    .uploadLinkSampleFile(storeId, customerToken, RequestBody.create(MediaType.parse("text/plain"), uploadType!!), filePart)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(SellerFileUploadObserver(this, this, true))
        } else {
            // A product image from the image picker.
            pendingPhoto = uri
            imageProgress.visibility = View.VISIBLE
            RetrofitClient.getRetrofit().create(MpApiDetails::class.java)
                    .uploadProductImage(storeId, customerToken, filePart)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(UploadPicObserver(presenter, this, true))
        }
    }

    private fun copyToCache(uri: Uri): File {
        // Starts from the URI's last path segment, or "upload", and uses the provider's display
        // name instead when it has one.
        var name = uri.lastPathSegment ?: "upload"
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getString(0)?.let { name = it }
        }
        // File(name).name keeps only the last path element, so "docs/a.pdf" becomes "a.pdf" and
        // the copy lands directly in cacheDir. A second file with the same name overwrites the
        // first.
        val file = File(cacheDir, File(name).name)
        // Throws if the resolver returns no stream; use closes both streams even when the copy
        // fails.
        contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }

    private fun showToast(message: String) {
        // Cancelling the previous toast keeps messages from queueing behind one another.
        mToast?.cancel()
        mToast = Toast.makeText(this, message, Toast.LENGTH_LONG)
        mToast!!.show()
    }

    /**
     * Returns true without adding items, so the options menu is created empty.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    companion object {
        /**
         * Request code for the file chooser; onActivityResult checks it together with uploadType.
         */
        const val FILE_REQUEST_CODE = 1005
    }
}
