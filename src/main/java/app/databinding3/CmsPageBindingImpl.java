/*
 * Binds one CMSPageDataModel to a root layout, a WebView and a progress bar. setPage registers the
 * page as an observable and sets a dirty bit, invalidateAll sets another, and both request a
 * rebind; executeBindings then takes and clears the bits under a lock and updates the views. With
 * no page the progress bar shows and the web view is gone; once a page is set this flips, and its
 * content is wrapped in a fixed HTML document and loaded.
 */
package app.databinding3;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.webkit.WebSettingsCompat;

import app.dialog.WebViewHelper;

import com.lorvilia.mobikul.models.extra.CMSPageDataModel;

public class CmsPageBindingImpl extends CmsPageBinding {
  /**
   * Bit 0x1 marks a page change and 0x2 a full invalidation; the constructor's invalidateAll
   * replaces the starting -1 with 0x2.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ProgressBar progressBar;

  public CmsPageBindingImpl(DataBindingComponent _bindingComponent, View _root) {
    // mapBindings finds 3 views under the root: index 0 is the root layout, 1 the web view and 2
    // the progress bar.
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, null, null));
  }

  private CmsPageBindingImpl(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    super(_bindingComponent, _root, 1, (WebView) bindings[1]);
    this.webView.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.progressBar = (ProgressBar) bindings[2];
    this.progressBar.setTag(null);
    // Tagging the root with this binding lets it be found from the view; invalidateAll then forces
    // the first bind.
    _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 14 is the binding id of the page variable
    if (14 == variableId) {
      setPage((com.lorvilia.mobikul.models.extra.CMSPageDataModel) variable);
    }
    else {
      // Any other id leaves the binding unchanged and returns false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable CMSPageDataModel page) {
    // Slot 0 is what onFieldChange later routes to onChangePage; the slot count of 1 given to the
    // superclass covers only this page.
    updateRegistration(0, page);
    this.mPage = page;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePage((CMSPageDataModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangePage(CMSPageDataModel Page, int fieldId) {
    // field id 0 means the whole object changed
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    // Single-property changes return false and mark nothing dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setPage arriving mid-bind sets fresh bits for
      // the next pass rather than being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String pageContent = null;
    com.lorvilia.mobikul.models.extra.CMSPageDataModel page = mPage;
    int webViewVisibility = 0;
    int progressBarVisibility = 0;

    // Mask 0x3 covers both bits, so either one recomputes the visibilities; a first bind with no
    // page gives GONE for the web view and VISIBLE for the progress bar.
    if ((dirtyFlags & 0x3L) != 0) {
      if (page != null) {
        pageContent = page.getContent();
      }
      boolean pageNull = page == null;
      if (pageNull) {
        dirtyFlags |= 0x8L | 0x20L;
      } else {
        dirtyFlags |= 0x4L | 0x10L;
      }

      // the web view shows once a page is set, the progress bar until then
      webViewVisibility = pageNull ? View.GONE : View.VISIBLE;
      progressBarVisibility = pageNull ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.webView.setVisibility(webViewVisibility);
      WebView webView = this.webView;
      // A page with null content still shows the web view and hides the progress bar, but loads
      // nothing and skips the settings below.
      if (pageContent != null) {
        webView.loadDataWithBaseURL("",
            "<!DOCTYPE html><html lang=\"en\"><head><style>img{    height: auto;    max-width: 100%;}</style><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"><meta charset=\"utf-8\"><link rel=\"stylesheet\" type=\"text/css\" href=\"https://shop.example/pub/media/styles.css\" media=\"all\"><link rel=\"stylesheet\" type=\"text/css\" media=\"all\" href=\"https://shop.example/pub/static/version1552020129/_cache/merged/9e5d309101b494f03ad662f3809381e2.min.css\"><link rel=\"stylesheet\" type=\"text/css\" media=\"screen and (min-width: 768px)\" href=\"https://shop.example/pub/static/version1552020129/frontend/Magento/luma/en_US/css/styles-l.min.css\"><script type=\"text/javascript\" src=\"https://shop.example/pub/static/version1552020129/_cache/merged/46c637c347e4d4a95871eb42fdf6692b.min.js\"></script></head><body data-container=\"body\" class=\"cms-privacy-policy-cookie-restriction-mode cms-page-view\" style=\"padding:20px 5px 5px 5px;\"><div class=\"page-wrapper\"><main id=\"maincontent\" class=\"page-main\"><div class=\"columns\"><div class=\"column main\">"
                + pageContent + "</div></div></main></div></body></html>",
            "text/html; charset=utf-8", "UTF-8", "");
        WebSettings settings = webView.getSettings();
        // Any exception from the night-mode check or setForceDark is printed and skipped, so the
        // font size and helper call still run.
        try {
          Context context = webView.getContext();
          Resources resources = context.getResources();
          // render the page dark when the app runs in night mode
          if ((resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
              == Configuration.UI_MODE_NIGHT_YES) {
            WebSettingsCompat.setForceDark(settings, WebSettingsCompat.FORCE_DARK_ON);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        settings.setDefaultFontSize(14);
        Context context = webView.getContext();
        WebViewHelper.configure(context);
      }
      this.progressBar.setVisibility(progressBarVisibility);
    }
  }
}
