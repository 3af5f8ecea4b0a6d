/*
 * Data binding for an invoice details view that tracks which inputs changed in a bitmask and, on
 * rebind, updates only the views those inputs feed: the invoice id text, the item count text,
 * progress bar visibility, and, on a full invalidation, the click listeners and container style.
 * Each setter stores its value, sets its own bit and requests a rebind. executeBindings takes and
 * clears the mask under the object lock, then applies the changes. Both click listeners call
 * onItemClick with an index: 1 dismisses the presenter's fragment, and 2 checks permissions,
 * writes the invoice items and totals to a PDF on external storage, and shows a toast.
 */
package app.databinding3

import androidx.databinding.adapters.TextViewBindingAdapter

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import app.databinding2.IdRes
import app.ui.click.IndexedClickListener
import app.dialog.AppUtils
import app.dialog.BindingAdapters
import app.dialog.InvoiceFileHelper
import app.ui.actions.InvoiceFragment

import com.google.android.material.card.MaterialCardView
import com.itextpdf.text.Chunk
import com.itextpdf.text.Document
import com.itextpdf.text.DocumentException
import com.itextpdf.text.Element
import com.itextpdf.text.Font
import com.itextpdf.text.FontFactory
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPTable
import com.itextpdf.text.pdf.PdfWriter
import com.itextpdf.text.pdf.draw.LineSeparator
import com.lorvilia.mobikul.activities.BaseActivity
import com.lorvilia.mobikul.models.user.InvoiceDetailsData

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections

/**
 * Receives the view array filled by mapBindings. Slot 1 and the two RecyclerViews in slots 7 and 8
 * go to the base class; the other slots become the fields declared below.
 */
class InvoiceDetailsBinding private constructor(
    updateFlag: DataBindingComponent?,
    view: View,
    os: Array<Any>
) : InvoiceDetailsBindingBase(
    updateFlag,
    view,
    1,
    os[1] as androidx.appcompat.widget.LinearLayoutCompat,
    os[7] as androidx.recyclerview.widget.RecyclerView,
    os[8] as androidx.recyclerview.widget.RecyclerView
), IndexedClickListener.ItemClickCallback {

    companion object {
        @JvmStatic
        val VIEW_IDS_TO_INDICES: SparseIntArray = run {
                val sparseIntArray = SparseIntArray()
                sparseIntArray.put(IdRes.order_items_rv, 7)
                sparseIntArray.put(IdRes.order_totals_rv, 8)
                sparseIntArray
            }
}

    /**
     * mapBindings walks the root view and fills a 9-slot array, which the private constructor then
     * indexes by position.
     */
    constructor(updateFlag: DataBindingComponent?, root: View) : this(updateFlag, root, ViewDataBinding.mapBindings(updateFlag, root, 9, null, VIEW_IDS_TO_INDICES))

    /**
     * Bit 1 is invoiceDetails, 2 is showProgress, 4 is presenter, 8 is invoiceId and 16 is a full
     * invalidation. The initial -1 is replaced with 16 as soon as init calls invalidateAll.
     */
    var mDirtyFlags: Long = -1




    /**
     * Each field takes a fixed slot of the mapped array; a wrong index would fail at the cast
     * during construction.
     */
    val rootLayout: RelativeLayout = os[0] as RelativeLayout
    val closeImageView: AppCompatImageView = os[2] as androidx.appcompat.widget.AppCompatImageView
    val invoiceIdTextView: AppCompatTextView = os[3] as androidx.appcompat.widget.AppCompatTextView
    val itemsCountTextView: AppCompatTextView = os[4] as androidx.appcompat.widget.AppCompatTextView
    val downloadCardView: MaterialCardView = os[5] as com.google.android.material.card.MaterialCardView
    val progressBar: ProgressBar = os[6] as ProgressBar

    init {
        // Clears the tags on every bound view before the root is tagged with this binding.
        rootLayout.setTag(null)

        closeImageView.setTag(null)
        invoiceIdTextView.setTag(null)
        itemsCountTextView.setTag(null)
        downloadCardView.setTag(null)
        progressBar.setTag(null)
        mainContainer.setTag(null)
        // Storing the binding on the root under the library's dataBinding tag lets the binding be
        // looked up from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)

        // Forces the first binding pass to refresh every view and attach the listeners.
        invalidateAll()
    }



    /**
     * Each setter follows the same order: store the value, set its dirty bit under the lock,
     * notify observers of this property, then schedule a rebind. Bit 2 drives only the progress
     * bar.
     */
    override fun setShowProgress(showProgress: Boolean?) {
        mShowProgress = showProgress
        synchronized(this) {
            mDirtyFlags =  mDirtyFlags or 2L
        }
        notifyPropertyChanged(50)
        super.requestRebind()
    }

    /**
     * Bit 8 triggers only the invoice id text update, which runs under mask 0x18.
     */
    override fun setInvoiceId(invoiceId: String?) {
        mInvoiceId = invoiceId
        synchronized(this) {
            mDirtyFlags =  mDirtyFlags or 8L
        }
        notifyPropertyChanged(41)
        super.requestRebind()
    }

    /**
     * Registering the object as observed field 0 lets its own change notifications reach
     * onFieldChange, so the item count refreshes even when this setter is not called again.
     */
    override fun setInvoiceDetails(invoiceDetails: InvoiceDetailsData?) {
        updateRegistration(0, invoiceDetails)
        mInvoiceDetails = invoiceDetails
        synchronized(this) {
            mDirtyFlags =  mDirtyFlags or 1L
        }
        notifyPropertyChanged(14)
        super.requestRebind()
    }

    /**
     * Bit 4 matches no mask in executeBindings; the presenter is read only when a click is
     * handled.
     */
    override fun setPresenter(presenter: InvoiceFragment?) {
        mPresenter = presenter
        synchronized(this) {
            mDirtyFlags =  mDirtyFlags or 4L
        }
        notifyPropertyChanged(33)
        super.requestRebind()
    }

    /**
     * Returns true while any bit is still set, including before the first pass has run.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * 16 is 0x10, which is contained in 0x12, 0x18 and 0x11, so the next pass rebuilds every view
     * and also reattaches listeners and style.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16
        }
        requestRebind()
    }

    /**
     * Only local field 0, the registered invoiceDetails, is observed; changes from any other id
     * are ignored.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeInvoiceDetails(`object` as InvoiceDetailsData?, fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0 marks the details dirty. Returning true tells the framework a rebind is
     * needed.
     */
    private fun onChangeInvoiceDetails(invoiceDetails: InvoiceDetailsData?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags =  mDirtyFlags or 1L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Takes a snapshot of the bits and clears them under the lock, so a setter that runs
        // during this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val showProgress = showProgress
        val invoiceId = invoiceId
        val invoiceDetails = invoiceDetails
        var eVisibleGone: Int = 0
        var invoiceInvoiceIdX: String? = null
        var xItems: String? = null

        if (dirtyFlags and 0x12L != 0L) {
            dirtyFlags = dirtyFlags or (if (ViewDataBinding.safeUnbox(showProgress)) 0x40L else 0x20L)
            // safeUnbox turns null into false. For example, showProgress null or false gives 8
            // (GONE), and true gives 0 (VISIBLE).
            eVisibleGone = if (ViewDataBinding.safeUnbox(showProgress)) 0 else 8
        }
        if (dirtyFlags and 0x18L != 0L) {
            // Runs when bit 8 or the full-invalidation bit is set. The invoice id is formatted
            // into the invoice_x string resource.
            invoiceInvoiceIdX = invoiceIdTextView.getResources().getString(app.databinding2.StringResources.invoice_x, invoiceId)
        }
        if (dirtyFlags and 0x11L != 0L) {
            // If invoiceDetails or its items are null the count is 0; for example, three items
            // produce x_items formatted with 3.
            xItems = itemsCountTextView.getResources().getString(app.databinding2.StringResources.x_items, invoiceDetails?.items?.size
                    ?: 0)
        }

        // Listeners and style are set only on a full invalidation, because they do not depend on
        // any bound value.
        if (dirtyFlags.and(0x10L) != 0L) {
            closeImageView.setOnClickListener(dismissClickListener)
            downloadCardView.setOnClickListener(downloadClickListener)
            BindingAdapters.applyStyle(mainContainer, app.databinding2.AppStyles.defaultStyle)
        }
        if (dirtyFlags and 0x18L != 0L) {
            TextViewBindingAdapter.setText(invoiceIdTextView, invoiceInvoiceIdX)
        }
        if (dirtyFlags and 0x11L != 0L) {
            TextViewBindingAdapter.setText(itemsCountTextView, xItems)
        }
        if (dirtyFlags and 0x12L != 0L) {
            // Applies the visibility computed above, under the same 0x12 mask, so it only runs
            // when that value was computed.
            progressBar?.visibility = eVisibleGone
        }
    }

    /**
     * Both listeners report back to onItemClick on this binding with index 1 or 2, which selects
     * the action.
     */
    val dismissClickListener: View.OnClickListener = IndexedClickListener(this, 1)
    val downloadClickListener: View.OnClickListener = IndexedClickListener(this, 2)

    override fun onItemClick(sourceId: Int, view: View) {
        // Index 1 falls to the else branch and dismisses. Index 2 downloads, and any other index
        // does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                val presenter = this.presenter
                val invoiceId = this.invoiceId
                val data = this.invoiceDetails
                if (presenter != null) {
                    // With a presenter present, missing details or a missing invoice id stops the
                    // download with an exception before any file is touched.
                    if (data == null) {
                        throw NullPointerException("data")
                    }

                    if (invoiceId == null) {
                        throw NullPointerException("invoiceId")
                    }

                    // The PDF is written only when read storage, write storage and camera
                    // permissions are all granted. Otherwise the permissions are requested and
                    // nothing is written on this click.
                    if (!(presenter.fragment.context?.let {
                            ContextCompat.checkSelfPermission(
                                it,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                        } == PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(
                                    presenter.fragment.context!!,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                ) == PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(
                                    presenter.fragment.context!!,
                                    Manifest.permission.CAMERA
                                ) == PackageManager.PERMISSION_GRANTED)
                    ) {
                        // Runtime permission requests exist only from API 23 (M). On older
                        // versions this branch does nothing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            (presenter.fragment.context as BaseActivity).requestPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), 1003)
                        }
                    } else {
                        // Shared helper instance, created on first use
                        val instance: InvoiceFileHelper = synchronized(InvoiceFileHelper) {
                            if (InvoiceFileHelper.instance == null) {
                                InvoiceFileHelper.instance = InvoiceFileHelper()
                            }
                            InvoiceFileHelper.instance!!
                        }
                        // Every string lookup and the toast below use this context, which is also
                        // cast to BaseActivity when the toast is shown.
                        val mContext = presenter.fragment.context!!
                        val folder =
                            mContext.getString(app.databinding2.StringResources.app_name) + "-Invoices"
                        // Builds the path external storage root + "/" + app_name + "-Invoices".
                        // With invoice id 42, the file becomes order-42.pdf inside that folder.
                        val path = Environment.getExternalStorageDirectory()
                            .toString() + "/" + folder
                        val fileName = "order-$invoiceId"
                        val myDir = File(path)
                        // Creates the folder and any missing parents. The result of mkdirs is not
                        // checked.
                        if (!myDir.exists()) {
                            myDir.mkdirs()
                        }
                        // With a leading slash, the child name still resolves inside myDir,
                        // because File joins parent and child.
                        val fileNameWithExtension = "/$fileName.pdf"
                        val file = File(myDir.absolutePath, fileNameWithExtension)
                        // A failure to create the file is only printed; the FileOutputStream below
                        // still tries to open the path.
                        if (!file.exists()) {
                            try {
                                file.createNewFile()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }

                        }
                        // Any failure while building fonts or writing the PDF is printed and
                        // caught here, so the success toast is skipped.
                        try {
                            val boldHeadingFont = FontFactory.getFont(
                                "resources/fonts/PlayfairDisplay-Regular.ttf",
                                "Identity-H",
                                true,
                                14f,
                                Font.BOLD
                            )
                            val textNormalText = FontFactory.getFont(
                                "resources/fonts/PlayfairDisplay-Regular.ttf",
                                "Identity-H",
                                true,
                                12f,
                                Font.UNDEFINED,
                                null
                            )
                            val boldNormalText = FontFactory.getFont(
                                "resources/fonts/PlayfairDisplay-Regular.ttf",
                                "Identity-H",
                                true,
                                12f,
                                Font.BOLD
                            )
                            // PdfWriter ties the document to the output stream. If a file already
                            // exists, FileOutputStream truncates it, so a new download replaces
                            // the earlier PDF.
                            val document = Document()
                            PdfWriter.getInstance(
                                document,
                                FileOutputStream(file.absoluteFile)
                            )
                            document.open()
                            // The finally block closes the document even when adding content
                            // throws. Closing flushes the PDF, and the exception then reaches the
                            // outer catch.
                            try {
                            document.add(
                                instance.createParagraph(
                                    mContext.getString(
                                        app.databinding2.StringResources.x_items,
                                        data.items.size
                                    ), boldNormalText
                                )
                            )
                            document.add(Paragraph("\n"))
                            val linea = LineSeparator()
                            document.add(Chunk(linea, false))
                            // For each item, the loop writes name, quantity, price and subtotal as
                            // separate paragraphs, with a blank line after each and a separator
                            // after the item. An empty item list writes only the heading.
                            var i = 0
                            val count = data.items.size
                            i = 0
                            while (i < count) {
                                document.add(
                                    instance.createParagraph(
                                        mContext.getString(
                                            app.databinding2.StringResources.name_x,
                                            data.items[i].name
                                        ), textNormalText
                                    )
                                )
                                document.add(Paragraph("\n"))
                                document.add(
                                    instance.createParagraph(
                                        mContext.getString(
                                            app.databinding2.StringResources.qty_x,
                                            data.items[i].qty
                                        ), textNormalText
                                    )
                                )
                                document.add(Paragraph("\n"))
                                document.add(
                                    instance.createParagraph(
                                        mContext.getString(
                                            app.databinding2.StringResources.price_x, data.items[i].price
                                        ),
                                        textNormalText
                                    )
                                )
                                document.add(Paragraph("\n"))
                                document.add(
                                    instance.createParagraph(
                                        mContext.getString(
                                            app.databinding2.StringResources.subtotal_x, data.items[i].subTotal
                                        ), textNormalText
                                    )
                                )
                                document.add(Paragraph("\n"))
                                val lineItem = LineSeparator()
                                document.add(Chunk(lineItem, false))
                                i++
                            }
                            ArrayList<Any>()
                            // The table has two columns, label then value, filled one row per
                            // total.
                            val totalsTable = PdfPTable(2)
                            document.add(
                                instance.createParagraph(
                                    mContext.getString(app.databinding2.StringResources.price_details),
                                    boldHeadingFont
                                )
                            )
                            document.add(Paragraph("\n"))
                            var rows: MutableList<PdfPCell>
                            var i2: Int = 0
                            val count2 = data.totals.size
                            i2 = 0
                            while (i2 < count2) {
                                rows = ArrayList()
                                // The row whose code is grand_total uses the larger bold heading
                                // font for both cells. Other rows use a bold label and a
                                // normal-weight value.
                                if ("grand_total" == data.totals[i2].code) {
                                    rows.add(
                                        instance.createCell(
                                            instance.createPhrase(
                                                data.totals[i2].formattedValue,
                                                boldHeadingFont,
                                                Element.ALIGN_RIGHT
                                            )
                                        )
                                    )
                                    rows.add(
                                        instance.createCell(
                                            instance.createPhrase(
                                                data.totals[i2].label,
                                                boldHeadingFont,
                                                Element.ALIGN_LEFT
                                            )
                                        )
                                    )
                                    // The value cell is added before the label cell, so reversing
                                    // the pair puts the label in column one and the value in
                                    // column two. For example, [value, label] becomes [label,
                                    // value].
                                    Collections.reverse(rows)
                                    rows.forEach { totalsTable.addCell(it) }
                                } else {
                                    rows.add(
                                        instance.createCell(
                                            instance.createPhrase(
                                                data.totals[i2].formattedValue,
                                                textNormalText,
                                                Element.ALIGN_RIGHT
                                            )
                                        )
                                    )
                                    rows.add(
                                        instance.createCell(
                                            instance.createPhrase(
                                                data.totals[i2].label,
                                                boldNormalText,
                                                Element.ALIGN_LEFT
                                            )
                                        )
                                    )
                                    Collections.reverse(rows)
                                    rows.forEach { totalsTable.addCell(it) }
                                }
                                i2++
                            }
                            // The table is added only after all rows are filled. With no totals,
                            // it is added with no rows.
                            document.add(totalsTable)
                            } finally {
                            document.close()
                            }
                            val dialogMsg =
                                mContext.getString(app.databinding2.StringResources.invoice_successfully_saved)
                            // Cancels any toast the activity is already showing before the success
                            // message is shown, so repeated downloads do not stack toasts.
                            if (dialogMsg.isNotEmpty()) {
                                val activity = mContext as BaseActivity
                                activity.mToast?.cancel()
                                activity.mToast = Toast.makeText(mContext, dialogMsg, Toast.LENGTH_LONG)
                                activity.mToast!!.show()
                            }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } catch (e: DocumentException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }
            }
        } else {
            // Dismissing does nothing when the presenter is null.
            val presenter = this.presenter
            presenter?.fragment?.dismiss()
        }
    }


}
