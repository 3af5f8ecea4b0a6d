/*
 * Abstract binding for a layout with a title, an address line, a footer and a Google Maps MapView
 * inside a container; it holds only final view references and a caption string, and mCaption has
 * no setter here, being a plain public field.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class MapViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final LinearLayout mapContainer;

  @NonNull
  public final AppCompatTextView addressView;

  @NonNull
  public final MapView map;

  @NonNull
  public final AppCompatTextView footerView;

  public String mCaption;

  /**
   * Assigns the five view fields from their arguments after ViewDataBinding setup.
   */
  public MapViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, LinearLayout mapContainer, AppCompatTextView addressView,
      MapView map, AppCompatTextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.mapContainer = mapContainer;
    this.addressView = addressView;
    this.map = map;
    this.footerView = footerView;
  }
}
