/*
 * Resolves data-binding requests for this app's 145 tagged layouts. Given a layout resource id and
 * an inflated root view, it picks and builds the matching ViewDataBinding subclass. Given a root
 * tag, it returns that layout's resource id. A request to getDataBinder goes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns the resource id into a dense LayoutIds number; the block
 * (id-1)/50 then selects a switch, and its case checks the view's tag string before constructing
 * the binding, with ids 101..145 passed on to createBindingForLayout. getLayoutId runs the other
 * way through LayoutIdLookup.idsByTag, and its result is the kind of id getDataBinder takes. All
 * shared state is static tables filled in static initialisers, and nothing in this class writes to
 * them afterwards.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.asiantrade.android.R;

import app.databinding3.ActivityAccountInfoBinding;
import app.databinding3.ActivityAddEditAddressBinding;
import app.databinding3.ActivityAddressBookBinding;
import app.databinding3.ActivityAdvancedSearchBinding;
import app.databinding3.ActivityArBinding;
import app.databinding3.ActivityCameraWithImageBinding;
import app.databinding3.CatalogProductListBinding;
import app.databinding3.ActivityCheckoutBinding;
import app.databinding3.CmsPageBindingImpl;
import app.databinding3.ActivityCompareProductsBinding;
import app.databinding3.ContactUsBinding;
import app.databinding3.ActivityDashboardBinding;
import app.databinding3.ActivityDeliveryChatBinding;
import app.databinding3.ProductGalleryBindingImpl;
import app.databinding3.ActivityHomeBinding;
import app.databinding3.ActivityLoginAndSignUpBinding;
import app.databinding3.ActivityMediaPlayerWebviewBinding;
import app.databinding3.ActivityMyDownloadableProductsBinding;
import app.databinding3.ActivityMyOrdersBinding;
import app.databinding3.ReviewListBinding3;
import app.databinding3.ActivityMyWishlistBinding;
import app.databinding3.ActivityOrderDetailsBinding;
import app.databinding3.ActivityOrderPlacedBinding;
import app.databinding3.GuestOrderFormBinding;
import app.databinding3.ActivityOtherNotificationBinding;
import app.databinding3.ProductDetailsBindingImpl;
import app.databinding3.ActivityReviewDetailsBinding;
import app.databinding3.ActivitySearchTermsBinding;
import app.databinding3.ActivitySplashScreenBinding;
import app.databinding3.ActivitySubCategoryBinding;
import app.databinding3.ActivityWebPaymentBinding;
import app.databinding3.ActivityWishListSharingBinding;
import app.databinding3.BannerCarouselBinding;
import app.databinding3.BundleOptionDropDownLayoutBinding;
import app.databinding3.BundleOptionRadioLayoutBinding;
import app.databinding3.CategoryCarouselLayoutBinding;
import app.databinding3.ArFieldBinding;
import app.databinding3.DeliveryChatMessageBinding;
import app.databinding3.DialogEnterQtyBinding;
import app.databinding3.CheckoutAddressBindingImpl;
import app.databinding3.DetectionCardBinding;
import app.databinding3.FragmentCartBottomSheetBinding;
import app.databinding3.FragmentCurrencyBottomSheetBinding;
import app.databinding3.FragmentDashboardAddressesBinding;
import app.databinding3.FragmentDashboardRecentOrdersBinding;
import app.databinding3.FragmentDashboardReviewsBinding;
import app.databinding3.FragmentDeliveryboyMakeReviewBinding;
import app.databinding3.FragmentEmptyBinding;
import app.databinding3.FragmentFilterBottomSheetBinding;
import app.databinding3.ForgotPasswordBinding2;
import app.databinding3.FragmentFullImageDialogBinding;
import app.databinding3.FragmentInvoicesBinding;
import app.databinding3.OrderDetailsBinding2;
import app.databinding3.FragmentLanguageBottomSheetBinding;
import app.databinding3.LoginFormBinding;
import app.databinding3.FragmentNavDrawerStartBinding;
import app.databinding3.FragmentNotificationBottomSheetBinding;
import app.databinding3.InvoiceDetailsBinding;
import app.databinding3.FragmentOrderItemListBottomSheetBinding;
import app.databinding3.FragmentOrderShipmentDetailsBottomSheetBinding;
import app.databinding3.FragmentPaymentInfoBinding;
import app.databinding3.FragmentProceedCheckoutBottomSheetBinding;
import app.databinding3.FragmentProductCommentBottomSheetBinding;
import app.databinding3.FragmentProductCreateReviewBottomSheetBinding;
import app.databinding3.FragmentProductOptionsBottomSheetBinding;
import app.databinding3.ReviewListBindingImpl;
import app.databinding3.FragmentRefundDetailsBottomSheetBinding;
import app.databinding3.FragmentRefundsBinding;
import app.databinding3.FragmentSettingsBottomSheetBinding;
import app.databinding3.FragmentShipmentsBinding;
import app.databinding3.CheckoutShippingBinding;
import app.databinding3.SignUpBindingImpl;
import app.databinding3.FragmentSortBottomSheetBinding2;
import app.databinding3.FragmentTrackDeliveryBoyBinding;
import app.databinding3.FragmentTrackShipmentDialogBinding;
import app.databinding3.WebsitesBinding;
import app.databinding3.ImageCarouselLayoutBinding;
import app.databinding3.ItemAdditionalAddressBinding2;
import app.databinding3.SwatchBindingImpl;
import app.databinding3.CartItemBinding2;
import app.databinding3.ItemCatalogProductGridBinding;
import app.databinding3.ItemCatalogProductListBinding;
import app.databinding3.ItemCatalogSelectedFilterBinding;
import app.databinding3.ItemCategoryBannerViewPagerBinding;
import app.databinding3.ItemCheckoutAddressBinding;
import app.databinding3.ItemCheckoutPaymentAddressBinding;
import app.databinding3.ItemCheckoutShippingMethodBinding;
import app.databinding3.ItemCompareProductViewBinding;
import app.databinding3.ItemCompareProductsAddToCartBinding;
import app.databinding3.ItemCompareProductsAttributeBinding;
import app.databinding3.ItemCompareProductsAttributeValueBinding;
import app.databinding3.TitleTextBinding;
import app.databinding3.ItemFeaturedCategoryBinding;
import app.databinding3.ItemFeaturedCategoryGridBinding;
import app.databinding3.ItemHomeBannerViewPagerBinding;
import app.databinding3.ItemHomeTopBannerViewPagerBinding;
import app.databinding3.ItemHorizontalScrollerProductViewBinding;
import app.databinding3.ItemMyDownloadableProductsBinding;
import app.databinding3.ItemMyOrdersBinding;
import app.databinding3.ItemMyReviewsListBinding;
import app.databinding3.WishListItemBinding;
import app.databinding3.ItemNavDrawerAccountBinding;
import app.databinding3.ItemNavDrawerCategoryBinding;
import app.databinding3.ItemNavDrawerCmsBinding;
import app.databinding3.CurrencyItemBinding;
import app.databinding3.ItemNavDrawerExtrasBinding;
import app.databinding3.HomeMenuItemBinding;
import app.databinding3.ItemNavDrawerStoresBinding;
import app.databinding3.ItemNavDrawerWebsitesBinding;
import app.databinding3.ItemNotificationListBinding;
import app.databinding3.ItemOfferBannersRvBinding;
import app.databinding3.ItemOrderInvoiceItemsBinding;
import app.databinding3.ItemOrderInvoicesBinding;
import app.databinding3.ProductOrderItemBinding;
import app.databinding3.ItemOrderItemsForReviewBinding;
import app.databinding3.ItemOrderProductReviewBinding;
import app.databinding3.ItemOrderRefundItemBinding;
import app.databinding3.CreditMemoItemBinding;
import app.databinding3.ItemOrderShipmentItemsBinding;
import app.databinding3.ItemOrderShipmentsBinding;
import app.databinding3.ItemOrderTotalsBinding;
import app.databinding3.ItemPriceDetailsBinding;
import app.databinding3.ItemProductAdditionalInfoBinding;
import app.databinding3.ItemProductCreateReviewRatingBinding;
import app.databinding3.ItemProductGridViewBinding;
import app.databinding3.ItemProductPageViewPagerBinding;
import app.databinding3.ItemProductReviewBinding;
import app.databinding3.ItemProductSmallImageViewBinding;
import app.databinding3.ItemRatingDataBinding;
import app.databinding3.ItemRecentSearchesBinding;
import app.databinding3.ProductTileBinding2;
import app.databinding3.SuggestionProductBinding;
import app.databinding3.ItemSearchSuggestionTagsBinding;
import app.databinding3.ItemSearchTermBinding;
import app.databinding3.ItemSearchViewCategoryBinding;
import app.databinding3.TrackingItemBinding;
import app.databinding3.ItemSubCategoriesBinding;
import app.databinding3.ItemTierPriceBinding2;
import app.databinding3.MaterialSearchViewBinding;
import app.databinding3.ProductCarouselFirstLayoutBinding;
import app.databinding3.ProductCarouselFourthLayoutBinding;
import app.databinding3.ProductCarouselSecondLayoutBinding;
import app.databinding3.ProductCarouselThirdLayoutBinding;
import app.databinding3.QuantityPickerBinding;
import app.databinding3.WishListPopupMenuBinding;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and root view tags to binding classes for the 145 layouts listed in
 * LayoutIds. Three structures must stay in agreement: INTERNAL_LAYOUT_ID_LOOKUP (resource id to
 * internal id), the switches in getDataBinder and createBindingForLayout (internal id and tag to binding), and
 * LayoutIdLookup.idsByTag (tag to resource id). Adding a layout means touching all three, plus the
 * LayoutIds constant.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Translates R.layout resource ids, which are large and sparse, into the dense ids 1..145 of
   * LayoutIds. The block arithmetic in getDataBinder depends on that density. The initial capacity of 145
   * matches the number of puts below. SparseIntArray grows past it if needed, so the number is
   * only a sizing hint, not a limit.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(145);

  static {
    // One put per layout, keyed by resource id. A layout bound in getDataBinder but not put here is never
    // reached, because its lookup yields 0 and getDataBinder returns null. A duplicate key would silently
    // overwrite the earlier value, so each R.layout may appear only once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_info, LayoutIds.activity_account_info);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // puts has no effect on any lookup. The alphabetical order only makes it easy to check each
    // line against LayoutIds and idsByTag side by side.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_edit_address, LayoutIds.activity_add_edit_address);
    // Both arguments are plain ints, so the compiler cannot catch them swapped. Written the other
    // way round, this line would key the table by 3 and map it to the resource id, and
    // getDataBinder would then find nothing for R.layout.activity_address_book.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_book, LayoutIds.activity_address_book);
    // The value 4 is what getDataBinder switches on. After this lookup the resource id is never
    // used again, so the case labels depend only on LayoutIds and not on how R numbers its
    // layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advanced_search, LayoutIds.activity_advanced_search);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ar, LayoutIds.activity_ar);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_with_image, LayoutIds.activity_camera_with_image);
    // activity_catalog maps to 7, and case 7 builds CatalogProductListBinding. This table only
    // links a resource id to a dense id and names no class, so a binding class need not share its
    // layout's name; the switches alone decide the class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_catalog, LayoutIds.activity_catalog);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LayoutIds.activity_checkout);
    // activity_cms_page gets 9, and its case builds CmsPageBindingImpl. Several classes here end
    // in Impl and others do not, so a class's suffix says nothing about its layout's id or block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cms_page, LayoutIds.activity_cms_page);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compare_products, LayoutIds.activity_compare_products);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_us, LayoutIds.activity_contact_us);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LayoutIds.activity_dashboard);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delivery_chat, LayoutIds.activity_delivery_chat);
    // Maps to 14, and (14-1)/50 = 13/50 = 0 with integer division, so this layout is handled in
    // block 0. Its case builds ProductGalleryBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_image_scroll, LayoutIds.activity_full_screen_image_scroll);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LayoutIds.activity_home);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_and_sign_up, LayoutIds.activity_login_and_sign_up);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_player_webview, LayoutIds.activity_media_player_webview);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_downloadable_products, LayoutIds.activity_my_downloadable_products);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_orders, LayoutIds.activity_my_orders);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_review_list, LayoutIds.activity_my_review_list);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_wishlist, LayoutIds.activity_my_wishlist);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_details, LayoutIds.activity_order_details);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_placed, LayoutIds.activity_order_placed);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_orders_and_returns, LayoutIds.activity_orders_and_returns);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_other_notification, LayoutIds.activity_other_notification);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_details, LayoutIds.activity_product_details);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review_details, LayoutIds.activity_review_details);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_terms, LayoutIds.activity_search_terms);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LayoutIds.activity_splash_screen);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_category, LayoutIds.activity_sub_category);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_payment, LayoutIds.activity_web_payment);
    // activity_wish_list_sharing at 32 is the last activity_ layout. Every id from 33 on belongs
    // to a name that starts with a later letter, beginning with banner_carousel_layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish_list_sharing, LayoutIds.activity_wish_list_sharing);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_carousel_layout, LayoutIds.banner_carousel_layout);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bundle_option_drop_down_layout, LayoutIds.bundle_option_drop_down_layout);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bundle_option_radio_layout, LayoutIds.bundle_option_radio_layout);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_carousel_layout, LayoutIds.category_carousel_layout);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_option_ar_field_view, LayoutIds.custom_option_ar_field_view);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_chat_message, LayoutIds.delivery_chat_message);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_enter_qty, LayoutIds.dialog_enter_qty);
    // fragment_address_list maps to 40, and its case builds CheckoutAddressBindingImpl. Renaming
    // that class touches only the switch, never this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_list, LayoutIds.fragment_address_list);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_search_choice_dialog, LayoutIds.fragment_camera_search_choice_dialog);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cart_bottom_sheet, LayoutIds.fragment_cart_bottom_sheet);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_currency_bottom_sheet, LayoutIds.fragment_currency_bottom_sheet);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_addresses, LayoutIds.fragment_dashboard_addresses);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_recent_orders, LayoutIds.fragment_dashboard_recent_orders);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard_reviews, LayoutIds.fragment_dashboard_reviews);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deliveryboy_make_review, LayoutIds.fragment_deliveryboy_make_review);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty, LayoutIds.fragment_empty);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_bottom_sheet, LayoutIds.fragment_filter_bottom_sheet);
    // Maps to 50, the highest id in block 0: (50-1)/50 = 49/50 = 0 with integer division. The next
    // put, 51, is the first id routed to block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_dialog, LayoutIds.fragment_forgot_password_dialog);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_image_dialog, LayoutIds.fragment_full_image_dialog);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invoices, LayoutIds.fragment_invoices);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_ordered, LayoutIds.fragment_item_ordered);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language_bottom_sheet, LayoutIds.fragment_language_bottom_sheet);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_bottom_sheet, LayoutIds.fragment_login_bottom_sheet);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nav_drawer_start, LayoutIds.fragment_nav_drawer_start);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_bottom_sheet, LayoutIds.fragment_notification_bottom_sheet);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_invoice_details_bottom_sheet, LayoutIds.fragment_order_invoice_details_bottom_sheet);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_item_list_bottom_sheet, LayoutIds.fragment_order_item_list_bottom_sheet);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_shipment_details_bottom_sheet, LayoutIds.fragment_order_shipment_details_bottom_sheet);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_info, LayoutIds.fragment_payment_info);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_proceed_checkout_bottom_sheet, LayoutIds.fragment_proceed_checkout_bottom_sheet);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_comment_bottom_sheet, LayoutIds.fragment_product_comment_bottom_sheet);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_create_review_bottom_sheet, LayoutIds.fragment_product_create_review_bottom_sheet);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_options_bottom_sheet, LayoutIds.fragment_product_options_bottom_sheet);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_review_list, LayoutIds.fragment_product_review_list);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refund_details_bottom_sheet, LayoutIds.fragment_refund_details_bottom_sheet);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_refunds, LayoutIds.fragment_refunds);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_bottom_sheet, LayoutIds.fragment_settings_bottom_sheet);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipments, LayoutIds.fragment_shipments);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipping_info, LayoutIds.fragment_shipping_info);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup_bottom_sheet, LayoutIds.fragment_signup_bottom_sheet);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sort_bottom_sheet, LayoutIds.fragment_sort_bottom_sheet);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_delivery_boy, LayoutIds.fragment_track_delivery_boy);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_shipment_dialog, LayoutIds.fragment_track_shipment_dialog);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_website_bottom_sheet, LayoutIds.fragment_website_bottom_sheet);
    // image_carousel_layout gets 77 because i sorts after f: it follows every fragment_ layout and
    // precedes every item_ layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_carousel_layout, LayoutIds.image_carousel_layout);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_additional_address, LayoutIds.item_additional_address);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attribute_swatch, LayoutIds.item_attribute_swatch);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_item_list, LayoutIds.item_cart_item_list);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_product_grid, LayoutIds.item_catalog_product_grid);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_product_list, LayoutIds.item_catalog_product_list);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_selected_filter, LayoutIds.item_catalog_selected_filter);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_banner_view_pager, LayoutIds.item_category_banner_view_pager);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_address, LayoutIds.item_checkout_address);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_payment_address, LayoutIds.item_checkout_payment_address);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_shipping_method, LayoutIds.item_checkout_shipping_method);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compare_product_view, LayoutIds.item_compare_product_view);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compare_products_add_to_cart, LayoutIds.item_compare_products_add_to_cart);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compare_products_attribute, LayoutIds.item_compare_products_attribute);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compare_products_attribute_value, LayoutIds.item_compare_products_attribute_value);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_criteria_data, LayoutIds.item_criteria_data);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_category, LayoutIds.item_featured_category);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_category_grid, LayoutIds.item_featured_category_grid);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner_view_pager, LayoutIds.item_home_banner_view_pager);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_top_banner_view_pager, LayoutIds.item_home_top_banner_view_pager);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horizontal_scroller_product_view, LayoutIds.item_horizontal_scroller_product_view);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_downloadable_products, LayoutIds.item_my_downloadable_products);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_orders, LayoutIds.item_my_orders);
    // Maps to 100, the last id in block 1, since (100-1)/50 = 1. It is the final case of
    // getDataBinder's second inline switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_reviews_list, LayoutIds.item_my_reviews_list);
    // Maps to 101, where (101-1)/50 = 2 first selects block 2. This layout and every put after it
    // are therefore bound by createBindingForLayout rather than by the inline switches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_wish_list, LayoutIds.item_my_wish_list);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_account, LayoutIds.item_nav_drawer_account);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_category, LayoutIds.item_nav_drawer_category);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_cms, LayoutIds.item_nav_drawer_cms);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_currencies, LayoutIds.item_nav_drawer_currencies);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_extras, LayoutIds.item_nav_drawer_extras);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_preferences, LayoutIds.item_nav_drawer_preferences);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_stores, LayoutIds.item_nav_drawer_stores);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_websites, LayoutIds.item_nav_drawer_websites);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_list, LayoutIds.item_notification_list);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offer_banners_rv, LayoutIds.item_offer_banners_rv);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_invoice_items, LayoutIds.item_order_invoice_items);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_invoices, LayoutIds.item_order_invoices);
    // item_order_items gets 114, and item_order_items_for_review, four lines down, gets 115. A
    // name that is a prefix of another sorts first. Since (114-1)/50 = 2, its binding is built in
    // createBindingForLayout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_items, LayoutIds.item_order_items);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_items_for_review, LayoutIds.item_order_items_for_review);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product_review, LayoutIds.item_order_product_review);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_refund_item, LayoutIds.item_order_refund_item);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_refunds, LayoutIds.item_order_refunds);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_shipment_items, LayoutIds.item_order_shipment_items);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_shipments, LayoutIds.item_order_shipments);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_totals, LayoutIds.item_order_totals);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_price_details, LayoutIds.item_price_details);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_additional_info, LayoutIds.item_product_additional_info);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_create_review_rating, LayoutIds.item_product_create_review_rating);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_grid_view, LayoutIds.item_product_grid_view);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_page_view_pager, LayoutIds.item_product_page_view_pager);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_review, LayoutIds.item_product_review);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_small_image_view, LayoutIds.item_product_small_image_view);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rating_data, LayoutIds.item_rating_data);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_searches, LayoutIds.item_recent_searches);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_related_product, LayoutIds.item_related_product);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_suggestion_products, LayoutIds.item_search_suggestion_products);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_suggestion_tags, LayoutIds.item_search_suggestion_tags);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_term, LayoutIds.item_search_term);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_view_category, LayoutIds.item_search_view_category);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipment_tracking_details, LayoutIds.item_shipment_tracking_details);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_categories, LayoutIds.item_sub_categories);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tier_price, LayoutIds.item_tier_price);
    // material_search_view gets 139, after all 137 earlier names starting with a through i, which
    // fill ids 1 to 138.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_search_view, LayoutIds.material_search_view);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_carousel_first_layout, LayoutIds.product_carousel_first_layout);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_carousel_fourth_layout, LayoutIds.product_carousel_fourth_layout);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_carousel_second_layout, LayoutIds.product_carousel_second_layout);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_carousel_third_layout, LayoutIds.product_carousel_third_layout);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qty_popup_menu, LayoutIds.qty_popup_menu);
    // Last of the 145 puts, giving id 145. It matches the final case of createBindingForLayout and
    // the last key stored in idsByTag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wish_list_popup_menu, LayoutIds.wish_list_popup_menu);
  }

  /**
   * Lists further mappers for the data-binding runtime to consult alongside this one. There is
   * exactly one here: the mapper of the androidx.databinding base adapters library. Each call
   * builds a new list and a new mapper, so calls share no state and a caller may change the
   * returned list freely.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below. ArrayList grows if another dependency is added, so
    // the number is only a sizing hint.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required here. That class's simple name is also
    // DataBinderMapperImpl, the same as this class, so importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Finds the binding for one root view; layoutId is a resource id, the kind getLayoutId returns.
   * Results: a new binding on a match; null when the layout is not one of the 145 here;
   * RuntimeException for a known layout whose root has no tag; IllegalArgumentException for a
   * known layout carrying any other tag. Example: R.layout.item_order_totals gives 121, and
   * (121-1)/50 = 2, so createBindingForLayout builds ItemOrderTotalsBinding when the tag is
   * layout/item_order_totals_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. Every LayoutIds value is at least
    // 1, so a 0 here can only mean the resource id is not one of this mapper's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout skips the tag check and every switch and reaches the final return null. A
    // view from a layout this mapper does not know therefore never causes an exception here.
    if(localizedLayoutId > 0) {
      // The tag is read once. The same object is compared in every case and handed to
      // createBindingForLayout, so a block-2 layout is checked against exactly the tag that passed
      // the null test below.
      final Object tag = view.getTag();
      // This check runs before any block is chosen. A known layout with no tag therefore always
      // ends in this RuntimeException, never in a case's IllegalArgumentException or in a null
      // result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in blocks of 50; the third block is handled by createBindingForLayout
      int block = (localizedLayoutId - 1) / 50;
      // Block 0 covers ids 1 to 50, activity_account_info through fragment_forgot_password_dialog.
      // Each id in that range has exactly one case below.
      if(block == 0) {
        // The case labels are LayoutIds constants. Java rejects two equal labels within one
        // switch, so two layouts given the same id in one block fail to compile. Two equal ids
        // landing in different switches would not be caught.
        switch(localizedLayoutId) {
          // Every case has this shape. The literal is the receiver of equals, so a tag of any
          // type, such as an Integer, compares false instead of throwing. A match returns a new
          // binding over bindingComponent and view.
          case  LayoutIds.activity_account_info: {
            // The tag must equal the whole string, including the layout/ prefix and the _0 suffix.
            // layout/activity_account_info alone, or with any other suffix, falls through to the
            // throw below.
            if ("layout/activity_account_info_0".equals(tag)) {
              return new ActivityAccountInfoBinding(bindingComponent, view);
            }
            // A wrong tag on a known layout throws rather than returning null. This keeps it
            // distinct from the null that means the layout is unknown. The message appends the
            // received tag through string concatenation, so any tag type prints.
            throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_add_edit_address: {
            if ("layout/activity_add_edit_address_0".equals(tag)) {
              return new ActivityAddEditAddressBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_add_edit_address is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_address_book: {
            if ("layout/activity_address_book_0".equals(tag)) {
              return new ActivityAddressBookBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_address_book is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_advanced_search: {
            if ("layout/activity_advanced_search_0".equals(tag)) {
              // activity_advanced_search is id 4. Its binding class follows the layout name, as
              // most classes here do, but the exceptions elsewhere mean the switch, not the name,
              // is the authority.
              return new ActivityAdvancedSearchBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_advanced_search is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_ar: {
            if ("layout/activity_ar_0".equals(tag)) {
              // The key for activity_ar is short, but the comparison is exact. A tag that merely
              // begins with it, such as layout/activity_ar_0x, does not match and throws below.
              return new ActivityArBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_ar is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_camera_with_image: {
            if ("layout/activity_camera_with_image_0".equals(tag)) {
              return new ActivityCameraWithImageBinding(bindingComponent, view);
            }
            // The same check as the cases above. The message is only split over two source lines;
            // the text follows the same pattern.
            throw new IllegalArgumentException(
                "The tag for activity_camera_with_image is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_catalog: {
            if ("layout/activity_catalog_0".equals(tag)) {
              // activity_catalog is bound by CatalogProductListBinding, whose name does not follow
              // the layout's. This line is where that pairing is defined.
              return new CatalogProductListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_catalog is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_checkout: {
            if ("layout/activity_checkout_0".equals(tag)) {
              return new ActivityCheckoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_cms_page: {
            if ("layout/activity_cms_page_0".equals(tag)) {
              // CmsPageBindingImpl is built with the same two-argument constructor as every other
              // case. Each binding class named in these switches must therefore offer a
              // (DataBindingComponent, View) constructor.
              return new CmsPageBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_cms_page is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_compare_products: {
            if ("layout/activity_compare_products_0".equals(tag)) {
              return new ActivityCompareProductsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_compare_products is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_contact_us: {
            if ("layout/activity_contact_us_0".equals(tag)) {
              return new ContactUsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_dashboard: {
            if ("layout/activity_dashboard_0".equals(tag)) {
              // activity_dashboard is id 12 and builds ActivityDashboardBinding. The three
              // fragment_dashboard_ layouts are separate entries at 44, 45 and 46, each with its
              // own class.
              return new ActivityDashboardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_delivery_chat: {
            if ("layout/activity_delivery_chat_0".equals(tag)) {
              return new ActivityDeliveryChatBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_delivery_chat is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_full_screen_image_scroll: {
            if ("layout/activity_full_screen_image_scroll_0".equals(tag)) {
              // Id 14 builds ProductGalleryBindingImpl. The declared return type is
              // ViewDataBinding, so code that binds activity_full_screen_image_scroll must cast to
              // this class, not to a name derived from the layout.
              return new ProductGalleryBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for activity_full_screen_image_scroll is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_home: {
            if ("layout/activity_home_0".equals(tag)) {
              return new ActivityHomeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_login_and_sign_up: {
            if ("layout/activity_login_and_sign_up_0".equals(tag)) {
              // activity_login_and_sign_up is id 16. The separate fragment_login_bottom_sheet at
              // 55 and fragment_signup_bottom_sheet at 72 have their own cases and classes in
              // block 1.
              return new ActivityLoginAndSignUpBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for activity_login_and_sign_up is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_media_player_webview: {
            if ("layout/activity_media_player_webview_0".equals(tag)) {
              return new ActivityMediaPlayerWebviewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for activity_media_player_webview is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_my_downloadable_products: {
            if ("layout/activity_my_downloadable_products_0".equals(tag)) {
              return new ActivityMyDownloadableProductsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for activity_my_downloadable_products is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_my_orders: {
            if ("layout/activity_my_orders_0".equals(tag)) {
              return new ActivityMyOrdersBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_orders is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_my_review_list: {
            if ("layout/activity_my_review_list_0".equals(tag)) {
              // Id 20, activity_my_review_list, builds ReviewListBinding3. Id 66,
              // fragment_product_review_list, builds a different class, ReviewListBindingImpl, so
              // edits for one review list must target the right id.
              return new ReviewListBinding3(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_review_list is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_my_wishlist: {
            if ("layout/activity_my_wishlist_0".equals(tag)) {
              return new ActivityMyWishlistBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_my_wishlist is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_order_details: {
            if ("layout/activity_order_details_0".equals(tag)) {
              return new ActivityOrderDetailsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_order_placed: {
            if ("layout/activity_order_placed_0".equals(tag)) {
              return new ActivityOrderPlacedBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_order_placed is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_orders_and_returns: {
            if ("layout/activity_orders_and_returns_0".equals(tag)) {
              // activity_orders_and_returns builds GuestOrderFormBinding. The layout name and the
              // class name share no word, so the pairing can only be looked up here.
              return new GuestOrderFormBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for activity_orders_and_returns is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_other_notification: {
            if ("layout/activity_other_notification_0".equals(tag)) {
              return new ActivityOtherNotificationBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for activity_other_notification is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_product_details: {
            if ("layout/activity_product_details_0".equals(tag)) {
              // activity_product_details is id 26 and builds ProductDetailsBindingImpl. Since
              // (26-1)/50 = 0, it stays in this first switch.
              return new ProductDetailsBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for activity_product_details is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_review_details: {
            if ("layout/activity_review_details_0".equals(tag)) {
              return new ActivityReviewDetailsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for activity_review_details is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_search_terms: {
            if ("layout/activity_search_terms_0".equals(tag)) {
              return new ActivitySearchTermsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for activity_search_terms is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_splash_screen: {
            if ("layout/activity_splash_screen_0".equals(tag)) {
              // activity_splash_screen is id 29 and reaches this case like any other layout. A
              // missing or wrong tag on its root throws here.
              return new ActivitySplashScreenBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for activity_splash_screen is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_sub_category: {
            if ("layout/activity_sub_category_0".equals(tag)) {
              return new ActivitySubCategoryBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for activity_sub_category is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_web_payment: {
            if ("layout/activity_web_payment_0".equals(tag)) {
              return new ActivityWebPaymentBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for activity_web_payment is invalid. Received: " + tag);
          }
          case  LayoutIds.activity_wish_list_sharing: {
            if ("layout/activity_wish_list_sharing_0".equals(tag)) {
              return new ActivityWishListSharingBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for activity_wish_list_sharing is invalid. Received: " + tag);
          }
          case  LayoutIds.banner_carousel_layout: {
            if ("layout/banner_carousel_layout_0".equals(tag)) {
              // banner_carousel_layout is 33. Names starting with b sort after every activity_
              // name, which is why it directly follows id 32.
              return new BannerCarouselBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for banner_carousel_layout is invalid. Received: " + tag);
          }
          case  LayoutIds.bundle_option_drop_down_layout: {
            if ("layout/bundle_option_drop_down_layout_0".equals(tag)) {
              return new BundleOptionDropDownLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for bundle_option_drop_down_layout is invalid. Received: " + tag);
          }
          case  LayoutIds.bundle_option_radio_layout: {
            if ("layout/bundle_option_radio_layout_0".equals(tag)) {
              return new BundleOptionRadioLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for bundle_option_radio_layout is invalid. Received: " + tag);
          }
          case  LayoutIds.category_carousel_layout: {
            if ("layout/category_carousel_layout_0".equals(tag)) {
              return new CategoryCarouselLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for category_carousel_layout is invalid. Received: " + tag);
          }
          case  LayoutIds.custom_option_ar_field_view: {
            if ("layout/custom_option_ar_field_view_0".equals(tag)) {
              // custom_option_ar_field_view, id 37, builds ArFieldBinding.
              return new ArFieldBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for custom_option_ar_field_view is invalid. Received: " + tag);
          }
          case  LayoutIds.delivery_chat_message: {
            if ("layout/delivery_chat_message_0".equals(tag)) {
              // delivery_chat_message is id 38 and builds DeliveryChatMessageBinding. It is a
              // separate layout from activity_delivery_chat at 13, and the two cases are
              // unrelated.
              return new DeliveryChatMessageBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for delivery_chat_message is invalid. Received: " + tag);
          }
          case  LayoutIds.dialog_enter_qty: {
            if ("layout/dialog_enter_qty_0".equals(tag)) {
              return new DialogEnterQtyBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for dialog_enter_qty is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_address_list: {
            if ("layout/fragment_address_list_0".equals(tag)) {
              // fragment_address_list, id 40, builds CheckoutAddressBindingImpl.
              return new CheckoutAddressBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_address_list is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_camera_search_choice_dialog: {
            if ("layout/fragment_camera_search_choice_dialog_0".equals(tag)) {
              // fragment_camera_search_choice_dialog, id 41, builds DetectionCardBinding.
              return new DetectionCardBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_camera_search_choice_dialog is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_cart_bottom_sheet: {
            if ("layout/fragment_cart_bottom_sheet_0".equals(tag)) {
              return new FragmentCartBottomSheetBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_cart_bottom_sheet is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_currency_bottom_sheet: {
            if ("layout/fragment_currency_bottom_sheet_0".equals(tag)) {
              return new FragmentCurrencyBottomSheetBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_currency_bottom_sheet is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_dashboard_addresses: {
            if ("layout/fragment_dashboard_addresses_0".equals(tag)) {
              return new FragmentDashboardAddressesBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_dashboard_addresses is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_dashboard_recent_orders: {
            if ("layout/fragment_dashboard_recent_orders_0".equals(tag)) {
              return new FragmentDashboardRecentOrdersBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_dashboard_recent_orders is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_dashboard_reviews: {
            if ("layout/fragment_dashboard_reviews_0".equals(tag)) {
              return new FragmentDashboardReviewsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_dashboard_reviews is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_deliveryboy_make_review: {
            if ("layout/fragment_deliveryboy_make_review_0".equals(tag)) {
              // fragment_deliveryboy_make_review is id 47. Its name sorts before fragment_empty at
              // 48 because d precedes e.
              return new FragmentDeliveryboyMakeReviewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_deliveryboy_make_review is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_empty: {
            if ("layout/fragment_empty_0".equals(tag)) {
              return new FragmentEmptyBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_filter_bottom_sheet: {
            if ("layout/fragment_filter_bottom_sheet_0".equals(tag)) {
              return new FragmentFilterBottomSheetBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_filter_bottom_sheet is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_forgot_password_dialog: {
            if ("layout/fragment_forgot_password_dialog_0".equals(tag)) {
              // Last case of block 0: id 50 builds ForgotPasswordBinding2. The next id, 51, is
              // handled in the block 1 switch.
              return new ForgotPasswordBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_forgot_password_dialog is invalid. Received: " + tag);
          }
        }
        // Reached only by an id in 1..50 that has no case. Every such id currently has one, so
        // this line runs only if a constant moves or a case is removed; the caller then gets null,
        // the same as for an unknown layout.
        return null;
      }
      // Block 1 covers ids 51 to 100, since (51-1)/50 = 1 and (100-1)/50 = 1.
      if(block == 1) {
        switch(localizedLayoutId) {
          case  LayoutIds.fragment_full_image_dialog: {
            if ("layout/fragment_full_image_dialog_0".equals(tag)) {
              return new FragmentFullImageDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_full_image_dialog is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_invoices: {
            if ("layout/fragment_invoices_0".equals(tag)) {
              return new FragmentInvoicesBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_invoices is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_item_ordered: {
            if ("layout/fragment_item_ordered_0".equals(tag)) {
              // fragment_item_ordered, id 53, builds OrderDetailsBinding2. It is unrelated to
              // activity_order_details at id 22, which builds ActivityOrderDetailsBinding.
              return new OrderDetailsBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_item_ordered is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_language_bottom_sheet: {
            if ("layout/fragment_language_bottom_sheet_0".equals(tag)) {
              return new FragmentLanguageBottomSheetBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_language_bottom_sheet is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_login_bottom_sheet: {
            if ("layout/fragment_login_bottom_sheet_0".equals(tag)) {
              // fragment_login_bottom_sheet, id 55, builds LoginFormBinding.
              return new LoginFormBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_login_bottom_sheet is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_nav_drawer_start: {
            if ("layout/fragment_nav_drawer_start_0".equals(tag)) {
              // fragment_nav_drawer_start is id 56, in block 1. The item_nav_drawer_ layouts sit
              // at 102 to 109 and are bound in createBindingForLayout, so nav-drawer bindings are
              // spread over two switches.
              return new FragmentNavDrawerStartBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_nav_drawer_start is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_notification_bottom_sheet: {
            if ("layout/fragment_notification_bottom_sheet_0".equals(tag)) {
              return new FragmentNotificationBottomSheetBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_notification_bottom_sheet is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_order_invoice_details_bottom_sheet: {
            if ("layout/fragment_order_invoice_details_bottom_sheet_0".equals(tag)) {
              // fragment_order_invoice_details_bottom_sheet, id 58, builds InvoiceDetailsBinding.
              return new InvoiceDetailsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_order_invoice_details_bottom_sheet is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_order_item_list_bottom_sheet: {
            if ("layout/fragment_order_item_list_bottom_sheet_0".equals(tag)) {
              return new FragmentOrderItemListBottomSheetBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_order_item_list_bottom_sheet is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_order_shipment_details_bottom_sheet: {
            if ("layout/fragment_order_shipment_details_bottom_sheet_0".equals(tag)) {
              return new FragmentOrderShipmentDetailsBottomSheetBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_order_shipment_details_bottom_sheet is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_payment_info: {
            if ("layout/fragment_payment_info_0".equals(tag)) {
              // fragment_payment_info is id 61. Since (61-1)/50 = 1, it sits in this second
              // switch.
              return new FragmentPaymentInfoBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_payment_info is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_proceed_checkout_bottom_sheet: {
            if ("layout/fragment_proceed_checkout_bottom_sheet_0".equals(tag)) {
              return new FragmentProceedCheckoutBottomSheetBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_proceed_checkout_bottom_sheet is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_product_comment_bottom_sheet: {
            if ("layout/fragment_product_comment_bottom_sheet_0".equals(tag)) {
              return new FragmentProductCommentBottomSheetBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_product_comment_bottom_sheet is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_product_create_review_bottom_sheet: {
            if ("layout/fragment_product_create_review_bottom_sheet_0".equals(tag)) {
              return new FragmentProductCreateReviewBottomSheetBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_product_create_review_bottom_sheet is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_product_options_bottom_sheet: {
            if ("layout/fragment_product_options_bottom_sheet_0".equals(tag)) {
              return new FragmentProductOptionsBottomSheetBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_product_options_bottom_sheet is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_product_review_list: {
            if ("layout/fragment_product_review_list_0".equals(tag)) {
              // fragment_product_review_list, id 66, builds ReviewListBindingImpl; the other
              // review list class is built at id 20.
              return new ReviewListBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_product_review_list is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_refund_details_bottom_sheet: {
            if ("layout/fragment_refund_details_bottom_sheet_0".equals(tag)) {
              return new FragmentRefundDetailsBottomSheetBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_refund_details_bottom_sheet is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_refunds: {
            if ("layout/fragment_refunds_0".equals(tag)) {
              return new FragmentRefundsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_refunds is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_settings_bottom_sheet: {
            if ("layout/fragment_settings_bottom_sheet_0".equals(tag)) {
              return new FragmentSettingsBottomSheetBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_settings_bottom_sheet is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_shipments: {
            if ("layout/fragment_shipments_0".equals(tag)) {
              return new FragmentShipmentsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for fragment_shipments is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_shipping_info: {
            if ("layout/fragment_shipping_info_0".equals(tag)) {
              // fragment_shipping_info, id 71, builds CheckoutShippingBinding.
              return new CheckoutShippingBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_shipping_info is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_signup_bottom_sheet: {
            if ("layout/fragment_signup_bottom_sheet_0".equals(tag)) {
              // fragment_signup_bottom_sheet, id 72, builds SignUpBindingImpl.
              return new SignUpBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_signup_bottom_sheet is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_sort_bottom_sheet: {
            if ("layout/fragment_sort_bottom_sheet_0".equals(tag)) {
              // fragment_sort_bottom_sheet, id 73, builds FragmentSortBottomSheetBinding2, the
              // class with the trailing 2.
              return new FragmentSortBottomSheetBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_sort_bottom_sheet is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_track_delivery_boy: {
            if ("layout/fragment_track_delivery_boy_0".equals(tag)) {
              // fragment_track_delivery_boy at 74 and fragment_track_shipment_dialog at 75 are
              // ordered by the letters after track_: d before s.
              return new FragmentTrackDeliveryBoyBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_track_delivery_boy is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_track_shipment_dialog: {
            if ("layout/fragment_track_shipment_dialog_0".equals(tag)) {
              return new FragmentTrackShipmentDialogBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_track_shipment_dialog is invalid. Received: " + tag);
          }
          case  LayoutIds.fragment_website_bottom_sheet: {
            if ("layout/fragment_website_bottom_sheet_0".equals(tag)) {
              // fragment_website_bottom_sheet, id 76, builds WebsitesBinding.
              return new WebsitesBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for fragment_website_bottom_sheet is invalid. Received: " + tag);
          }
          case  LayoutIds.image_carousel_layout: {
            if ("layout/image_carousel_layout_0".equals(tag)) {
              return new ImageCarouselLayoutBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for image_carousel_layout is invalid. Received: " + tag);
          }
          case  LayoutIds.item_additional_address: {
            if ("layout/item_additional_address_0".equals(tag)) {
              // item_additional_address, id 78, builds ItemAdditionalAddressBinding2.
              return new ItemAdditionalAddressBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for item_additional_address is invalid. Received: " + tag);
          }
          case  LayoutIds.item_attribute_swatch: {
            if ("layout/item_attribute_swatch_0".equals(tag)) {
              // item_attribute_swatch, id 79, builds SwatchBindingImpl.
              return new SwatchBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for item_attribute_swatch is invalid. Received: " + tag);
          }
          case  LayoutIds.item_cart_item_list: {
            if ("layout/item_cart_item_list_0".equals(tag)) {
              // item_cart_item_list, id 80, builds CartItemBinding2.
              return new CartItemBinding2(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for item_cart_item_list is invalid. Received: " + tag);
          }
          case  LayoutIds.item_catalog_product_grid: {
            if ("layout/item_catalog_product_grid_0".equals(tag)) {
              // item_catalog_product_grid is 81 and item_catalog_product_list is 82. g sorts
              // before l, and each has its own class and tag.
              return new ItemCatalogProductGridBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for item_catalog_product_grid is invalid. Received: " + tag);
          }
          case  LayoutIds.item_catalog_product_list: {
            if ("layout/item_catalog_product_list_0".equals(tag)) {
              return new ItemCatalogProductListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for item_catalog_product_list is invalid. Received: " + tag);
          }
          case  LayoutIds.item_catalog_selected_filter: {
            if ("layout/item_catalog_selected_filter_0".equals(tag)) {
              return new ItemCatalogSelectedFilterBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for item_catalog_selected_filter is invalid. Received: " + tag);
          }
          case  LayoutIds.item_category_banner_view_pager: {
            if ("layout/item_category_banner_view_pager_0".equals(tag)) {
              return new ItemCategoryBannerViewPagerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for item_category_banner_view_pager is invalid. Received: " + tag);
          }
          case  LayoutIds.item_checkout_address: {
            if ("layout/item_checkout_address_0".equals(tag)) {
              return new ItemCheckoutAddressBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for item_checkout_address is invalid. Received: " + tag);
          }
          case  LayoutIds.item_checkout_payment_address: {
            if ("layout/item_checkout_payment_address_0".equals(tag)) {
              return new ItemCheckoutPaymentAddressBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for item_checkout_payment_address is invalid. Received: " + tag);
          }
          case  LayoutIds.item_checkout_shipping_method: {
            if ("layout/item_checkout_shipping_method_0".equals(tag)) {
              return new ItemCheckoutShippingMethodBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for item_checkout_shipping_method is invalid. Received: " + tag);
          }
          case  LayoutIds.item_compare_product_view: {
            if ("layout/item_compare_product_view_0".equals(tag)) {
              return new ItemCompareProductViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for item_compare_product_view is invalid. Received: " + tag);
          }
          case  LayoutIds.item_compare_products_add_to_cart: {
            if ("layout/item_compare_products_add_to_cart_0".equals(tag)) {
              return new ItemCompareProductsAddToCartBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for item_compare_products_add_to_cart is invalid. Received: " + tag);
          }
          case  LayoutIds.item_compare_products_attribute: {
            if ("layout/item_compare_products_attribute_0".equals(tag)) {
              return new ItemCompareProductsAttributeBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for item_compare_products_attribute is invalid. Received: " + tag);
          }
          case  LayoutIds.item_compare_products_attribute_value: {
            if ("layout/item_compare_products_attribute_value_0".equals(tag)) {
              return new ItemCompareProductsAttributeValueBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for item_compare_products_attribute_value is invalid. Received: " + tag);
          }
          case  LayoutIds.item_criteria_data: {
            if ("layout/item_criteria_data_0".equals(tag)) {
              // item_criteria_data, id 92, builds TitleTextBinding.
              return new TitleTextBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for item_criteria_data is invalid. Received: " + tag);
          }
          case  LayoutIds.item_featured_category: {
            if ("layout/item_featured_category_0".equals(tag)) {
              return new ItemFeaturedCategoryBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for item_featured_category is invalid. Received: " + tag);
          }
          case  LayoutIds.item_featured_category_grid: {
            if ("layout/item_featured_category_grid_0".equals(tag)) {
              return new ItemFeaturedCategoryGridBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for item_featured_category_grid is invalid. Received: " + tag);
          }
          case  LayoutIds.item_home_banner_view_pager: {
            if ("layout/item_home_banner_view_pager_0".equals(tag)) {
              return new ItemHomeBannerViewPagerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for item_home_banner_view_pager is invalid. Received: " + tag);
          }
          case  LayoutIds.item_home_top_banner_view_pager: {
            if ("layout/item_home_top_banner_view_pager_0".equals(tag)) {
              return new ItemHomeTopBannerViewPagerBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for item_home_top_banner_view_pager is invalid. Received: " + tag);
          }
          case  LayoutIds.item_horizontal_scroller_product_view: {
            if ("layout/item_horizontal_scroller_product_view_0".equals(tag)) {
              // item_horizontal_scroller_product_view is 97. Since (97-1)/50 = 1, it is still
              // handled inline in this block.
              return new ItemHorizontalScrollerProductViewBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for item_horizontal_scroller_product_view is invalid. Received: " + tag);
          }
          case  LayoutIds.item_my_downloadable_products: {
            if ("layout/item_my_downloadable_products_0".equals(tag)) {
              return new ItemMyDownloadableProductsBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for item_my_downloadable_products is invalid. Received: " + tag);
          }
          case  LayoutIds.item_my_orders: {
            if ("layout/item_my_orders_0".equals(tag)) {
              return new ItemMyOrdersBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_my_orders is invalid. Received: " + tag);
          }
          case  LayoutIds.item_my_reviews_list: {
            if ("layout/item_my_reviews_list_0".equals(tag)) {
              // Last case of block 1, id 100, since (100-1)/50 = 1. The next id, item_my_wish_list
              // at 101, is handled by createBindingForLayout.
              return new ItemMyReviewsListBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException(
                "The tag for item_my_reviews_list is invalid. Received: " + tag);
          }
        }
        // The same fallback as in block 0. Only an id in 51..100 without a case reaches it, and
        // with the current constants none exists.
        return null;
      }
      // Block 2 covers ids 101..150. Only 101..145 are in use, so any new layout numbered 146..150
      // belongs in createBindingForLayout. A layout numbered 151 or above would give block 3,
      // which has no branch here, and getDataBinder would return null for it without throwing.
      if(block == 2) {
        // The tag passed on has already passed the null check above. Along this path,
        // createBindingForLayout's comparisons never see a null tag.
        return createBindingForLayout(bindingComponent, view, localizedLayoutId, tag);
      }
    }
    // Reached for a resource id absent from INTERNAL_LAYOUT_ID_LOOKUP and for any id whose block
    // is 3 or more. Neither case throws.
    return null;
  }

  /**
   * The variant for a layout whose content is several root views. It looks up the layout id and
   * requires the first root to carry a tag. It then returns null in every path that does not
   * throw: no switch here builds a binding from an array for any of the 145 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read. Reading it would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same 0-means-unknown rule as in getDataBinder. An unknown layoutId skips the tag check entirely, even
    // when views[0] has no tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. The remaining views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a root tag into a layout resource id, the same key space INTERNAL_LAYOUT_ID_LOOKUP is
   * indexed by. Its result can therefore be passed straight to getDataBinder as layoutId. Worked round trip:
   * "layout/activity_home_0" gives R.layout.activity_home, the lookup gives 15, (15-1)/50 = 0
   * selects block 0, and the case builds ActivityHomeBinding.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is read. The static block stores no null key, so the
    // result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The value is kept as an Integer and tested for null before unboxing. Unboxing a missing
    // entry directly would throw NullPointerException.
    final Integer tmpVal = LayoutIdLookup.idsByTag.get(tag);
    // 0 is the not-found value, the same one INTERNAL_LAYOUT_ID_LOOKUP.get yields. Passing an
    // unknown tag's result to getDataBinder therefore gives null, not an exception. Example:
    // layout/item_tier_price_1 is not a key, so the result is 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles the third block, ids 101..145, with the same contract as the two inline switches in getDataBinder.
   * It returns a new binding when the tag is the expected "layout/<name>_0" string. It throws
   * IllegalArgumentException for a known id with any other tag, and returns null for an id it has
   * no case for. It is public and does not itself check the tag for null. With a null tag every
   * equals test is false, so a known id throws IllegalArgumentException rather than the
   * RuntimeException getDataBinder raises. Callers passing an id outside 101..145 get null, even for ids that
   * getDataBinder binds. For example, 15 (activity_home) returns null here.
   */
  public final ViewDataBinding createBindingForLayout(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // The id is switched on exactly as given; no block arithmetic is redone here. This switch
    // alone binds 101..145 and gives null for everything else.
    switch(localizedLayoutId) {
      // First case, id 101: (101-1)/50 = 2, the lowest id getDataBinder routes here.
      case  LayoutIds.item_my_wish_list: {
        if ("layout/item_my_wish_list_0".equals(tag)) {
          // item_my_wish_list builds WishListItemBinding. wish_list_popup_menu at 145 builds
          // WishListPopupMenuBinding, so the two wish-list layouts have separate classes.
          return new WishListItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_wish_list is invalid. Received: " + tag);
      }
      case  LayoutIds.item_nav_drawer_account: {
        if ("layout/item_nav_drawer_account_0".equals(tag)) {
          // item_nav_drawer_account is id 102, the first of the eight item_nav_drawer_ cases,
          // which run through 109.
          return new ItemNavDrawerAccountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_drawer_account is invalid. Received: " + tag);
      }
      case  LayoutIds.item_nav_drawer_category: {
        if ("layout/item_nav_drawer_category_0".equals(tag)) {
          return new ItemNavDrawerCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_drawer_category is invalid. Received: " + tag);
      }
      case  LayoutIds.item_nav_drawer_cms: {
        if ("layout/item_nav_drawer_cms_0".equals(tag)) {
          return new ItemNavDrawerCmsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_drawer_cms is invalid. Received: " + tag);
      }
      case  LayoutIds.item_nav_drawer_currencies: {
        if ("layout/item_nav_drawer_currencies_0".equals(tag)) {
          // item_nav_drawer_currencies, id 105, builds CurrencyItemBinding rather than a class
          // following the other nav-drawer names.
          return new CurrencyItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_drawer_currencies is invalid. Received: " + tag);
      }
      case  LayoutIds.item_nav_drawer_extras: {
        if ("layout/item_nav_drawer_extras_0".equals(tag)) {
          return new ItemNavDrawerExtrasBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_drawer_extras is invalid. Received: " + tag);
      }
      case  LayoutIds.item_nav_drawer_preferences: {
        if ("layout/item_nav_drawer_preferences_0".equals(tag)) {
          // item_nav_drawer_preferences, id 107, builds HomeMenuItemBinding.
          return new HomeMenuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_drawer_preferences is invalid. Received: " + tag);
      }
      case  LayoutIds.item_nav_drawer_stores: {
        if ("layout/item_nav_drawer_stores_0".equals(tag)) {
          return new ItemNavDrawerStoresBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_drawer_stores is invalid. Received: " + tag);
      }
      case  LayoutIds.item_nav_drawer_websites: {
        if ("layout/item_nav_drawer_websites_0".equals(tag)) {
          return new ItemNavDrawerWebsitesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nav_drawer_websites is invalid. Received: " + tag);
      }
      case  LayoutIds.item_notification_list: {
        if ("layout/item_notification_list_0".equals(tag)) {
          // item_notification_list is id 110 and is separate from
          // fragment_notification_bottom_sheet at 57, which getDataBinder binds inline.
          return new ItemNotificationListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_list is invalid. Received: " + tag);
      }
      case  LayoutIds.item_offer_banners_rv: {
        if ("layout/item_offer_banners_rv_0".equals(tag)) {
          return new ItemOfferBannersRvBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_offer_banners_rv is invalid. Received: " + tag);
      }
      case  LayoutIds.item_order_invoice_items: {
        if ("layout/item_order_invoice_items_0".equals(tag)) {
          return new ItemOrderInvoiceItemsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_invoice_items is invalid. Received: " + tag);
      }
      case  LayoutIds.item_order_invoices: {
        if ("layout/item_order_invoices_0".equals(tag)) {
          return new ItemOrderInvoicesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_invoices is invalid. Received: " + tag);
      }
      case  LayoutIds.item_order_items: {
        if ("layout/item_order_items_0".equals(tag)) {
          // item_order_items, id 114, builds ProductOrderItemBinding. item_order_items_for_review,
          // the next case at 115, has its own class.
          return new ProductOrderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_items is invalid. Received: " + tag);
      }
      case  LayoutIds.item_order_items_for_review: {
        if ("layout/item_order_items_for_review_0".equals(tag)) {
          return new ItemOrderItemsForReviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_items_for_review is invalid. Received: " + tag);
      }
      case  LayoutIds.item_order_product_review: {
        if ("layout/item_order_product_review_0".equals(tag)) {
          return new ItemOrderProductReviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_product_review is invalid. Received: " + tag);
      }
      case  LayoutIds.item_order_refund_item: {
        if ("layout/item_order_refund_item_0".equals(tag)) {
          return new ItemOrderRefundItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_refund_item is invalid. Received: " + tag);
      }
      case  LayoutIds.item_order_refunds: {
        if ("layout/item_order_refunds_0".equals(tag)) {
          // item_order_refunds, id 118, builds CreditMemoItemBinding. item_order_refund_item, the
          // case before it at 117, builds ItemOrderRefundItemBinding.
          return new CreditMemoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_refunds is invalid. Received: " + tag);
      }
      case  LayoutIds.item_order_shipment_items: {
        if ("layout/item_order_shipment_items_0".equals(tag)) {
          return new ItemOrderShipmentItemsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_shipment_items is invalid. Received: " + tag);
      }
      case  LayoutIds.item_order_shipments: {
        if ("layout/item_order_shipments_0".equals(tag)) {
          return new ItemOrderShipmentsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_shipments is invalid. Received: " + tag);
      }
      case  LayoutIds.item_order_totals: {
        if ("layout/item_order_totals_0".equals(tag)) {
          return new ItemOrderTotalsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_totals is invalid. Received: " + tag);
      }
      case  LayoutIds.item_price_details: {
        if ("layout/item_price_details_0".equals(tag)) {
          return new ItemPriceDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_price_details is invalid. Received: " + tag);
      }
      case  LayoutIds.item_product_additional_info: {
        if ("layout/item_product_additional_info_0".equals(tag)) {
          return new ItemProductAdditionalInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_additional_info is invalid. Received: " + tag);
      }
      case  LayoutIds.item_product_create_review_rating: {
        if ("layout/item_product_create_review_rating_0".equals(tag)) {
          return new ItemProductCreateReviewRatingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_create_review_rating is invalid. Received: " + tag);
      }
      case  LayoutIds.item_product_grid_view: {
        if ("layout/item_product_grid_view_0".equals(tag)) {
          // item_product_grid_view at 125 and item_catalog_product_grid at 81 are separate layouts
          // with separate classes and fall in different blocks.
          return new ItemProductGridViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_grid_view is invalid. Received: " + tag);
      }
      case  LayoutIds.item_product_page_view_pager: {
        if ("layout/item_product_page_view_pager_0".equals(tag)) {
          return new ItemProductPageViewPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_page_view_pager is invalid. Received: " + tag);
      }
      case  LayoutIds.item_product_review: {
        if ("layout/item_product_review_0".equals(tag)) {
          return new ItemProductReviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_review is invalid. Received: " + tag);
      }
      case  LayoutIds.item_product_small_image_view: {
        if ("layout/item_product_small_image_view_0".equals(tag)) {
          return new ItemProductSmallImageViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_product_small_image_view is invalid. Received: " + tag);
      }
      case  LayoutIds.item_rating_data: {
        if ("layout/item_rating_data_0".equals(tag)) {
          return new ItemRatingDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_rating_data is invalid. Received: " + tag);
      }
      case  LayoutIds.item_recent_searches: {
        if ("layout/item_recent_searches_0".equals(tag)) {
          return new ItemRecentSearchesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_searches is invalid. Received: " + tag);
      }
      case  LayoutIds.item_related_product: {
        if ("layout/item_related_product_0".equals(tag)) {
          // item_related_product, id 131, builds ProductTileBinding2.
          return new ProductTileBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_related_product is invalid. Received: " + tag);
      }
      case  LayoutIds.item_search_suggestion_products: {
        if ("layout/item_search_suggestion_products_0".equals(tag)) {
          // item_search_suggestion_products, id 132, builds SuggestionProductBinding.
          return new SuggestionProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_suggestion_products is invalid. Received: " + tag);
      }
      case  LayoutIds.item_search_suggestion_tags: {
        if ("layout/item_search_suggestion_tags_0".equals(tag)) {
          return new ItemSearchSuggestionTagsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_suggestion_tags is invalid. Received: " + tag);
      }
      case  LayoutIds.item_search_term: {
        if ("layout/item_search_term_0".equals(tag)) {
          return new ItemSearchTermBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_term is invalid. Received: " + tag);
      }
      case  LayoutIds.item_search_view_category: {
        if ("layout/item_search_view_category_0".equals(tag)) {
          return new ItemSearchViewCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_view_category is invalid. Received: " + tag);
      }
      case  LayoutIds.item_shipment_tracking_details: {
        if ("layout/item_shipment_tracking_details_0".equals(tag)) {
          // item_shipment_tracking_details, id 136, builds TrackingItemBinding.
          return new TrackingItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shipment_tracking_details is invalid. Received: " + tag);
      }
      case  LayoutIds.item_sub_categories: {
        if ("layout/item_sub_categories_0".equals(tag)) {
          return new ItemSubCategoriesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_categories is invalid. Received: " + tag);
      }
      case  LayoutIds.item_tier_price: {
        if ("layout/item_tier_price_0".equals(tag)) {
          // item_tier_price, id 138, builds ItemTierPriceBinding2.
          return new ItemTierPriceBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tier_price is invalid. Received: " + tag);
      }
      case  LayoutIds.material_search_view: {
        if ("layout/material_search_view_0".equals(tag)) {
          // material_search_view is id 139 and builds MaterialSearchViewBinding. It still falls in
          // block 2, since (139-1)/50 = 2.
          return new MaterialSearchViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for material_search_view is invalid. Received: " + tag);
      }
      case  LayoutIds.product_carousel_first_layout: {
        // The carousel ids follow spelling: first 140, fourth 141, second 142, third 143. The case
        // order here is therefore not first, second, third, fourth.
        if ("layout/product_carousel_first_layout_0".equals(tag)) {
          return new ProductCarouselFirstLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_carousel_first_layout is invalid. Received: " + tag);
      }
      case  LayoutIds.product_carousel_fourth_layout: {
        if ("layout/product_carousel_fourth_layout_0".equals(tag)) {
          return new ProductCarouselFourthLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_carousel_fourth_layout is invalid. Received: " + tag);
      }
      case  LayoutIds.product_carousel_second_layout: {
        if ("layout/product_carousel_second_layout_0".equals(tag)) {
          return new ProductCarouselSecondLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_carousel_second_layout is invalid. Received: " + tag);
      }
      case  LayoutIds.product_carousel_third_layout: {
        if ("layout/product_carousel_third_layout_0".equals(tag)) {
          return new ProductCarouselThirdLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for product_carousel_third_layout is invalid. Received: " + tag);
      }
      case  LayoutIds.qty_popup_menu: {
        if ("layout/qty_popup_menu_0".equals(tag)) {
          // qty_popup_menu, id 144, builds QuantityPickerBinding.
          return new QuantityPickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for qty_popup_menu is invalid. Received: " + tag);
      }
      case  LayoutIds.wish_list_popup_menu: {
        if ("layout/wish_list_popup_menu_0".equals(tag)) {
          // Last case, id 145, the highest value in LayoutIds.
          return new WishListPopupMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for wish_list_popup_menu is invalid. Received: " + tag);
      }
    }
    // Reached for any id without a case here. That includes 1..100, which getDataBinder handles
    // inline, and 0.
    return null;
  }

  /**
   * Maps a root view tag string back to its layout resource id. The map is filled in a nested
   * class's static block, so it is built on the first access to idsByTag, normally the first call
   * to getLayoutId. Merely loading DataBinderMapperImpl does not build it. Every key here must be the same
   * string the matching case in getDataBinder compares against. If a key and a case literal drift apart, getLayoutId can
   * resolve a tag that getDataBinder then rejects with IllegalArgumentException, or the reverse.
   */
  public static class LayoutIdLookup {
    /**
     * The constructor argument 145 is a starting size, not a bound. HashMap grows as keys are
     * added, so a new key needs no change to this number. final fixes only the reference, not the
     * entries.
     */
    public static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(145);

    static {
      // Keys are "layout/" plus the layout name plus "_0". Only the _0 form is ever stored or
      // compared, so any other suffix resolves to 0 in getLayoutId and is rejected in getDataBinder.
      idsByTag.put("layout/activity_account_info_0", R.layout.activity_account_info);
      // The values in this map are resource ids, not LayoutIds numbers. This key gives
      // R.layout.activity_add_edit_address, and only INTERNAL_LAYOUT_ID_LOOKUP turns that into 2.
      idsByTag.put("layout/activity_add_edit_address_0", R.layout.activity_add_edit_address);
      // HashMap.put replaces the value of an existing key. A repeated key string would leave only
      // the later layout reachable by tag, with no error.
      idsByTag.put("layout/activity_address_book_0", R.layout.activity_address_book);
      idsByTag.put("layout/activity_advanced_search_0", R.layout.activity_advanced_search);
      idsByTag.put("layout/activity_ar_0", R.layout.activity_ar);
      idsByTag.put("layout/activity_camera_with_image_0", R.layout.activity_camera_with_image);
      // The key spells the layout name, activity_catalog, not the binding class name
      // CatalogProductListBinding. Tags always follow layout names.
      idsByTag.put("layout/activity_catalog_0", R.layout.activity_catalog);
      idsByTag.put("layout/activity_checkout_0", R.layout.activity_checkout);
      idsByTag.put("layout/activity_cms_page_0", R.layout.activity_cms_page);
      idsByTag.put("layout/activity_compare_products_0", R.layout.activity_compare_products);
      idsByTag.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
      idsByTag.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      idsByTag.put("layout/activity_delivery_chat_0", R.layout.activity_delivery_chat);
      idsByTag.put("layout/activity_full_screen_image_scroll_0", R.layout.activity_full_screen_image_scroll);
      idsByTag.put("layout/activity_home_0", R.layout.activity_home);
      idsByTag.put("layout/activity_login_and_sign_up_0", R.layout.activity_login_and_sign_up);
      idsByTag.put("layout/activity_media_player_webview_0", R.layout.activity_media_player_webview);
      idsByTag.put("layout/activity_my_downloadable_products_0", R.layout.activity_my_downloadable_products);
      idsByTag.put("layout/activity_my_orders_0", R.layout.activity_my_orders);
      idsByTag.put("layout/activity_my_review_list_0", R.layout.activity_my_review_list);
      idsByTag.put("layout/activity_my_wishlist_0", R.layout.activity_my_wishlist);
      idsByTag.put("layout/activity_order_details_0", R.layout.activity_order_details);
      idsByTag.put("layout/activity_order_placed_0", R.layout.activity_order_placed);
      idsByTag.put("layout/activity_orders_and_returns_0", R.layout.activity_orders_and_returns);
      idsByTag.put("layout/activity_other_notification_0", R.layout.activity_other_notification);
      idsByTag.put("layout/activity_product_details_0", R.layout.activity_product_details);
      idsByTag.put("layout/activity_review_details_0", R.layout.activity_review_details);
      idsByTag.put("layout/activity_search_terms_0", R.layout.activity_search_terms);
      idsByTag.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      idsByTag.put("layout/activity_sub_category_0", R.layout.activity_sub_category);
      idsByTag.put("layout/activity_web_payment_0", R.layout.activity_web_payment);
      idsByTag.put("layout/activity_wish_list_sharing_0", R.layout.activity_wish_list_sharing);
      idsByTag.put("layout/banner_carousel_layout_0", R.layout.banner_carousel_layout);
      idsByTag.put("layout/bundle_option_drop_down_layout_0", R.layout.bundle_option_drop_down_layout);
      idsByTag.put("layout/bundle_option_radio_layout_0", R.layout.bundle_option_radio_layout);
      idsByTag.put("layout/category_carousel_layout_0", R.layout.category_carousel_layout);
      idsByTag.put("layout/custom_option_ar_field_view_0", R.layout.custom_option_ar_field_view);
      idsByTag.put("layout/delivery_chat_message_0", R.layout.delivery_chat_message);
      idsByTag.put("layout/dialog_enter_qty_0", R.layout.dialog_enter_qty);
      idsByTag.put("layout/fragment_address_list_0", R.layout.fragment_address_list);
      idsByTag.put("layout/fragment_camera_search_choice_dialog_0", R.layout.fragment_camera_search_choice_dialog);
      idsByTag.put("layout/fragment_cart_bottom_sheet_0", R.layout.fragment_cart_bottom_sheet);
      idsByTag.put("layout/fragment_currency_bottom_sheet_0", R.layout.fragment_currency_bottom_sheet);
      idsByTag.put("layout/fragment_dashboard_addresses_0", R.layout.fragment_dashboard_addresses);
      idsByTag.put("layout/fragment_dashboard_recent_orders_0", R.layout.fragment_dashboard_recent_orders);
      idsByTag.put("layout/fragment_dashboard_reviews_0", R.layout.fragment_dashboard_reviews);
      idsByTag.put("layout/fragment_deliveryboy_make_review_0", R.layout.fragment_deliveryboy_make_review);
      idsByTag.put("layout/fragment_empty_0", R.layout.fragment_empty);
      idsByTag.put("layout/fragment_filter_bottom_sheet_0", R.layout.fragment_filter_bottom_sheet);
      // Tag for id 50, the last layout of getDataBinder's first inline switch.
      idsByTag.put("layout/fragment_forgot_password_dialog_0", R.layout.fragment_forgot_password_dialog);
      // Tag for id 51, the first layout of getDataBinder's second inline switch.
      idsByTag.put("layout/fragment_full_image_dialog_0", R.layout.fragment_full_image_dialog);
      idsByTag.put("layout/fragment_invoices_0", R.layout.fragment_invoices);
      idsByTag.put("layout/fragment_item_ordered_0", R.layout.fragment_item_ordered);
      idsByTag.put("layout/fragment_language_bottom_sheet_0", R.layout.fragment_language_bottom_sheet);
      idsByTag.put("layout/fragment_login_bottom_sheet_0", R.layout.fragment_login_bottom_sheet);
      idsByTag.put("layout/fragment_nav_drawer_start_0", R.layout.fragment_nav_drawer_start);
      idsByTag.put("layout/fragment_notification_bottom_sheet_0", R.layout.fragment_notification_bottom_sheet);
      idsByTag.put("layout/fragment_order_invoice_details_bottom_sheet_0", R.layout.fragment_order_invoice_details_bottom_sheet);
      idsByTag.put("layout/fragment_order_item_list_bottom_sheet_0", R.layout.fragment_order_item_list_bottom_sheet);
      idsByTag.put("layout/fragment_order_shipment_details_bottom_sheet_0", R.layout.fragment_order_shipment_details_bottom_sheet);
      idsByTag.put("layout/fragment_payment_info_0", R.layout.fragment_payment_info);
      idsByTag.put("layout/fragment_proceed_checkout_bottom_sheet_0", R.layout.fragment_proceed_checkout_bottom_sheet);
      idsByTag.put("layout/fragment_product_comment_bottom_sheet_0", R.layout.fragment_product_comment_bottom_sheet);
      idsByTag.put("layout/fragment_product_create_review_bottom_sheet_0", R.layout.fragment_product_create_review_bottom_sheet);
      idsByTag.put("layout/fragment_product_options_bottom_sheet_0", R.layout.fragment_product_options_bottom_sheet);
      idsByTag.put("layout/fragment_product_review_list_0", R.layout.fragment_product_review_list);
      idsByTag.put("layout/fragment_refund_details_bottom_sheet_0", R.layout.fragment_refund_details_bottom_sheet);
      idsByTag.put("layout/fragment_refunds_0", R.layout.fragment_refunds);
      idsByTag.put("layout/fragment_settings_bottom_sheet_0", R.layout.fragment_settings_bottom_sheet);
      idsByTag.put("layout/fragment_shipments_0", R.layout.fragment_shipments);
      idsByTag.put("layout/fragment_shipping_info_0", R.layout.fragment_shipping_info);
      idsByTag.put("layout/fragment_signup_bottom_sheet_0", R.layout.fragment_signup_bottom_sheet);
      idsByTag.put("layout/fragment_sort_bottom_sheet_0", R.layout.fragment_sort_bottom_sheet);
      idsByTag.put("layout/fragment_track_delivery_boy_0", R.layout.fragment_track_delivery_boy);
      idsByTag.put("layout/fragment_track_shipment_dialog_0", R.layout.fragment_track_shipment_dialog);
      idsByTag.put("layout/fragment_website_bottom_sheet_0", R.layout.fragment_website_bottom_sheet);
      idsByTag.put("layout/image_carousel_layout_0", R.layout.image_carousel_layout);
      idsByTag.put("layout/item_additional_address_0", R.layout.item_additional_address);
      idsByTag.put("layout/item_attribute_swatch_0", R.layout.item_attribute_swatch);
      idsByTag.put("layout/item_cart_item_list_0", R.layout.item_cart_item_list);
      idsByTag.put("layout/item_catalog_product_grid_0", R.layout.item_catalog_product_grid);
      idsByTag.put("layout/item_catalog_product_list_0", R.layout.item_catalog_product_list);
      idsByTag.put("layout/item_catalog_selected_filter_0", R.layout.item_catalog_selected_filter);
      idsByTag.put("layout/item_category_banner_view_pager_0", R.layout.item_category_banner_view_pager);
      idsByTag.put("layout/item_checkout_address_0", R.layout.item_checkout_address);
      idsByTag.put("layout/item_checkout_payment_address_0", R.layout.item_checkout_payment_address);
      idsByTag.put("layout/item_checkout_shipping_method_0", R.layout.item_checkout_shipping_method);
      idsByTag.put("layout/item_compare_product_view_0", R.layout.item_compare_product_view);
      idsByTag.put("layout/item_compare_products_add_to_cart_0", R.layout.item_compare_products_add_to_cart);
      idsByTag.put("layout/item_compare_products_attribute_0", R.layout.item_compare_products_attribute);
      idsByTag.put("layout/item_compare_products_attribute_value_0", R.layout.item_compare_products_attribute_value);
      idsByTag.put("layout/item_criteria_data_0", R.layout.item_criteria_data);
      idsByTag.put("layout/item_featured_category_0", R.layout.item_featured_category);
      idsByTag.put("layout/item_featured_category_grid_0", R.layout.item_featured_category_grid);
      idsByTag.put("layout/item_home_banner_view_pager_0", R.layout.item_home_banner_view_pager);
      idsByTag.put("layout/item_home_top_banner_view_pager_0", R.layout.item_home_top_banner_view_pager);
      idsByTag.put("layout/item_horizontal_scroller_product_view_0", R.layout.item_horizontal_scroller_product_view);
      idsByTag.put("layout/item_my_downloadable_products_0", R.layout.item_my_downloadable_products);
      idsByTag.put("layout/item_my_orders_0", R.layout.item_my_orders);
      // Tag for id 100, the last layout bound inline by getDataBinder.
      idsByTag.put("layout/item_my_reviews_list_0", R.layout.item_my_reviews_list);
      // Tag for id 101, the first layout whose binding comes from createBindingForLayout.
      idsByTag.put("layout/item_my_wish_list_0", R.layout.item_my_wish_list);
      idsByTag.put("layout/item_nav_drawer_account_0", R.layout.item_nav_drawer_account);
      idsByTag.put("layout/item_nav_drawer_category_0", R.layout.item_nav_drawer_category);
      idsByTag.put("layout/item_nav_drawer_cms_0", R.layout.item_nav_drawer_cms);
      idsByTag.put("layout/item_nav_drawer_currencies_0", R.layout.item_nav_drawer_currencies);
      idsByTag.put("layout/item_nav_drawer_extras_0", R.layout.item_nav_drawer_extras);
      idsByTag.put("layout/item_nav_drawer_preferences_0", R.layout.item_nav_drawer_preferences);
      idsByTag.put("layout/item_nav_drawer_stores_0", R.layout.item_nav_drawer_stores);
      idsByTag.put("layout/item_nav_drawer_websites_0", R.layout.item_nav_drawer_websites);
      idsByTag.put("layout/item_notification_list_0", R.layout.item_notification_list);
      idsByTag.put("layout/item_offer_banners_rv_0", R.layout.item_offer_banners_rv);
      idsByTag.put("layout/item_order_invoice_items_0", R.layout.item_order_invoice_items);
      idsByTag.put("layout/item_order_invoices_0", R.layout.item_order_invoices);
      // HashMap matches whole strings, so layout/item_order_items_0 and
      // layout/item_order_items_for_review_0 stay distinct keys even though one layout name is a
      // prefix of the other.
      idsByTag.put("layout/item_order_items_0", R.layout.item_order_items);
      idsByTag.put("layout/item_order_items_for_review_0", R.layout.item_order_items_for_review);
      idsByTag.put("layout/item_order_product_review_0", R.layout.item_order_product_review);
      idsByTag.put("layout/item_order_refund_item_0", R.layout.item_order_refund_item);
      idsByTag.put("layout/item_order_refunds_0", R.layout.item_order_refunds);
      idsByTag.put("layout/item_order_shipment_items_0", R.layout.item_order_shipment_items);
      idsByTag.put("layout/item_order_shipments_0", R.layout.item_order_shipments);
      idsByTag.put("layout/item_order_totals_0", R.layout.item_order_totals);
      idsByTag.put("layout/item_price_details_0", R.layout.item_price_details);
      idsByTag.put("layout/item_product_additional_info_0", R.layout.item_product_additional_info);
      idsByTag.put("layout/item_product_create_review_rating_0", R.layout.item_product_create_review_rating);
      idsByTag.put("layout/item_product_grid_view_0", R.layout.item_product_grid_view);
      idsByTag.put("layout/item_product_page_view_pager_0", R.layout.item_product_page_view_pager);
      idsByTag.put("layout/item_product_review_0", R.layout.item_product_review);
      idsByTag.put("layout/item_product_small_image_view_0", R.layout.item_product_small_image_view);
      idsByTag.put("layout/item_rating_data_0", R.layout.item_rating_data);
      idsByTag.put("layout/item_recent_searches_0", R.layout.item_recent_searches);
      idsByTag.put("layout/item_related_product_0", R.layout.item_related_product);
      idsByTag.put("layout/item_search_suggestion_products_0", R.layout.item_search_suggestion_products);
      idsByTag.put("layout/item_search_suggestion_tags_0", R.layout.item_search_suggestion_tags);
      idsByTag.put("layout/item_search_term_0", R.layout.item_search_term);
      idsByTag.put("layout/item_search_view_category_0", R.layout.item_search_view_category);
      idsByTag.put("layout/item_shipment_tracking_details_0", R.layout.item_shipment_tracking_details);
      idsByTag.put("layout/item_sub_categories_0", R.layout.item_sub_categories);
      idsByTag.put("layout/item_tier_price_0", R.layout.item_tier_price);
      idsByTag.put("layout/material_search_view_0", R.layout.material_search_view);
      idsByTag.put("layout/product_carousel_first_layout_0", R.layout.product_carousel_first_layout);
      idsByTag.put("layout/product_carousel_fourth_layout_0", R.layout.product_carousel_fourth_layout);
      idsByTag.put("layout/product_carousel_second_layout_0", R.layout.product_carousel_second_layout);
      idsByTag.put("layout/product_carousel_third_layout_0", R.layout.product_carousel_third_layout);
      // Tag for id 144, qty_popup_menu, whose case builds QuantityPickerBinding.
      idsByTag.put("layout/qty_popup_menu_0", R.layout.qty_popup_menu);
      // Last key, matching internal id 145. Keep this list in step with the puts into
      // INTERNAL_LAYOUT_ID_LOOKUP, since getLayoutId's result is only useful if that table also knows the
      // resource id.
      idsByTag.put("layout/wish_list_popup_menu_0", R.layout.wish_list_popup_menu);
    }
  }

  /**
   * Dense internal ids, 1..145 with no gaps or repeats, in alphabetical order of layout name. The
   * alphabetical order is not required by any lookup, but the values are. They must stay above 0
   * because of the SparseIntArray sentinel, and each value decides which block of getDataBinder handles the
   * layout. Inserting a new layout alphabetically renumbers every later constant. For example, one
   * new name sorted before fragment_forgot_password_dialog moves it from 50 to 51. Its case in
   * block 0 would then never be reached, and block 1 has no case for it, so getDataBinder would return null
   * for it. These are compile-time constants inlined into the switch labels, so no
   * class-initialisation order is involved in reading them.
   */
  private static class LayoutIds {
    /**
     * (1-1)/50 = 0, so the smallest id lands in block 0. These fields are package-private inside a
     * private nested class, and the enclosing class can still read them.
     */
    static final int activity_account_info = 1;

    static final int activity_add_edit_address = 2;

    static final int activity_address_book = 3;

    static final int activity_advanced_search = 4;

    static final int activity_ar = 5;

    static final int activity_camera_with_image = 6;

    static final int activity_catalog = 7;

    static final int activity_checkout = 8;

    static final int activity_cms_page = 9;

    static final int activity_compare_products = 10;

    static final int activity_contact_us = 11;

    static final int activity_dashboard = 12;

    static final int activity_delivery_chat = 13;

    static final int activity_full_screen_image_scroll = 14;

    static final int activity_home = 15;

    static final int activity_login_and_sign_up = 16;

    static final int activity_media_player_webview = 17;

    static final int activity_my_downloadable_products = 18;

    static final int activity_my_orders = 19;

    static final int activity_my_review_list = 20;

    static final int activity_my_wishlist = 21;

    static final int activity_order_details = 22;

    static final int activity_order_placed = 23;

    static final int activity_orders_and_returns = 24;

    static final int activity_other_notification = 25;

    static final int activity_product_details = 26;

    static final int activity_review_details = 27;

    static final int activity_search_terms = 28;

    static final int activity_splash_screen = 29;

    static final int activity_sub_category = 30;

    static final int activity_web_payment = 31;

    static final int activity_wish_list_sharing = 32;

    /**
     * 33 follows the 32 activity_ layouts, because b sorts after a.
     */
    static final int banner_carousel_layout = 33;

    static final int bundle_option_drop_down_layout = 34;

    static final int bundle_option_radio_layout = 35;

    static final int category_carousel_layout = 36;

    static final int custom_option_ar_field_view = 37;

    static final int delivery_chat_message = 38;

    static final int dialog_enter_qty = 39;

    static final int fragment_address_list = 40;

    static final int fragment_camera_search_choice_dialog = 41;

    static final int fragment_cart_bottom_sheet = 42;

    static final int fragment_currency_bottom_sheet = 43;

    static final int fragment_dashboard_addresses = 44;

    static final int fragment_dashboard_recent_orders = 45;

    static final int fragment_dashboard_reviews = 46;

    static final int fragment_deliveryboy_make_review = 47;

    static final int fragment_empty = 48;

    static final int fragment_filter_bottom_sheet = 49;

    /**
     * (50-1)/50 = 49/50 = 0, so 50 still belongs to block 0. Because of the minus one, the
     * division by 50 groups ids 1..50 together rather than 0..49.
     */
    static final int fragment_forgot_password_dialog = 50;

    /**
     * Lowest id in block 1: (51-1)/50 = 1. Its case therefore lives in getDataBinder's second switch, not the
     * first.
     */
    static final int fragment_full_image_dialog = 51;

    static final int fragment_invoices = 52;

    static final int fragment_item_ordered = 53;

    static final int fragment_language_bottom_sheet = 54;

    static final int fragment_login_bottom_sheet = 55;

    static final int fragment_nav_drawer_start = 56;

    static final int fragment_notification_bottom_sheet = 57;

    static final int fragment_order_invoice_details_bottom_sheet = 58;

    static final int fragment_order_item_list_bottom_sheet = 59;

    static final int fragment_order_shipment_details_bottom_sheet = 60;

    static final int fragment_payment_info = 61;

    static final int fragment_proceed_checkout_bottom_sheet = 62;

    static final int fragment_product_comment_bottom_sheet = 63;

    static final int fragment_product_create_review_bottom_sheet = 64;

    static final int fragment_product_options_bottom_sheet = 65;

    static final int fragment_product_review_list = 66;

    static final int fragment_refund_details_bottom_sheet = 67;

    static final int fragment_refunds = 68;

    static final int fragment_settings_bottom_sheet = 69;

    static final int fragment_shipments = 70;

    static final int fragment_shipping_info = 71;

    static final int fragment_signup_bottom_sheet = 72;

    static final int fragment_sort_bottom_sheet = 73;

    static final int fragment_track_delivery_boy = 74;

    static final int fragment_track_shipment_dialog = 75;

    static final int fragment_website_bottom_sheet = 76;

    static final int image_carousel_layout = 77;

    static final int item_additional_address = 78;

    static final int item_attribute_swatch = 79;

    static final int item_cart_item_list = 80;

    static final int item_catalog_product_grid = 81;

    static final int item_catalog_product_list = 82;

    static final int item_catalog_selected_filter = 83;

    static final int item_category_banner_view_pager = 84;

    static final int item_checkout_address = 85;

    static final int item_checkout_payment_address = 86;

    static final int item_checkout_shipping_method = 87;

    /**
     * item_compare_product_view gets 88, before item_compare_products_add_to_cart at 89. The
     * character after product is _ in one name and s in the other, and _ sorts lower.
     */
    static final int item_compare_product_view = 88;

    static final int item_compare_products_add_to_cart = 89;

    static final int item_compare_products_attribute = 90;

    static final int item_compare_products_attribute_value = 91;

    static final int item_criteria_data = 92;

    static final int item_featured_category = 93;

    static final int item_featured_category_grid = 94;

    static final int item_home_banner_view_pager = 95;

    static final int item_home_top_banner_view_pager = 96;

    static final int item_horizontal_scroller_product_view = 97;

    static final int item_my_downloadable_products = 98;

    static final int item_my_orders = 99;

    /**
     * (100-1)/50 = 1, so 100 is the last id of block 1.
     */
    static final int item_my_reviews_list = 100;

    /**
     * (101-1)/50 = 2, so 101 is the first id handled by createBindingForLayout.
     */
    static final int item_my_wish_list = 101;

    static final int item_nav_drawer_account = 102;

    static final int item_nav_drawer_category = 103;

    static final int item_nav_drawer_cms = 104;

    static final int item_nav_drawer_currencies = 105;

    static final int item_nav_drawer_extras = 106;

    static final int item_nav_drawer_preferences = 107;

    static final int item_nav_drawer_stores = 108;

    static final int item_nav_drawer_websites = 109;

    static final int item_notification_list = 110;

    static final int item_offer_banners_rv = 111;

    static final int item_order_invoice_items = 112;

    static final int item_order_invoices = 113;

    /**
     * 114 comes before item_order_items_for_review at 115 because a name that is a prefix of
     * another sorts first.
     */
    static final int item_order_items = 114;

    static final int item_order_items_for_review = 115;

    static final int item_order_product_review = 116;

    static final int item_order_refund_item = 117;

    static final int item_order_refunds = 118;

    static final int item_order_shipment_items = 119;

    static final int item_order_shipments = 120;

    static final int item_order_totals = 121;

    static final int item_price_details = 122;

    static final int item_product_additional_info = 123;

    static final int item_product_create_review_rating = 124;

    static final int item_product_grid_view = 125;

    static final int item_product_page_view_pager = 126;

    static final int item_product_review = 127;

    static final int item_product_small_image_view = 128;

    static final int item_rating_data = 129;

    static final int item_recent_searches = 130;

    static final int item_related_product = 131;

    static final int item_search_suggestion_products = 132;

    static final int item_search_suggestion_tags = 133;

    static final int item_search_term = 134;

    static final int item_search_view_category = 135;

    static final int item_shipment_tracking_details = 136;

    static final int item_sub_categories = 137;

    static final int item_tier_price = 138;

    static final int material_search_view = 139;

    /**
     * The four carousel constants are numbered by spelling, with fourth at 141 ahead of second at
     * 142. Always refer to the named constant rather than adding an offset to 140.
     */
    static final int product_carousel_first_layout = 140;

    static final int product_carousel_fourth_layout = 141;

    static final int product_carousel_second_layout = 142;

    static final int product_carousel_third_layout = 143;

    /**
     * 144 is the second-highest id. Its case sits in createBindingForLayout, like every id from
     * 101 on.
     */
    static final int qty_popup_menu = 144;

    /**
     * Highest id in use. Values 146..150 still fall in block 2. From 151 on, getDataBinder has no branch.
     */
    static final int wish_list_popup_menu = 145;
  }
}
