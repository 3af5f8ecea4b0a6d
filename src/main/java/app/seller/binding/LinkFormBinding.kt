/*
 * Binds one editable link row of a seller product form to a LinkDatum and its two FileData
 * objects, in both directions. Setters and observed field changes OR bits into mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the object lock, and
 * pushes only the affected values into the views. In the other direction, one
 * InverseBindingListener per input copies text, spinner positions and the switch state back into
 * the current link. Taps on the header, the icon and the two file buttons reach onItemClick with a
 * source id, and it uses the presenter and position to toggle expansion, confirm removal or
 * request storage permission.
 */
package app.seller.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.Switch
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import app.dialog.AlertDismissListener
import app.adapters.LinkAdapter
import app.ui.click.IndexedClickListener
import app.seller.ui2.PermissionChecker
import app.seller.ui2.PlainDismissListener2
import app.seller.ui2.RemoveLinkListener
import com.asiantrade.android.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorvilia.cyberen.models.seller.FileData
import com.lorvilia.cyberen.models.seller.LinkDatum
import app.databinding.BindingUtils
/**
 * Views come from a 25-slot array built by mapBindings. The indexes passed to the parent
 * constructor, and those read in init, must match the slot numbers of this layout. Slots 22 to 24
 * are filled through SPARSE_INTS.
 */
open class LinkFormBinding private constructor(
  bindingComponent: DataBindingComponent?,
  view: View,
  bindings: Array<Any?>
) : ProductLinkItemBinding(
  bindingComponent, view, 3,
  bindings[4] as LinearLayoutCompat?, // expandedContent
  bindings[7] as AppCompatSpinner?, // fileTypeSpinner
  bindings[1] as LinearLayoutCompat?, // expandHeader
  bindings[8] as TextInputLayout?, // urlLayout
  bindings[11] as TextInputEditText?, // fileInput
  bindings[9] as TextInputEditText?, // linkUrlInput
  bindings[0] as LinearLayoutCompat?, // rootLayout
  bindings[21] as TextInputEditText?, // downloadsInput
  bindings[24] as TextInputLayout?, // max_downloads_til
  bindings[6] as TextInputEditText?, // priceInput
  bindings[23] as TextInputLayout?, // price_til
  bindings[17] as TextInputEditText?, // sampleFileInput
  bindings[13] as AppCompatSpinner?, // sampleTypeSpinner
  bindings[15] as TextInputEditText?, // sampleUrlInput
  bindings[14] as TextInputLayout?, // sampleUrlLayout
  bindings[19] as AppCompatSpinner?, // shareableSpinner
  bindings[5] as TextInputEditText?, // titleInput
  bindings[22] as TextInputLayout? // title_til
), IndexedClickListener.ItemClickCallback {

  /**
   * Builds the slot array for this view and delegates to the private constructor. The 3 passed to
   * the parent is the observable count, matching local ids 0 to 2 used with updateRegistration.
   */
  constructor(bindingComponent: DataBindingComponent?, view: View) :
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, null, SPARSE_INTS))

  /**
   * Writes the spinner's selected index into link.fileTypeSelected when the user changes the
   * selection. With no link bound, the change is dropped. It is attached only during a full rebind
   * (bit 0x2000).
   */
  var fileTypeListener: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val dataPos = fileTypeSpinner.selectedItemPosition;
      val ViewBindingdataFileTypeSelected = dataPos
      // localize variables for thread safety
      // link != null
      val linkJavaLangObjectNull = link
      // link.fileTypeSelected = ViewBindingdataFileTypeSelected
      if (linkJavaLangObjectNull != null) {
        linkJavaLangObjectNull.fileTypeSelected = ViewBindingdataFileTypeSelected
      }
    }
  }

  /**
   * Copies the file field's text into link.fileSave.file. Both link and fileSave must be non-null;
   * otherwise the typed text lives only in the view.
   */
  var fileListener: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val textValue = BindingUtils.getTextValue(fileInput);
      val ViewBindingdataFileFile = textValue
      // localize variables for thread safety
      // link != null
      val linkJavaLangObjectNull = link
      // link.fileSave != null
      val linkFileSaveJavaLangObjectNull = if ((linkJavaLangObjectNull) == null) null else linkJavaLangObjectNull.fileSave
      // link.fileSave.file = ViewBindingdataFileFile
      if (linkFileSaveJavaLangObjectNull != null) {
        linkFileSaveJavaLangObjectNull.file = ViewBindingdataFileFile
      }
    }
  }

  /**
   * Copies the edited URL text into link.linkUrl, or drops it when no link is bound.
   */
  var linkUrlListener: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val textValue = BindingUtils.getTextValue(linkUrlInput);
      val ViewBindingdataLinkUrlLinkUrl = textValue
      // localize variables for thread safety
      // link != null
      val linkJavaLangObjectNull = link
      // link.linkUrl = ViewBindingdataLinkUrlLinkUrl
      if (linkJavaLangObjectNull != null) {
        linkJavaLangObjectNull.linkUrl = ViewBindingdataLinkUrlLinkUrl
      }
    }
  }

  /**
   * The download count is kept as text, exactly as typed, with no parsing here.
   */
  var downloadsListener: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val textValue = BindingUtils.getTextValue(downloadsInput);
      val ViewBindingdataDownloadsNumberOfDownloads = textValue
      // localize variables for thread safety
      // link != null
      val linkJavaLangObjectNull = link
      // link.numberOfDownloads = ViewBindingdataDownloadsNumberOfDownloads
      if (linkJavaLangObjectNull != null) {
        linkJavaLangObjectNull.numberOfDownloads = ViewBindingdataDownloadsNumberOfDownloads
      }
    }
  }

  /**
   * Writes the switch state into link.unlimited. downloadsInput is enabled or disabled only on a
   * later pass with bit 0x1000 or 0x2000, and 0x1000 is set only when the link reports field 98.
   */
  var unlimitedListener: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val checked = unlimitedSwitch.isChecked
      // localize variables for thread safety
      // link != null
      val linkJavaLangObjectNull = link
      // link.unlimited = checked
      if (linkJavaLangObjectNull != null) {
        linkJavaLangObjectNull.unlimited = checked
      }
    }
  }

  /**
   * The price is stored as the raw text of the field.
   */
  var priceListener: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val textValue = BindingUtils.getTextValue(priceInput);
      val ViewBindingdataPricePrice = textValue
      // localize variables for thread safety
      // link != null
      val linkJavaLangObjectNull = link
      // link.price = ViewBindingdataPricePrice
      if (linkJavaLangObjectNull != null) {
        linkJavaLangObjectNull.price = ViewBindingdataPricePrice
      }
    }
  }

  /**
   * Stores the sample type spinner's index in link.sampleTypeSelected. This index is separate from
   * link.sampleType, which executeBindings reads to decide visibility.
   */
  var sampleTypeListener: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val dataPos = sampleTypeSpinner.selectedItemPosition;
      val ViewBindingdataSampleTypeSelected = dataPos
      // localize variables for thread safety
      // link != null
      val linkJavaLangObjectNull = link
      // link.sampleTypeSelected = ViewBindingdataSampleTypeSelected
      if (linkJavaLangObjectNull != null) {
        linkJavaLangObjectNull.sampleTypeSelected = ViewBindingdataSampleTypeSelected
      }
    }
  }

  /**
   * Copies the sample URL text into link.sampleUrl when a link is bound.
   */
  var sampleUrlListener: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val textValue = BindingUtils.getTextValue(sampleUrlInput);
      val ViewBindingdataSampleUrlSampleUrl = textValue
      // localize variables for thread safety
      // link != null
      val linkJavaLangObjectNull = link
      // link.sampleUrl = ViewBindingdataSampleUrlSampleUrl
      if (linkJavaLangObjectNull != null) {
        linkJavaLangObjectNull.sampleUrl = ViewBindingdataSampleUrlSampleUrl
      }
    }
  }

  /**
   * shareable holds the spinner's Int index, not a boolean. Position 0 is also what a null link
   * binds back.
   */
  var shareableListener: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val dataPos = shareableSpinner.selectedItemPosition;
      val ViewBindingdataShareableShareable = dataPos
      // localize variables for thread safety
      // link != null
      val linkJavaLangObjectNull = link
      // link.shareable = ViewBindingdataShareableShareable
      if (linkJavaLangObjectNull != null) {
        linkJavaLangObjectNull.shareable = ViewBindingdataShareableShareable
      }
    }
  }

  /**
   * The same title is shown in titleView and titleInput. Both are rewritten on bit 0x20.
   */
  var titleListener: InverseBindingListener = object : InverseBindingListener {
    override fun onChange() {
      val textValue = BindingUtils.getTextValue(titleInput);
      val ViewBindingdataTitleTitle = textValue
      // localize variables for thread safety
      // link != null
      val linkJavaLangObjectNull = link
      // link.title = ViewBindingdataTitleTitle
      if (linkJavaLangObjectNull != null) {
        linkJavaLangObjectNull.title = ViewBindingdataTitleTitle
      }
    }
  }

  /**
   * The bits mean: 0x1 sampleFileSave, 0x2 fileSave, 0x4 link, 0x8 position, 0x10 presenter. 0x20
   * through 0x1000 are title, isExpended, fileTypeSelected, linkType, sampleTypeSelected,
   * sampleType, shareable and unlimited. 0x2000 is a full rebind. The start value of -1 (all bits)
   * keeps hasPendingBindings true until init resets it.
   */
  var mDirtyFlags: Long = -1

  val fileContainer: LinearLayoutCompat

  val chooseFileButton: Button

  val sampleFileContainer: LinearLayoutCompat

  val sampleFileButton: Button

  val titleView: AppCompatTextView

  val unlimitedSwitch: Switch

  val expandIcon: ImageView

  /**
   * The four click listeners carry source ids 3, 4, 1 and 2, which onItemClick branches on.
   */
  val chooseFileClickListener: View.OnClickListener

  val sampleFileClickListener: View.OnClickListener

  val expandClickListener: View.OnClickListener

  val removeClickListener: View.OnClickListener

  /**
   * Clears the tag of every bound view and tags the root so the binding can be found from it.
   * Views the parent does not hold are taken from slots 10, 12, 16, 18, 2, 20 and 3 here.
   */
  init {
    this.expandedContent.setTag(null)
    this.fileTypeSpinner.setTag(null)
    this.expandHeader.setTag(null)
    this.urlLayout.setTag(null)
    this.fileInput.setTag(null)
    this.linkUrlInput.setTag(null)
    this.rootLayout.setTag(null)
    this.downloadsInput.setTag(null)
    this.fileContainer = bindings[10] as LinearLayoutCompat
    this.fileContainer.setTag(null)
    this.chooseFileButton = bindings[12] as Button
    this.chooseFileButton.setTag(null)
    this.sampleFileContainer = bindings[16] as LinearLayoutCompat
    this.sampleFileContainer.setTag(null)
    this.sampleFileButton = bindings[18] as Button
    this.sampleFileButton.setTag(null)
    this.titleView = bindings[2] as AppCompatTextView
    this.titleView.setTag(null)
    this.unlimitedSwitch = bindings[20] as Switch
    this.unlimitedSwitch.setTag(null)
    this.expandIcon = bindings[3] as ImageView
    this.expandIcon.setTag(null)
    this.priceInput.setTag(null)
    this.sampleFileInput.setTag(null)
    this.sampleTypeSpinner.setTag(null)
    this.sampleUrlInput.setTag(null)
    this.sampleUrlLayout.setTag(null)
    this.shareableSpinner.setTag(null)
    this.titleInput.setTag(null)
    setRootTag(view)
    // listeners
    chooseFileClickListener = IndexedClickListener(this, 3)
    sampleFileClickListener = IndexedClickListener(this, 4)
    expandClickListener = IndexedClickListener(this, 1)
    removeClickListener = IndexedClickListener(this, 2)
    // Must come after the listeners are assigned, since the full pass it schedules attaches them
    // to the views.
    invalidateAll()
  }

  /**
   * Replaces the flags instead of ORing them. Every mask tested in executeBindings contains
   * 0x2000, so the next pass refreshes every view and reattaches all listeners.
   */
  override fun invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2000L
    }
    requestRebind()
  }

  /**
   * Returns true for any pending bit, including position- or presenter-only bits that change no
   * view.
   */
  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true
        }
    }
    return false
  }

  /**
   * Matches the ids used with notifyPropertyChanged: 33 presenter, 57 position, 14 link. It
   * returns false for any other id, and a value of the wrong type throws on the cast.
   */
  override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet = true
    if (33 == variableId) {
      setPresenter(variable as PermissionChecker?)
    }
    else if (57 == variableId) {
      setPosition(variable as Int?)
    }
    else if (14 == variableId) {
      setLink(variable as LinkDatum?)
    }
    else {
      variableSet = false
    }
    return variableSet
  }

  /**
   * Bit 0x10 triggers no view update. The presenter is read only when a click arrives.
   */
  override fun setPresenter(Presenter: PermissionChecker?) {
    this.presenter = Presenter
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x10L
      }
    notifyPropertyChanged(33)
    super.requestRebind()
  }

  /**
   * Like the presenter, position (bit 0x8) is used only in onItemClick.
   */
  override fun setPosition(Position: Int?) {
    this.position = Position
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x8L
      }
    notifyPropertyChanged(57)
    super.requestRebind()
  }

  /**
   * updateRegistration runs before the field is assigned. It stops observing the previous link and
   * watches the new one under local id 2, so its changes reach onFieldChange. A null link just
   * drops the observation.
   */
  override fun setLink(Link: LinkDatum?) {
    updateRegistration(2, Link)
    this.link = Link
    synchronized(this) {
        mDirtyFlags = mDirtyFlags or 0x4L
      }
    notifyPropertyChanged(14)
    super.requestRebind()
  }

  /**
   * Snapshots and clears the bits under the lock. A change made during the pass then sets fresh
   * bits and causes another pass instead of being lost.
   */
  override fun executeBindings() {
    var dirtyFlags = 0L
    synchronized(this) {
      dirtyFlags = mDirtyFlags
      mDirtyFlags = 0L
    }
    // localize variables for thread safety
    // link
    val linkJavaLangObjectNull = link
    // Each default only matters when its view block runs, and in that case the matching block
    // above has recomputed it.
    var linkTypeIsFile = false
    var urlLayoutVisibility = 0
    var fileContainerVisibility = 0
    var linkUnlimited = false
    var linkFileTypeSelected = 0
    var linkSampleUrl: String? = null
    var linkSampleFileSaveFile: String? = null
    var linkSampleTypeIsFile = false
    var linkPrice: String? = null
    var linkNumberOfDownloads: String? = null
    var sampleUrlLayoutVisibility = 0
    var linkUrl: String? = null
    var downloadsEnabled = false
    var linkShareable = 0
    var linkSampleTypeSelected = 0
    var linkFileSaveFile: String? = null
    var expandedContentVisibility = 0
    var sampleFileContainerVisibility = 0
    var linkTitle: String? = null
    // 0x3fe7 leaves out 0x8 and 0x10. A pass caused only by setPosition or setPresenter reads
    // nothing and, since no view mask includes those bits, writes nothing.
    if ((dirtyFlags and 0x3fe7L) != 0L) {
      // Example: linkType "file" hides urlLayout, shows fileContainer and enables
      // chooseFileButton. Any value other than "url" or "file", or a null link, hides both views.
      if ((dirtyFlags and 0x2104L) != 0L) {
        // link.linkType
        val linkLinkType = linkJavaLangObjectNull?.linkType
        var linkTypeIsUrl = false
        if (linkLinkType != null) {
          linkTypeIsUrl = linkLinkType.equals("url")
          linkTypeIsFile = linkLinkType.equals("file")
        }
        if ((dirtyFlags and 0x2104L) != 0L) {
          dirtyFlags = if (linkTypeIsUrl) dirtyFlags or 0x200000L else dirtyFlags or 0x100000L
        }
        if ((dirtyFlags and 0x2104L) != 0L) {
          dirtyFlags = if (linkTypeIsFile) dirtyFlags or 0x800000L else dirtyFlags or 0x400000L
        }
        urlLayoutVisibility = if (linkTypeIsUrl) View.VISIBLE else View.GONE
        fileContainerVisibility = if (linkTypeIsFile) View.VISIBLE else View.GONE
      }
      // These four text fields have no bit of their own. They are rewritten only when the link
      // itself is set or reported as field 0, or on a full rebind.
      if ((dirtyFlags and 0x2004L) != 0L && linkJavaLangObjectNull != null) {
        linkSampleUrl = linkJavaLangObjectNull.sampleUrl
        linkNumberOfDownloads = linkJavaLangObjectNull.numberOfDownloads
        linkUrl = linkJavaLangObjectNull.linkUrl
        linkPrice = linkJavaLangObjectNull.price
      }
      // sampleFileSave is re-registered under local id 0 each time the link or it changes, so a
      // replaced FileData gets observed. A null link clears the registration and binds null text.
      if ((dirtyFlags and 0x2005L) != 0L) {
        // link.sampleFileSave
        val linkSampleFileSave = linkJavaLangObjectNull?.sampleFileSave
        updateRegistration(0, linkSampleFileSave)
        if (linkSampleFileSave != null) {
          linkSampleFileSaveFile = linkSampleFileSave.file
        }
      }
      // Same pattern for fileSave under local id 1. It feeds fileInput only.
      if ((dirtyFlags and 0x2006L) != 0L) {
        // link.fileSave
        val linkFileSave = linkJavaLangObjectNull?.fileSave
        updateRegistration(1, linkFileSave)
        if (linkFileSave != null) {
          linkFileSaveFile = linkFileSave.file
        }
      }
      // downloadsEnabled is the inverse of unlimited. A null link leaves unlimited false, so the
      // downloads field stays enabled and the switch off.
      if ((dirtyFlags and 0x3004L) != 0L) {
        if (linkJavaLangObjectNull != null) {
          linkUnlimited = linkJavaLangObjectNull.unlimited
        }
        downloadsEnabled = !linkUnlimited
      }
      // The expanded section is visible only while isExpended is true. A null link collapses it.
      if ((dirtyFlags and 0x2044L) != 0L) {
        var linkIsExpended = false
        if (linkJavaLangObjectNull != null) {
          linkIsExpended = linkJavaLangObjectNull.isExpended
        }
        if ((dirtyFlags and 0x2044L) != 0L) {
          dirtyFlags = if (linkIsExpended) dirtyFlags or 0x80000L else dirtyFlags or 0x40000L
        }
        expandedContentVisibility = if (linkIsExpended) View.VISIBLE else View.GONE
      }
      if ((dirtyFlags and 0x2024L) != 0L && linkJavaLangObjectNull != null) {
        linkTitle = linkJavaLangObjectNull.title
      }
      if ((dirtyFlags and 0x2804L) != 0L && linkJavaLangObjectNull != null) {
        linkShareable = linkJavaLangObjectNull.shareable
      }
      // Example: sampleType "url" shows sampleUrlLayout, hides sampleFileContainer and disables
      // sampleFileButton. "file" does the reverse, and any other value hides both.
      if ((dirtyFlags and 0x2404L) != 0L) {
        // link.sampleType
        val linkSampleType = linkJavaLangObjectNull?.sampleType
        var linkSampleTypeIsUrl = false
        if (linkSampleType != null) {
          linkSampleTypeIsFile = linkSampleType.equals("file")
          linkSampleTypeIsUrl = linkSampleType.equals("url")
        }
        if ((dirtyFlags and 0x2404L) != 0L) {
          dirtyFlags = if (linkSampleTypeIsFile) dirtyFlags or 0x20000L else dirtyFlags or 0x10000L
        }
        if ((dirtyFlags and 0x2404L) != 0L) {
          dirtyFlags = if (linkSampleTypeIsUrl) dirtyFlags or 0x8000L else dirtyFlags or 0x4000L
        }
        sampleFileContainerVisibility = if (linkSampleTypeIsFile) View.VISIBLE else View.GONE
        sampleUrlLayoutVisibility = if (linkSampleTypeIsUrl) View.VISIBLE else View.GONE
      }
      // Spinner positions fall back to 0 when no link is bound.
      if ((dirtyFlags and 0x2084L) != 0L && linkJavaLangObjectNull != null) {
        linkFileTypeSelected = linkJavaLangObjectNull.fileTypeSelected
      }
      if ((dirtyFlags and 0x2204L) != 0L && linkJavaLangObjectNull != null) {
        linkSampleTypeSelected = linkJavaLangObjectNull.sampleTypeSelected
      }
    }
    // From here, each block writes only the views whose bits were pending in the snapshot.
    if ((dirtyFlags and 0x2044L) != 0L) {
      this.expandedContent.visibility = expandedContentVisibility
    }
    if ((dirtyFlags and 0x2084L) != 0L) {
      BindingUtils.setSelectedPosition(this.fileTypeSpinner, linkFileTypeSelected)
    }
    // This block runs only on a full rebind, so listeners are attached once per invalidateAll.
    // expandIcon gets removeClickListener (source 2), while the header gets the expand listener
    // (source 1).
    if ((dirtyFlags and 0x2000L) != 0L) {
      BindingUtils.setSpinnerListener(this.fileTypeSpinner, null, null, fileTypeListener)
      this.expandHeader.setOnClickListener(this.expandClickListener)
      BindingUtils.setTextWatcher(this.fileInput, null, null, null, fileListener)
      BindingUtils.setTextWatcher(this.linkUrlInput, null, null, null, linkUrlListener)
      BindingUtils.setTextWatcher(this.downloadsInput, null, null, null, downloadsListener)
      this.chooseFileButton.setOnClickListener(this.chooseFileClickListener)
      this.sampleFileButton.setOnClickListener(this.sampleFileClickListener)
      BindingUtils.setSwitchListener(this.unlimitedSwitch, null, unlimitedListener)
      this.expandIcon.setOnClickListener(this.removeClickListener)
      BindingUtils.setTextWatcher(this.priceInput, null, null, null, priceListener)
      BindingUtils.setSpinnerListener(this.sampleTypeSpinner, null, null, sampleTypeListener)
      BindingUtils.setTextWatcher(this.sampleUrlInput, null, null, null, sampleUrlListener)
      BindingUtils.setSpinnerListener(this.shareableSpinner, null, null, shareableListener)
      BindingUtils.setTextWatcher(this.titleInput, null, null, null, titleListener)
    }
    // chooseFileButton is enabled exactly when the file container is shown, i.e. linkType "file".
    if ((dirtyFlags and 0x2104L) != 0L) {
      this.urlLayout.visibility = urlLayoutVisibility
      this.fileContainer.visibility = fileContainerVisibility
      this.chooseFileButton.isEnabled = linkTypeIsFile
    }
    if ((dirtyFlags and 0x2006L) != 0L) {
      BindingUtils.setTextValue(this.fileInput, linkFileSaveFile)
    }
    if ((dirtyFlags and 0x2004L) != 0L) {
      BindingUtils.setTextValue(this.linkUrlInput, linkUrl)
      BindingUtils.setTextValue(this.downloadsInput, linkNumberOfDownloads)
      BindingUtils.setTextValue(this.priceInput, linkPrice)
      BindingUtils.setTextValue(this.sampleUrlInput, linkSampleUrl)
    }
    // The switch and the downloads field are driven together from one value, keeping the field
    // disabled while unlimited is on.
    if ((dirtyFlags and 0x3004L) != 0L) {
      this.downloadsInput.isEnabled = downloadsEnabled
      BindingUtils.setChecked(this.unlimitedSwitch, linkUnlimited)
    }
    if ((dirtyFlags and 0x2404L) != 0L) {
      this.sampleFileContainer.visibility = sampleFileContainerVisibility
      this.sampleFileButton.isEnabled = linkSampleTypeIsFile
      this.sampleUrlLayout.visibility = sampleUrlLayoutVisibility
    }
    if ((dirtyFlags and 0x2024L) != 0L) {
      BindingUtils.setTextValue(this.titleView, linkTitle)
      BindingUtils.setTextValue(this.titleInput, linkTitle)
    }
    // The sample file name shows whatever sampleFileSave.file holds, or null when either object is
    // missing.
    if ((dirtyFlags and 0x2005L) != 0L) {
      BindingUtils.setTextValue(this.sampleFileInput, linkSampleFileSaveFile)
    }
    if ((dirtyFlags and 0x2204L) != 0L) {
      BindingUtils.setSelectedPosition(this.sampleTypeSpinner, linkSampleTypeSelected)
    }
    if ((dirtyFlags and 0x2804L) != 0L) {
      BindingUtils.setSelectedPosition(this.shareableSpinner, linkShareable)
    }
  }

  /**
   * Routes observable callbacks by the local id given to updateRegistration: 0 sample file save, 1
   * file save, 2 link. Returning true makes the base class schedule a rebind.
   */
  override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
    if (localFieldId == 0) {
      return onChangeSampleFileSave(observable as FileData?, fieldId)
    }
    else if (localFieldId == 1) {
      return onChangeFileSave(observable as FileData?, fieldId)
    }
    else if (localFieldId == 2) {
      return onChangeLink(observable as LinkDatum?, fieldId)
    }
    return false
  }

  /**
   * Maps each reported link field id to one dirty bit, and field id 0 marks the whole link.
   * Unknown ids return false and trigger nothing.
   */
  private fun onChangeLink(LinkObservable: LinkDatum?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x4L
        }
      return true
    }
    else if (fieldId == 94) {
      // title
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x20L
        }
      return true
    }
    else if (fieldId == 23) {
      // isExpended
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x40L
        }
      return true
    }
    else if (fieldId == 26) {
      // fileTypeSelected
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x80L
        }
      return true
    }
    else if (fieldId == 49) {
      // linkType
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x100L
        }
      return true
    }
    else if (fieldId == 71) {
      // sampleTypeSelected
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x200L
        }
      return true
    }
    else if (fieldId == 70) {
      // sampleType
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x400L
        }
      return true
    }
    else if (fieldId == 78) {
      // shareable
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x800L
        }
      return true
    }
    else if (fieldId == 98) {
      // unlimited
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1000L
        }
      return true
    }
    return false
  }

  /**
   * Only field id 0 is handled, setting bit 0x2, which rewrites fileInput. Any other id is
   * ignored.
   */
  private fun onChangeFileSave(FileSaveObservable: FileData?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x2L
        }
      return true
    }
    return false
  }

  /**
   * Only field id 0 is handled, setting bit 0x1, which rewrites sampleFileInput.
   */
  private fun onChangeSampleFileSave(SampleFileSaveObservable: FileData?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags = mDirtyFlags or 0x1L
        }
      return true
    }
    return false
  }

  /**
   * Every branch needs a presenter, so a null presenter silently ignores the click. Branches 1 and
   * 2 force-unwrap position, so a set presenter with a null position throws.
   */
  final override fun onItemClick(sourceId: Int, view: View?) {
    // localize variables for thread safety
    // presenter
    val PresenterJavaLangObjectNull = presenter
    // position
    val PositionJavaLangObjectNull = position
    if ((sourceId == 1)) {
      if (!(PresenterJavaLangObjectNull == null)) {
        // toggle the expanded state of the link at this position
        val index: Int = PositionJavaLangObjectNull!!
        val xBaseActivity = PresenterJavaLangObjectNull.activity
        val linkDatum = (xBaseActivity.contentViewBinding.linksRv.adapter as LinkAdapter).links[index]
        linkDatum.isExpended = !(xBaseActivity.contentViewBinding.linksRv.adapter as LinkAdapter).links[index].isExpended
      }
    }
    else if ((sourceId == 2)) {
      if (!(PresenterJavaLangObjectNull == null)) {
        // ask for confirmation before removing the link
        val index: Int = PositionJavaLangObjectNull!!
        val xBaseActivity = PresenterJavaLangObjectNull.activity
        val title = xBaseActivity.getString(R.string.warning_are_you_sure)
        val message = xBaseActivity.getString(R.string.delete_warning)
        val positiveText = xBaseActivity.getString(R.string.yes)
        val positiveListener = RemoveLinkListener(PresenterJavaLangObjectNull, index)
        val negativeText = xBaseActivity.getString(R.string.close)
        val negativeListener = PlainDismissListener2
        if (title != null && message != null) {
          // Returns early while a dialog is showing, so repeated taps do not stack dialogs.
          // setCancelable(false) below means only a button closes it.
          if (xBaseActivity.mCustomDialog != null) {
            if (xBaseActivity.mCustomDialog!!.isShowing) {
              return
            }
          }
          val builder = AlertDialog.Builder(xBaseActivity, R.style.AlertDialogTheme)
          builder.setTitle(title)
          builder.setMessage(message)
          builder.setCancelable(false)
          if (positiveText != null) {
            builder.setPositiveButton(positiveText, positiveListener)
          } else {
            builder.setPositiveButton(xBaseActivity.resources.getString(R.string.ok), AlertDismissListener)
          }
          if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener)
          }
          // Storing the dialog on the activity lets the showing check above see it on the next
          // tap.
          xBaseActivity.mCustomDialog = builder.create()
          xBaseActivity.mCustomDialog?.show()
        }
      }
    }
    else if ((sourceId == 3)) {
      if (!(PresenterJavaLangObjectNull == null)) {
        // Position is passed as is, possibly null. "links" and "link_samples" tell the presenter
        // which file slot the chosen file belongs to.
        PresenterJavaLangObjectNull.checkStoragePermissions(PositionJavaLangObjectNull, "links")
      }
    }
    else if ((sourceId == 4)) {
      if (!(PresenterJavaLangObjectNull == null)) {
        PresenterJavaLangObjectNull.checkStoragePermissions(PositionJavaLangObjectNull, "link_samples")
      }
    }
  }

  /**
   * Maps three layout ids without binding expressions to slots 22, 23 and 24, so mapBindings puts
   * those views into the array the constructors index.
   */
  companion object {
    @JvmField
    val SPARSE_INTS: SparseIntArray = SparseIntArray()

    init {
      SPARSE_INTS.put(R.id.title_til, 22)
      SPARSE_INTS.put(R.id.price_til, 23)
      SPARSE_INTS.put(R.id.max_downloads_til, 24)
    }
  }
}
