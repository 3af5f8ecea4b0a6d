/*
 * Declares a carousel binding that exposes a TabLayout, a ViewPager and a RecyclerView, and holds
 * a Carousel and a selected index as public fields. Only the index has an abstract setter here.
 */
package app.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvilia.mobikul.models.homepage.Carousel;

public abstract class CarouselBinding extends ViewDataBinding {

    public final TabLayout tabs;
    public final ViewPager pager;
    public final RecyclerView items;
    /**
     * This is a boxed Integer, so it is null until set rather than 0, and unboxing it before
     * assignment throws a NullPointerException.
     */
    public Integer selectedIndex;
    public Carousel carousel;

    public CarouselBinding(Object bindingComponent, View root, int localFieldCount
        , TabLayout tabs
        , ViewPager pager
        , TextView caption
        , RecyclerView items
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabs = tabs;
        this.pager = pager;
        this.items = items;
    }

    public abstract void setSelectedIndex(Integer selectedIndex);
}
