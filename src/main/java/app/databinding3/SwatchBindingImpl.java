/*
 * Draws one selectable swatch and handles its clicks. setSwatchData registers the SelectableItem
 * for change notifications, and setOptionHandler stores the handler; both set dirty bits and
 * request a rebind. onFieldChange turns notifications from the item into finer bits, so
 * executeBindings redraws only the selection, the enabled state, or the name and subtitle as
 * needed. A click runs through IndexedClickListener into onItemClick. It selects the clicked
 * position, clears the others, and opens the next attribute's options when one exists.
 */
package app.databinding3;

import app.dialog.BindingAdapters;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.models.product.ProductDetailsPageModel;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.BindingUtils;
import app.shop.client.R;
import app.ui.actions.SwatchAttributeData;
import app.ui.click.IndexedClickListener;
import app.user.account.SelectableItem;

public class SwatchBindingImpl extends SwatchBinding implements IndexedClickListener.ItemClickCallback {

    @NonNull
    public final RelativeLayout mboundView0;
    @NonNull
    public final AppCompatImageView mboundView2;
    @NonNull
    public final AppCompatTextView mboundView3;
    /**
     * Created once in the constructor with index 1 and reattached whenever the enabled state is
     * rebound. onItemClick does not read the index.
     */
    @Nullable
    public final View.OnClickListener mCallback9;
    /**
     * Dirty bits: 0x1 swatch data replaced, 0x2 handler replaced, 0x4 selected changed, 0x8
     * enabled changed, 0x10 full invalidation.
     */
    public long mDirtyFlags = -1L;

    public SwatchBindingImpl(@Nullable DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // No id table is passed, so all four views are found by their binding tags: root in slot
        // 0, container in 1, image in 2 and text in 3. The casts below depend on that order.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private SwatchBindingImpl(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        // A localFieldCount of 1 gives slot 0 for observing the SelectableItem. The handler is
        // never observed.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[1]
        );
        this.swatchContainer.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        mCallback9 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 14 routes to setSwatchData and id 33 to setOptionHandler, the same ids those setters
        // notify. A value of the wrong type throws ClassCastException, and any other id returns
        // false.
        if (14 == variableId) {
            setSwatchData((SelectableItem) variable);
        } else if (33 == variableId) {
            setOptionHandler((SwatchAttributeData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSwatchData(@Nullable SelectableItem SwatchData) {
        // Registers the new item in slot 0 so its notifications reach onFieldChange. The
        // previously registered item stops reporting here, and passing null drops the
        // registration.
        updateRegistration(0, SwatchData);
        this.mSwatchData = SwatchData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setOptionHandler(@Nullable SwatchAttributeData OptionHandler) {
        // Bit 0x2 is in none of the masks in executeBindings, so replacing the handler redraws
        // nothing. The handler is only read when a click arrives.
        this.mOptionHandler = OptionHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSwatchData((SelectableItem) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a notification from the registered item to a dirty bit. A whole-object change sets 0x1
     * and redraws everything. Id 72 sets 0x4 and id 22 sets 0x8, each redrawing only its own
     * views. Any other id returns false and causes no rebind.
     */
    private boolean onChangeSwatchData(SelectableItem SwatchData, int fieldId) {
        // 0: all properties, 72: selected, 22: enabled
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 72) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectableItem swatchData = mSwatchData;

        int subtitleBackgroundColor;
        Drawable tickDrawable;
        Drawable strikeThroughDrawable;
        String swatchDataSubtitle;
        int imageVisibility;
        int subtitleTextColor;
        Drawable containerBackground;
        boolean swatchDataEnabled;
        int subtitleVisibility;

        // 0x1d is 0x1 | 0x4 | 0x8 | 0x10, so any change except a new handler passes. Each inner
        // block checks its own mask, so a selection-only notification (0x4) recomputes the
        // selection values and leaves name, subtitle and enabled untouched.
        if ((dirtyFlags & 0x1dL) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                // A null item counts as not selected. Example: after a click selects this swatch,
                // 0x4 is set and 0x15 matches. The text then gets the accent background with white
                // text, the image a white tick and the container the black-border shape.
                boolean swatchDataSelected = (swatchData != null) ? swatchData.selected : false;
                if ((dirtyFlags & 0x15L) != 0) {
                    dirtyFlags |= swatchDataSelected
                            ? (dirtyFlags | 0x400L | 0x4000L | 0x10000L) | 0x40000L
                            : (dirtyFlags | 0x200L | 0x2000L | 0x8000L) | 0x20000L;
                }

                subtitleBackgroundColor = getColorFromResource(mboundView3,
                        swatchDataSelected ? R.color.colorAccent : R.color.grey_200);

                tickDrawable = swatchDataSelected
                        ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.ic_tick_white)
                        : null;

                subtitleTextColor = getColorFromResource(mboundView3,
                        swatchDataSelected ? android.R.color.white : R.color.text_color_primary);

                containerBackground = AppCompatResources.getDrawable(swatchContainer.getContext(),
                        swatchDataSelected
                                ? R.drawable.shape_rect_white_bg_black_border_1_dp
                                : R.drawable.shape_rectangular_white_bg_gray_border_1dp);
            } else {
                // These defaults only satisfy Java's definite-assignment rule. Each one is written
                // to a view only under the same mask that would have computed it, so they never
                // reach the screen.
                subtitleBackgroundColor = 0;
                tickDrawable = null;
                subtitleTextColor = 0;
                containerBackground = null;
            }

            if ((dirtyFlags & 0x11L) != 0) {
                String swatchDataName;
                if (swatchData != null) {
                    swatchDataSubtitle = swatchData.subtitle;
                    swatchDataName = swatchData.name;
                } else {
                    swatchDataSubtitle = null;
                    swatchDataName = null;
                }
                // A null name is not "0", so a null item shows the image and hides the subtitle.
                boolean swatchDataNameEquals0 = (swatchDataName) != null ? swatchDataName.equals("0") : false;
                if ((dirtyFlags & 0x11L) != 0) {
                    dirtyFlags |= swatchDataNameEquals0
                            ? (dirtyFlags | 0x40L) | 0x100L
                            : (dirtyFlags | 0x20L) | 0x80L;
                }

                // "0" swatches show only their text, the others only their image
                subtitleVisibility = swatchDataNameEquals0 ? View.VISIBLE : View.GONE;
                imageVisibility = swatchDataNameEquals0 ? View.GONE : View.VISIBLE;
            } else {
                subtitleVisibility = 0;
                swatchDataSubtitle = null;
                imageVisibility = 0;
            }

            if ((dirtyFlags & 0x19L) != 0) {
                // A null item counts as disabled. That draws the strike-through and, further down,
                // makes the container unclickable.
                swatchDataEnabled = (swatchData != null) ? swatchData.enabled : false;
                if ((dirtyFlags & 0x19L) != 0) {
                    dirtyFlags |= swatchDataEnabled
                            ? (dirtyFlags | 0x1000L)
                            : (dirtyFlags | 0x800L);
                }

                strikeThroughDrawable = swatchDataEnabled
                        ? null
                        : AppCompatResources.getDrawable(swatchContainer.getContext(), R.drawable.shape_rectangular_swatch_strike_through);
            } else {
                strikeThroughDrawable = null;
                swatchDataEnabled = false;
            }
        } else {
            subtitleBackgroundColor = 0;
            tickDrawable = null;
            subtitleTextColor = 0;
            containerBackground = null;
            swatchDataEnabled = false;
            strikeThroughDrawable = null;
            subtitleVisibility = 0;
            swatchDataSubtitle = null;
            imageVisibility = 0;
        }

        if ((dirtyFlags & 0x15L) != 0) {
            this.swatchContainer.setBackground(containerBackground);
            this.mboundView3.setBackground(new ColorDrawable(subtitleBackgroundColor));
            this.mboundView3.setTextColor(subtitleTextColor);
            // View.setForeground exists only from API 23, so below that level the tick and the
            // strike-through are not drawn.
            if (getBuildSdkInt() >= 23) {
                this.mboundView2.setForeground(tickDrawable);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (getBuildSdkInt() >= 23) {
                this.swatchContainer.setForeground(strikeThroughDrawable);
            }
            // setOnClickListener makes the view clickable, so setClickable must come after it for
            // a disabled swatch to stay unclickable. Reversing the two lines would let disabled
            // swatches receive clicks.
            this.swatchContainer.setOnClickListener(mCallback9);
            this.swatchContainer.setClickable(swatchDataEnabled);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView2.setVisibility(imageVisibility);
            ImageView swatchImage = this.mboundView2;
            // "1" swatches carry a color code, "2" swatches an image
            if (swatchData != null && Intrinsics.areEqual(swatchData.name, "1")) {
                // Color.parseColor throws IllegalArgumentException unless subtitle is a color
                // string it accepts, such as "#FF0000". Example: name "1" with that subtitle gives
                // a visible image with a red background and a hidden subtitle. For names other
                // than "1" and "2", neither branch runs and the image keeps what it last showed.
                swatchImage.setBackgroundColor(Color.parseColor(swatchData.subtitle));
            } else if (swatchData != null && Intrinsics.areEqual(swatchData.name, "2")) {
                BindingAdapters.loadImage(swatchImage, swatchData.subtitle, null);
            }
            BindingUtils.setText(this.mboundView3, swatchDataSubtitle);
            this.mboundView3.setVisibility(subtitleVisibility);
        }
    }

    @Override
    public final void onItemClick(int index, View callbackView) {
        // Both fields are read at click time, so the most recently set handler and item are used.
        // If either is null, the click does nothing.
        SwatchAttributeData optionHandler = mOptionHandler;
        SelectableItem swatchData = mSwatchData;

        if (optionHandler != null && swatchData != null) {
            // select the clicked swatch and deselect all others
            int selectedPosition = swatchData.position;
            // The size is read once before the loop. Example: with four values and a clicked
            // position of 2, items 0, 1 and 3 become unselected and item 2 selected. Each item
            // fires 72, which the binding registered to that item turns into bit 0x4 and a redraw
            // of its selection look.
            int size = optionHandler.getSwatchValues().size();
            for (int position = 0; position < size; position++) {
                SelectableItem item = optionHandler.getSwatchValues().get(position);
                item.selected = position == selectedPosition;
                item.notifyPropertyChanged(72);
            }
            // The next index is compared with the number of configurable attributes. With two
            // attributes, index 0 opens options for index 1. Index 1 gives 2, which is not below
            // 2, so only onOptionSelected runs.
            int nextAttribute = optionHandler.getIndex() + 1;
            ProductDetailsPageModel productDetails = optionHandler.getActivity().getMContentViewBinding().productDetails;
            if (nextAttribute < productDetails.getConfigurableData().getAttributes().size()) {
                optionHandler.getActivity().showAttributeOptions(optionHandler.getIndex() + 1);
            }
            optionHandler.getActivity().onOptionSelected();
        }
    }
}
