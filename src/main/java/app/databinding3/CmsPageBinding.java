/*
 * Abstract binding for a layout that shows CMS page content in a WebView; mPage holds the page
 * variable, and setPage is left to a subclass such as CmsPageBindingImpl, which stores the page
 * there and rebinds.
 */
package app.databinding3;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.extra.CMSPageDataModel;

public abstract class CmsPageBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  public CMSPageDataModel mPage;

  public CmsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setPage(@Nullable CMSPageDataModel page);
}
