/*
 * Binds a seller search screen's loading and empty flags to view visibilities through Android data
 * binding. setLoading and setEmpty store the value in fields inherited from SearchResultsBinding,
 * OR a bit into dirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock and changes only the views whose bits are set. The constructor ends with
 * invalidateAll, which sets the full-rebind bit so the first pass sets all three visibilities.
 * dirtyFlags is shared between the setters and executeBindings, so each read and write of it is
 * synchronized.
 */
package app.seller.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.asiantrade.android.R;
import com.google.android.material.card.MaterialCardView;
import com.lorvilia.cyberen.models.chat.ChatSellerListResponseData;

public class ChatSellerListBinding extends SearchResultsBinding {
    /**
     * Bit 1 is set by onFieldChange, 2 by setLoading, 4 by setEmpty and 8 by invalidateAll. The
     * starting -1 is replaced by 8 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    public final RelativeLayout root;
    public final LinearLayoutCompat resultsContainer;
    public final ProgressBar loadingBar;
    /**
     * Maps three view ids to their slots in the array built by mapBindings. The constructor reads
     * slots 0 to 6, and slots 4 to 6 are found through these ids.
     */
    public static final SparseIntArray viewIdIndices = new SparseIntArray();
    static {
        viewIdIndices.put(R.id.seller_search_card_view, 4);
        viewIdIndices.put(R.id.seller_search_view, 5);
        viewIdIndices.put(R.id.animation_view, 6);
    }

    
    /**
     * Marks bit 2 so the next executeBindings() updates the loading bar.
     */
    @Override
    public void setLoading(Boolean bool0) {
        this.loading = bool0;
        // The OR keeps bits from other setters that have not been bound yet. It is locked because
        // executeBindings reads and zeroes the same field.
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 2;
        } notifyPropertyChanged(50);
        super.requestRebind();
    }
    
    /**
     * Marks bit 4 so the next executeBindings() updates the result list and its container.
     */
    @Override
    public void setEmpty(Boolean bool0) {
        this.empty = bool0;
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 4;
        } notifyPropertyChanged(85);
        super.requestRebind();
    }
    public ChatSellerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for seven slots, since the highest index the constructor reads is 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndices));
    }

    // Takes the views mapped from the layout, indexed as in viewIdIndices.
    private ChatSellerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single slot 0 that onFieldChange
        // accepts. The Lottie view, result list, search card and search view go to
        // SearchResultsBinding.
        super(bindingComponent, view, 1,
                (LottieAnimationView)bindings[6], (RecyclerView)bindings[2], (MaterialCardView)bindings[4],
                (SearchView)bindings[5]);
        dirtyFlags = -1L;
        // Clears the tags that mapBindings used to locate each view.
        resultList.setTag(null);
        root = (RelativeLayout)bindings[0];
        root.setTag(null);
        resultsContainer = (LinearLayoutCompat)bindings[1];
        resultsContainer.setTag(null);
        loadingBar = (ProgressBar)bindings[3];
        loadingBar.setTag(null);
        // Stores this binding on the root view under the data-binding tag id, so later lookups
        // from the view return this instance instead of building another.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must come after the view fields are assigned, because the rebind it requests reads
        // resultList, resultsContainer and loadingBar.
        invalidateAll();
    }
    
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the field-change bit 1.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 passes both masks executeBindings() tests (10 and 12), so the first pass sets every visibility.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // Only observed slot 0 is handled. Its object is cast to ChatSellerListResponseData, and
        // only field id 0 sets bit 1. Returning true tells the base class that a rebind is needed.
        if (n != 0) {
            return false;
        }
        ChatSellerListResponseData ChatSellerListResponseData = (ChatSellerListResponseData)object;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags = this.dirtyFlags | 1;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and zeroing under one lock means a setter that runs in between adds its bit
            // for the next pass instead of having it erased.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean loading = this.loading;
        Boolean empty = this.empty;
        
        // These are View visibility constants: 0 is VISIBLE and 8 is GONE. Each value is applied
        // only inside its matching mask block, so views outside the hit masks keep their current
        // visibility.
        int loadingBarVisibility = 0;
        int resultsContainerVisibility = 0;
        int resultListVisibility = 0;
        // Mask 10 is loading (2) or a full rebind (8). The loading bar is GONE (8) whenever
        // ViewDataBinding.safeUnbox(loading) is false.
        if ((flags & 10L) != 0L) {
            boolean isLoading = ViewDataBinding.safeUnbox(loading);
            if ((flags & 10L) != 0L) {
                if (isLoading) {
                    flags = flags | 128;
                } else {
                    flags = flags | 64;
                }
            }
            
            if (!isLoading) {
                loadingBarVisibility = 8;
            }
        }
        // Mask 12 is empty (4) or a full rebind (8). The container and the list get opposite
        // visibilities. If empty is true, the container gets 0 and the list gets 8. If empty is
        // false or null, the container gets 8 and the list gets 0.
        if ((flags & 12L) != 0L) {
            boolean isEmpty = ViewDataBinding.safeUnbox(empty);
            if ((flags & 12L) != 0L) {
                if (isEmpty) {
                    flags = flags | 512;
                } else {
                    flags = flags | 256;
                }
            }
            boolean notEmpty = !isEmpty;
            
            resultsContainerVisibility = isEmpty ? 0 : 8;
            if ((flags & 12L) != 0L) {
                if (notEmpty) {
                    flags = flags | 32;
                } else {
                    flags = flags | 16;
                }
            }
            resultListVisibility = notEmpty ? 0 : 8;
        }
        // A pass with only setLoading's bit (flags 2) skips this block, so the list keeps its
        // visibility. A pass with only setEmpty's bit (4) likewise skips the loading bar below.
        if ((flags & 12L) != 0L) {
            this.resultsContainer.setVisibility(resultsContainerVisibility);
            this.resultList.setVisibility(resultListVisibility);
        }
        if ((flags & 10L) != 0L) {
            this.loadingBar.setVisibility(loadingBarVisibility);
        }
    }
}
