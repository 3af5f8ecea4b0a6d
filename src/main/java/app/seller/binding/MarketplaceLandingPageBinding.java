/*
 * Abstract base for the marketplace landing layout. It keeps six view references and three
 * protected bound values; a subclass supplies the binding logic through the three abstract
 * setters, and the getters only read back the fields.
 */
package app.seller.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvilia.cyberen.models.landingpage.MarketplaceLandingPageData;

import app.seller.ui2.SellerAreaNavigator;

public abstract class MarketplaceLandingPageBinding extends ViewDataBinding {

	public final ImageView layout1BannerImage;
	public final ImageView layout2BannerImage;
	public final ImageView layout3BannerImage;
	public final RecyclerView pageList;
	public final AppCompatTextView layout2LinkText;
	public final AppCompatTextView layout1ThirdLabelText;
	/**
	 * These are boxed or object types, so each getter returns null until a subclass setter stores
	 * a value; getLoading() returns null rather than false.
	 */
	protected Boolean mLoading;
	protected MarketplaceLandingPageData mPageData;
	protected SellerAreaNavigator mViewModel;

	/**
	 * contentLayout and the three ShimmerFrameLayout arguments are accepted but not kept, so only
	 * six views can be reached through fields, each final and set once here.
	 */
	public MarketplaceLandingPageBinding(Object component, View root, int localFieldCount, ImageView layout1BannerImage, ImageView layout2BannerImage, ImageView layout3BannerImage, RecyclerView pageList, LinearLayoutCompat contentLayout, AppCompatTextView layout2LinkText, ShimmerFrameLayout firstShimmer, ShimmerFrameLayout secondShimmer, ShimmerFrameLayout thirdShimmer, AppCompatTextView layout1ThirdLabelText) {
		super(component, root, localFieldCount);
		this.layout1BannerImage = layout1BannerImage;
		this.layout2BannerImage = layout2BannerImage;
		this.layout3BannerImage = layout3BannerImage;
		this.pageList = pageList;
		this.layout2LinkText = layout2LinkText;
		this.layout1ThirdLabelText = layout1ThirdLabelText;
	}

	public Boolean getLoading() {
		return mLoading;
	}

	public MarketplaceLandingPageData getPageData() {
		return mPageData;
	}

	public SellerAreaNavigator getViewModel() {
		return mViewModel;
	}

	public abstract void setLoading(Boolean loading);

	public abstract void setPageData(MarketplaceLandingPageData pageData);

	public abstract void setViewModel(SellerAreaNavigator viewModel);
}
