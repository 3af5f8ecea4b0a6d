/*
 * Maps layout resource ids to the binding classes that wrap their inflated views, for the
 * seventy-five layouts listed here. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to a
 * local number from 1 to 75. The switch in getDataBinder then picks the case for that number, and
 * the case checks the root view's tag string before it constructs the binding. getLayoutId works
 * in the other direction, from a tag string through InnerLayoutIdLookup.sKeys back to a layout
 * resource id. A layout that is not in the tables yields null or 0 rather than an error, and
 * collectDependencies hands the caller two further mappers to consult.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.asiantrade.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and a key in InnerLayoutIdLookup.sKeys. If
 * the put is left out, getDataBinder returns null. If the case is left out, the switch is skipped
 * and the method returns null. If the sKeys entry is left out, getLayoutId returns 0 for that tag.
 * If a tag string differs between the case and sKeys, getDataBinder throws for a tag that
 * getLayoutId accepts.
 */
public class SellerDataBinderMapper extends DataBinderMapper {

  /**
   * Local numbers start at 1, never 0, because getDataBinder treats the 0 that SparseIntArray
   * returns for a missing key as "not handled here". A layout given local number 0 could never
   * reach its case. The numbers must also stay distinct, since they are switch case labels and
   * duplicate labels do not compile.
   */
  private static final int LAYOUT_ACTIVITYASKQUESTIONS = 1;
  /**
   * Numbers run in alphabetical order of the layout file name with no gaps. The order has no
   * effect at runtime; only uniqueness and being above 0 matter.
   */
  private static final int LAYOUT_ACTIVITYBECOMESELLER = 2;
  private static final int LAYOUT_ACTIVITYCHAT = 3;
  private static final int LAYOUT_ACTIVITYCHATWITHSELLERS = 4;
  private static final int LAYOUT_ACTIVITYCONTACTSELLER = 5;
  private static final int LAYOUT_ACTIVITYCREATEATTRIBUTE = 6;
  private static final int LAYOUT_ACTIVITYCREATECREDITMEMO = 7;
  private static final int LAYOUT_ACTIVITYCUSTOMERLIST = 8;
  private static final int LAYOUT_ACTIVITYMANAGEPRINTPDFHEADER = 9;
  private static final int LAYOUT_ACTIVITYMARKETPLACELANDING = 10;
  private static final int LAYOUT_ACTIVITYSELLERADDPRODUCT = 11;
  private static final int LAYOUT_ACTIVITYSELLERDASHBOARD = 12;
  private static final int LAYOUT_ACTIVITYSELLERLIST = 13;
  private static final int LAYOUT_ACTIVITYSELLERORDERDETAILS = 14;
  private static final int LAYOUT_ACTIVITYSELLERORDERSLIST = 15;
  private static final int LAYOUT_ACTIVITYSELLERPRODUCTS = 16;
  private static final int LAYOUT_ACTIVITYSELLERPROFILE = 17;
  private static final int LAYOUT_ACTIVITYSELLERPROFILEEDIT = 18;
  private static final int LAYOUT_ACTIVITYSELLERREVIEW = 19;
  private static final int LAYOUT_ACTIVITYSELLERTRANSACTIONSDETAILS = 20;
  private static final int LAYOUT_ACTIVITYSELLERTRANSACTIONSLIST = 21;
  private static final int LAYOUT_ACTIVITYSTOREPOLICY = 22;
  /**
   * Numbers 23 and 24 are the first layouts without an activity_ prefix. The prefix plays no part
   * in the lookup, which keys purely on the R.layout id.
   */
  private static final int LAYOUT_CHATMESSAGE = 23;
  private static final int LAYOUT_CHATSELLERDETAILS = 24;
  private static final int LAYOUT_DIALOGFRAGMENTSELLERADDPRODUCTCOLLECTIONFILTER = 25;
  private static final int LAYOUT_FRAGMENTCUSTOMERLISTFILTER = 26;
  private static final int LAYOUT_FRAGMENTEDITPRODUCTIMAGE = 27;
  private static final int LAYOUT_FRAGMENTITEMSELLERORDERED = 28;
  private static final int LAYOUT_FRAGMENTREPORTSELLERBOTTOMSHEET = 29;
  private static final int LAYOUT_FRAGMENTSELECTDELIVERYBOY = 30;
  private static final int LAYOUT_FRAGMENTSELLERMAKEREVIEW = 31;
  private static final int LAYOUT_FRAGMENTSELLERORDERCREDITMEMODETAILSBOTTOMSHEET = 32;
  private static final int LAYOUT_FRAGMENTSELLERORDERFILTER = 33;
  private static final int LAYOUT_FRAGMENTSELLERORDERINVOICEDETAILSBOTTOMSHEET = 34;
  private static final int LAYOUT_FRAGMENTSELLERORDERSHIPMENTDETAILSBOTTOMSHEET = 35;
  private static final int LAYOUT_FRAGMENTSELLERPRODUCTFILTER = 36;
  private static final int LAYOUT_FRAGMENTSELLERPROFILEABOUTSTORE = 37;
  private static final int LAYOUT_FRAGMENTSELLERPROFILEMOREMENU = 38;
  private static final int LAYOUT_FRAGMENTSELLERRECENTORDERSLIST = 39;
  private static final int LAYOUT_FRAGMENTSELLERRECENTLYADDEDPRODUCT = 40;
  private static final int LAYOUT_FRAGMENTSELLERREFUNDS = 41;
  private static final int LAYOUT_FRAGMENTSELLERSELECTPRODUCTS = 42;
  private static final int LAYOUT_FRAGMENTSELLERSTOREREVIEW = 43;
  private static final int LAYOUT_FRAGMENTSELLERTRANSACTIONSFILTER = 44;
  /**
   * Numbers 45 to 70 are the item_ layouts. Like every other entry, each one is matched by exactly
   * one put, one case and one sKeys key below.
   */
  private static final int LAYOUT_ITEMADDPRODUCTIMAGE = 45;
  private static final int LAYOUT_ITEMATTRIBUTEOPTION = 46;
  private static final int LAYOUT_ITEMCREDITMEMOFORMITEM = 47;
  private static final int LAYOUT_ITEMCREDITMEMOITEM = 48;
  private static final int LAYOUT_ITEMCUSTOMERLIST = 49;
  private static final int LAYOUT_ITEMDELIVERYBOY = 50;
  private static final int LAYOUT_ITEMMARKETPLACELANDINGPAGESELLER = 51;
  private static final int LAYOUT_ITEMNAVDRAWERACCOUNTMP = 52;
  private static final int LAYOUT_ITEMNAVDRAWERMPLANDINGPAGE = 53;
  private static final int LAYOUT_ITEMPRODUCTCATEGORY = 54;
  private static final int LAYOUT_ITEMPRODUCTCATEGORYCHILD = 55;
  private static final int LAYOUT_ITEMSELECTEDCATEGORIES = 56;
  private static final int LAYOUT_ITEMSELLERADDPRODUCT = 57;
  private static final int LAYOUT_ITEMSELLERFEEDBACK = 58;
  private static final int LAYOUT_ITEMSELLERLIST = 59;
  private static final int LAYOUT_ITEMSELLERORDER = 60;
  private static final int LAYOUT_ITEMSELLERORDERINVOICEITEMS = 61;
  private static final int LAYOUT_ITEMSELLERORDERPRODUCT = 62;
  private static final int LAYOUT_ITEMSELLERORDERREFUNDS = 63;
  private static final int LAYOUT_ITEMSELLERPRODUCT = 64;
  private static final int LAYOUT_ITEMSELLERPRODUCTLINK = 65;
  private static final int LAYOUT_ITEMSELLERPRODUCTSAMPLE = 66;
  private static final int LAYOUT_ITEMSELLERSALESPAGER = 67;
  private static final int LAYOUT_ITEMSELLERTRANSACTION = 68;
  private static final int LAYOUT_ITEMSELLERTRANSACTIONORDER = 69;
  private static final int LAYOUT_ITEMTOPSELLINGPRODUCT = 70;
  /**
   * The last five numbers, 71 to 75, cover layouts whose names carry neither an activity_,
   * fragment_ nor item_ prefix.
   */
  private static final int LAYOUT_LAYOUTSELLERMENUS = 71;
  private static final int LAYOUT_PRODUCTCATEGORIESSELECT = 72;
  private static final int LAYOUT_REPORTTIMERANGEMENU = 73;
  private static final int LAYOUT_RICHEDITTEXTLAYOUT = 74;
  /**
   * 75 is both the highest local number and the count of layouts, the same figure given as the
   * starting capacity of both lookup tables. A new layout would take 76 and need an entry in all
   * four places.
   */
  private static final int LAYOUT_SELLERINFOLAYOUT = 75;

  /**
   * Keyed by R.layout resource id and valued by local number. SparseIntArray.get(key) returns 0
   * for a key that was never put, which is what the > 0 test in getDataBinder relies on. The 75
   * passed to the constructor is only the initial capacity, and the array grows if more keys are
   * put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(75);

  static {
    // This block runs once, when the class is initialised, so the table is filled before any
    // getDataBinder call on an instance can read it. Each put ties one R.layout id to the LAYOUT_
    // constant whose case below builds that layout's binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ask_questions, LAYOUT_ACTIVITYASKQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_become_seller, LAYOUT_ACTIVITYBECOMESELLER);
    // activity_chat maps to 3. The case for 3 builds a class whose name does not echo the layout
    // name, so follow the constant rather than the name when tracing a layout to its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_with_sellers, LAYOUT_ACTIVITYCHATWITHSELLERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_seller, LAYOUT_ACTIVITYCONTACTSELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_attribute, LAYOUT_ACTIVITYCREATEATTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_credit_memo, LAYOUT_ACTIVITYCREATECREDITMEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_list, LAYOUT_ACTIVITYCUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manage_print_pdf_header, LAYOUT_ACTIVITYMANAGEPRINTPDFHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_marketplace_landing, LAYOUT_ACTIVITYMARKETPLACELANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_add_product, LAYOUT_ACTIVITYSELLERADDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_dashboard, LAYOUT_ACTIVITYSELLERDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_list, LAYOUT_ACTIVITYSELLERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_order_details, LAYOUT_ACTIVITYSELLERORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_orders_list, LAYOUT_ACTIVITYSELLERORDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_products, LAYOUT_ACTIVITYSELLERPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_profile, LAYOUT_ACTIVITYSELLERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_profile_edit, LAYOUT_ACTIVITYSELLERPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_review, LAYOUT_ACTIVITYSELLERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_transactions_details, LAYOUT_ACTIVITYSELLERTRANSACTIONSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seller_transactions_list, LAYOUT_ACTIVITYSELLERTRANSACTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_policy, LAYOUT_ACTIVITYSTOREPOLICY);
    // Worked path: getDataBinder(component, view, R.layout.chat_message) reads 23 here, enters
    // case LAYOUT_CHATMESSAGE, and returns a MessageItemBinding if the view's tag is exactly the
    // chat_message tag string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message, LAYOUT_CHATMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_seller_details, LAYOUT_CHATSELLERDETAILS);
    // The longest layout name maps to 25. Its tag literal in the switch and its key in sKeys both
    // repeat the full name, so a rename of this layout has to touch both strings.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_seller_add_product_collection_filter, LAYOUT_DIALOGFRAGMENTSELLERADDPRODUCTCOLLECTIONFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_list_filter, LAYOUT_FRAGMENTCUSTOMERLISTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_product_image, LAYOUT_FRAGMENTEDITPRODUCTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_seller_ordered, LAYOUT_FRAGMENTITEMSELLERORDERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_report_seller_bottom_sheet, LAYOUT_FRAGMENTREPORTSELLERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_delivery_boy, LAYOUT_FRAGMENTSELECTDELIVERYBOY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_make_review, LAYOUT_FRAGMENTSELLERMAKEREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_order_credit_memo_details_bottom_sheet, LAYOUT_FRAGMENTSELLERORDERCREDITMEMODETAILSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_order_filter, LAYOUT_FRAGMENTSELLERORDERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_order_invoice_details_bottom_sheet, LAYOUT_FRAGMENTSELLERORDERINVOICEDETAILSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_order_shipment_details_bottom_sheet, LAYOUT_FRAGMENTSELLERORDERSHIPMENTDETAILSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_product_filter, LAYOUT_FRAGMENTSELLERPRODUCTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_profile_about_store, LAYOUT_FRAGMENTSELLERPROFILEABOUTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_profile_more_menu, LAYOUT_FRAGMENTSELLERPROFILEMOREMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_recent_orders_list, LAYOUT_FRAGMENTSELLERRECENTORDERSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_recently_added_product, LAYOUT_FRAGMENTSELLERRECENTLYADDEDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_refunds, LAYOUT_FRAGMENTSELLERREFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_select_products, LAYOUT_FRAGMENTSELLERSELECTPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_store_review, LAYOUT_FRAGMENTSELLERSTOREREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_seller_transactions_filter, LAYOUT_FRAGMENTSELLERTRANSACTIONSFILTER);
    // item_add_product_image maps to 45, whose case returns MediaGalleryItemBinding2.
    // fragment_edit_product_image at 27 returns MediaGalleryItemBinding, so these two similar
    // class names belong to different layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_product_image, LAYOUT_ITEMADDPRODUCTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attribute_option, LAYOUT_ITEMATTRIBUTEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_memo_form_item, LAYOUT_ITEMCREDITMEMOFORMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_memo_item, LAYOUT_ITEMCREDITMEMOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_customer_list, LAYOUT_ITEMCUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_boy, LAYOUT_ITEMDELIVERYBOY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_marketplace_landing_page_seller, LAYOUT_ITEMMARKETPLACELANDINGPAGESELLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_account_mp, LAYOUT_ITEMNAVDRAWERACCOUNTMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_nav_drawer_mp_landing_page, LAYOUT_ITEMNAVDRAWERMPLANDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_category, LAYOUT_ITEMPRODUCTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_category_child, LAYOUT_ITEMPRODUCTCATEGORYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_selected_categories, LAYOUT_ITEMSELECTEDCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_add_product, LAYOUT_ITEMSELLERADDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_feedback, LAYOUT_ITEMSELLERFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_list, LAYOUT_ITEMSELLERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_order, LAYOUT_ITEMSELLERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_order_invoice_items, LAYOUT_ITEMSELLERORDERINVOICEITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_order_product, LAYOUT_ITEMSELLERORDERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_order_refunds, LAYOUT_ITEMSELLERORDERREFUNDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_product, LAYOUT_ITEMSELLERPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_product_link, LAYOUT_ITEMSELLERPRODUCTLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_product_sample, LAYOUT_ITEMSELLERPRODUCTSAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_sales_pager, LAYOUT_ITEMSELLERSALESPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_transaction, LAYOUT_ITEMSELLERTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_seller_transaction_order, LAYOUT_ITEMSELLERTRANSACTIONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_selling_product, LAYOUT_ITEMTOPSELLINGPRODUCT);
    // layout_seller_menus maps to 71. As with every entry, the value is the constant, not a
    // position, so reordering these puts changes nothing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_seller_menus, LAYOUT_LAYOUTSELLERMENUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_categories_select, LAYOUT_PRODUCTCATEGORIESSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_time_range_menu, LAYOUT_REPORTTIMERANGEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rich_edit_text_layout, LAYOUT_RICHEDITTEXTLAYOUT);
    // This last put gives seller_info_layout 75, which completes the 75 entries that match the 75
    // constants above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seller_info_layout, LAYOUT_SELLERINFOLAYOUT);
  }

  /**
   * Returns a new list on each call with two other mapper instances: the androidx baseAdapters one
   * and the one in app.databinding2. The list is sized for exactly these two. getDataBinder and
   * getLayoutId in this class never call into them, so any lookup in those mappers is up to the
   * caller that receives this list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Each call constructs fresh mapper instances, so callers that compare by identity will see
    // different objects each time.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.databinding2.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves layoutId to a binding in three steps: a local number lookup, a check that the tag is
   * present, and then a per-layout comparison of the tag string. Only a layout in
   * INTERNAL_LAYOUT_ID_LOOKUP can lead to a binding or an exception. For any other id the method
   * returns null without reading view, so a null view is harmless in that case only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_seller_dashboard gives 12. An id that was never put gives 0,
    // which skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value lies from 1 to 75, so > 0 is the same test as "layoutId is one of this
    // mapper's layouts".
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be handled here, so views of foreign
      // layouts are never inspected.
      final Object tag = view.getTag();
      // For a handled layout, a missing tag is an error rather than a null return. Throwing keeps
      // the caller from treating the view as belonging to a layout this mapper does not know.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 75 local numbers have a case. Each case either returns a new binding or throws, so
      // control never falls through into the next case, and the code after the switch is reached
      // only for a number with no case.
      switch(localizedLayoutId) {
        // The literal is on the left, so equals accepts any Object tag. A tag that is not a
        // String, or is a String differing in any character, fails the test and leads to the throw
        // below.
        case  LAYOUT_ACTIVITYASKQUESTIONS: {
          if ("layout/activity_ask_questions_0".equals(tag)) {
            // A new binding object is built on every call and nothing is cached here. The
            // component argument is passed through unchanged, and it may be whatever the caller
            // supplied, including null.
            return new app.seller.binding.AskQuestionsBinding(component, view);
          }
          // The message names the layout and appends the received tag by string concatenation,
          // which calls toString on it. A wrong tag is reported rather than silently producing no
          // binding.
          throw new IllegalArgumentException("The tag for activity_ask_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBECOMESELLER: {
          if ("layout/activity_become_seller_0".equals(tag)) {
            return new app.seller.binding.ActivityBecomeSellerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_become_seller is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            // activity_chat builds SendMessageBindingImpl. Binding class names in this switch do
            // not mirror layout names, so this case is the authority on which class a layout gets.
            return new app.seller.binding.SendMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATWITHSELLERS: {
          if ("layout/activity_chat_with_sellers_0".equals(tag)) {
            return new app.seller.binding.ChatSellerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_with_sellers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTSELLER: {
          if ("layout/activity_contact_seller_0".equals(tag)) {
            return new app.seller.binding.ActivityContactSellerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_seller is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEATTRIBUTE: {
          if ("layout/activity_create_attribute_0".equals(tag)) {
            return new app.seller.binding.CreateAttributeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_attribute is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATECREDITMEMO: {
          if ("layout/activity_create_credit_memo_0".equals(tag)) {
            // Example of a rejected tag: if the root view of activity_create_credit_memo carried
            // any string other than the exact literal above, this case would skip the return and
            // throw IllegalArgumentException with that string in the message.
            return new app.seller.binding.ActivityCreateCreditMemoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_credit_memo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERLIST: {
          if ("layout/activity_customer_list_0".equals(tag)) {
            return new app.seller.binding.CustomerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGEPRINTPDFHEADER: {
          if ("layout/activity_manage_print_pdf_header_0".equals(tag)) {
            return new app.seller.binding.ActivityManagePrintPdfHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manage_print_pdf_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMARKETPLACELANDING: {
          if ("layout/activity_marketplace_landing_0".equals(tag)) {
            // Several cases return classes with a 2 or Impl suffix, as here. The suffix is part of
            // the class name and must be kept exactly when editing a case.
            return new app.seller.binding.MarketplaceLandingPageBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_marketplace_landing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERADDPRODUCT: {
          if ("layout/activity_seller_add_product_0".equals(tag)) {
            return new app.seller.binding.SellerAddProductBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_add_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERDASHBOARD: {
          if ("layout/activity_seller_dashboard_0".equals(tag)) {
            return new app.seller.binding.ActivitySellerDashboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERLIST: {
          if ("layout/activity_seller_list_0".equals(tag)) {
            return new app.seller.binding.ActivitySellerListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERORDERDETAILS: {
          if ("layout/activity_seller_order_details_0".equals(tag)) {
            // The order details layout is built as OrderDetailsActivityBinding. As in every case,
            // the constructor takes the component and the root view in that order.
            return new app.seller.binding.OrderDetailsActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERORDERSLIST: {
          if ("layout/activity_seller_orders_list_0".equals(tag)) {
            return new app.seller.binding.ActivitySellerOrdersListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_orders_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERPRODUCTS: {
          if ("layout/activity_seller_products_0".equals(tag)) {
            return new app.seller.binding.SellerProductListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERPROFILE: {
          if ("layout/activity_seller_profile_0".equals(tag)) {
            return new app.seller.binding.SellerProfileBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERPROFILEEDIT: {
          if ("layout/activity_seller_profile_edit_0".equals(tag)) {
            return new app.seller.binding.SellerProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_profile_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERREVIEW: {
          if ("layout/activity_seller_review_0".equals(tag)) {
            return new app.seller.binding.ActivitySellerReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERTRANSACTIONSDETAILS: {
          if ("layout/activity_seller_transactions_details_0".equals(tag)) {
            return new app.seller.binding.ViewTransactionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_transactions_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELLERTRANSACTIONSLIST: {
          if ("layout/activity_seller_transactions_list_0".equals(tag)) {
            return new app.seller.binding.ActivitySellerTransactionsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_seller_transactions_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOREPOLICY: {
          if ("layout/activity_store_policy_0".equals(tag)) {
            return new app.seller.binding.ActivityStorePolicyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_store_policy is invalid. Received: " + tag);
        }
        // chat_message is the case reached in the worked example above: tag match returns
        // MessageItemBinding, mismatch throws naming chat_message.
        case  LAYOUT_CHATMESSAGE: {
          if ("layout/chat_message_0".equals(tag)) {
            return new app.seller.binding.MessageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_message is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATSELLERDETAILS: {
          if ("layout/chat_seller_details_0".equals(tag)) {
            return new app.seller.binding.ChatSellerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_seller_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSELLERADDPRODUCTCOLLECTIONFILTER: {
          if ("layout/dialog_fragment_seller_add_product_collection_filter_0".equals(tag)) {
            return new app.seller.binding.DialogFragmentSellerAddProductCollectionFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_seller_add_product_collection_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERLISTFILTER: {
          if ("layout/fragment_customer_list_filter_0".equals(tag)) {
            // fragment_customer_list_filter returns CustomerDetailBinding, another place where the
            // class name gives no hint of the layout it serves.
            return new app.seller.binding.CustomerDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_list_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPRODUCTIMAGE: {
          if ("layout/fragment_edit_product_image_0".equals(tag)) {
            // This case returns MediaGalleryItemBinding. The item_add_product_image case returns
            // MediaGalleryItemBinding2, and swapping the two would hand each layout a binding
            // meant for the other.
            return new app.seller.binding.MediaGalleryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_product_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTITEMSELLERORDERED: {
          if ("layout/fragment_item_seller_ordered_0".equals(tag)) {
            return new app.seller.binding.FragmentItemSellerOrderedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_seller_ordered is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORTSELLERBOTTOMSHEET: {
          if ("layout/fragment_report_seller_bottom_sheet_0".equals(tag)) {
            return new app.seller.binding.ReportFlagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report_seller_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTDELIVERYBOY: {
          if ("layout/fragment_select_delivery_boy_0".equals(tag)) {
            return new app.seller.binding.DeliveryBoyListBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_delivery_boy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERMAKEREVIEW: {
          if ("layout/fragment_seller_make_review_0".equals(tag)) {
            return new app.seller.binding.FragmentSellerMakeReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_make_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERORDERCREDITMEMODETAILSBOTTOMSHEET: {
          if ("layout/fragment_seller_order_credit_memo_details_bottom_sheet_0".equals(tag)) {
            return new app.seller.binding.CreditMemoDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_order_credit_memo_details_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERORDERFILTER: {
          if ("layout/fragment_seller_order_filter_0".equals(tag)) {
            return new app.seller.binding.OrderSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_order_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERORDERINVOICEDETAILSBOTTOMSHEET: {
          if ("layout/fragment_seller_order_invoice_details_bottom_sheet_0".equals(tag)) {
            return new app.seller.binding.FragmentSellerInvoiceDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_order_invoice_details_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERORDERSHIPMENTDETAILSBOTTOMSHEET: {
          if ("layout/fragment_seller_order_shipment_details_bottom_sheet_0".equals(tag)) {
            return new app.seller.binding.ShipmentDetailBinding(component, view);
          }
          // The three bottom-sheet fragment layouts for credit memo, invoice and shipment each
          // have their own case and their own binding class. None of them shares a class with
          // another layout.
          throw new IllegalArgumentException("The tag for fragment_seller_order_shipment_details_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERPRODUCTFILTER: {
          if ("layout/fragment_seller_product_filter_0".equals(tag)) {
            return new app.seller.binding.SellerProductsFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_product_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERPROFILEABOUTSTORE: {
          if ("layout/fragment_seller_profile_about_store_0".equals(tag)) {
            return new app.seller.binding.WebDescriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_profile_about_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERPROFILEMOREMENU: {
          if ("layout/fragment_seller_profile_more_menu_0".equals(tag)) {
            return new app.seller.binding.PoliciesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_profile_more_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERRECENTORDERSLIST: {
          if ("layout/fragment_seller_recent_orders_list_0".equals(tag)) {
            return new app.seller.binding.FragmentSellerRecentOrdersListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_recent_orders_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERRECENTLYADDEDPRODUCT: {
          if ("layout/fragment_seller_recently_added_product_0".equals(tag)) {
            return new app.seller.binding.SellerRecentProductsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_recently_added_product is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERREFUNDS: {
          if ("layout/fragment_seller_refunds_0".equals(tag)) {
            return new app.seller.binding.FragmentSellerRefundsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_refunds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERSELECTPRODUCTS: {
          if ("layout/fragment_seller_select_products_0".equals(tag)) {
            return new app.seller.binding.ProductCollectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_select_products is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERSTOREREVIEW: {
          if ("layout/fragment_seller_store_review_0".equals(tag)) {
            return new app.seller.binding.SellerStoreReviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_store_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELLERTRANSACTIONSFILTER: {
          if ("layout/fragment_seller_transactions_filter_0".equals(tag)) {
            return new app.seller.binding.TransactionSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_seller_transactions_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDPRODUCTIMAGE: {
          if ("layout/item_add_product_image_0".equals(tag)) {
            // Returns MediaGalleryItemBinding2 for item_add_product_image; see the
            // fragment_edit_product_image case for the unsuffixed class.
            return new app.seller.binding.MediaGalleryItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_product_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMATTRIBUTEOPTION: {
          if ("layout/item_attribute_option_0".equals(tag)) {
            return new app.seller.binding.ItemFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_attribute_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREDITMEMOFORMITEM: {
          if ("layout/item_credit_memo_form_item_0".equals(tag)) {
            return new app.seller.binding.ItemCreditMemoFormItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_memo_form_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCREDITMEMOITEM: {
          if ("layout/item_credit_memo_item_0".equals(tag)) {
            return new app.seller.binding.ItemCreditMemoItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_credit_memo_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUSTOMERLIST: {
          if ("layout/item_customer_list_0".equals(tag)) {
            return new app.seller.binding.CustomerInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_customer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIVERYBOY: {
          if ("layout/item_delivery_boy_0".equals(tag)) {
            return new app.seller.binding.DeliveryBoyItemContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_boy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMARKETPLACELANDINGPAGESELLER: {
          if ("layout/item_marketplace_landing_page_seller_0".equals(tag)) {
            // item_marketplace_landing_page_seller gets SellerItemBinding2, while item_seller_list
            // further down gets SellerItemBinding. The two related names serve two different
            // layouts.
            return new app.seller.binding.SellerItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_marketplace_landing_page_seller is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVDRAWERACCOUNTMP: {
          if ("layout/item_nav_drawer_account_mp_0".equals(tag)) {
            return new app.seller.binding.MenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nav_drawer_account_mp is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNAVDRAWERMPLANDINGPAGE: {
          if ("layout/item_nav_drawer_mp_landing_page_0".equals(tag)) {
            return new app.seller.binding.ItemNavDrawerMpLandingPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_nav_drawer_mp_landing_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTCATEGORY: {
          if ("layout/item_product_category_0".equals(tag)) {
            return new app.seller.binding.ItemProductCategoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTCATEGORYCHILD: {
          if ("layout/item_product_category_child_0".equals(tag)) {
            return new app.seller.binding.CheckableItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_category_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTEDCATEGORIES: {
          if ("layout/item_selected_categories_0".equals(tag)) {
            return new app.seller.binding.ProductRemoveBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_selected_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERADDPRODUCT: {
          if ("layout/item_seller_add_product_0".equals(tag)) {
            return new app.seller.binding.ItemSellerAddProductBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seller_add_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERFEEDBACK: {
          if ("layout/item_seller_feedback_0".equals(tag)) {
            return new app.seller.binding.ItemSellerFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seller_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERLIST: {
          if ("layout/item_seller_list_0".equals(tag)) {
            // Returns the unsuffixed SellerItemBinding. The landing-page seller item layout uses
            // SellerItemBinding2 instead.
            return new app.seller.binding.SellerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seller_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERORDER: {
          if ("layout/item_seller_order_0".equals(tag)) {
            return new app.seller.binding.ItemSellerOrderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seller_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERORDERINVOICEITEMS: {
          if ("layout/item_seller_order_invoice_items_0".equals(tag)) {
            return new app.seller.binding.ItemSellerOrderInvoiceItemsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seller_order_invoice_items is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERORDERPRODUCT: {
          if ("layout/item_seller_order_product_0".equals(tag)) {
            return new app.seller.binding.SellerOrderProductBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seller_order_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERORDERREFUNDS: {
          if ("layout/item_seller_order_refunds_0".equals(tag)) {
            return new app.seller.binding.CreditMemoItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seller_order_refunds is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERPRODUCT: {
          if ("layout/item_seller_product_0".equals(tag)) {
            return new app.seller.binding.SellerProductItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seller_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERPRODUCTLINK: {
          if ("layout/item_seller_product_link_0".equals(tag)) {
            return new app.seller.binding.LinkFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seller_product_link is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERPRODUCTSAMPLE: {
          if ("layout/item_seller_product_sample_0".equals(tag)) {
            return new app.seller.binding.SellerSampleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seller_product_sample is invalid. Received: " + tag);
        }
        // The sales pager item follows the same pattern as every other case: one exact tag
        // literal, one constructor, and one exception naming the layout.
        case  LAYOUT_ITEMSELLERSALESPAGER: {
          if ("layout/item_seller_sales_pager_0".equals(tag)) {
            return new app.seller.binding.ItemSellerSalesPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seller_sales_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERTRANSACTION: {
          if ("layout/item_seller_transaction_0".equals(tag)) {
            return new app.seller.binding.TransactionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seller_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELLERTRANSACTIONORDER: {
          if ("layout/item_seller_transaction_order_0".equals(tag)) {
            return new app.seller.binding.TransactionOrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_seller_transaction_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPSELLINGPRODUCT: {
          if ("layout/item_top_selling_product_0".equals(tag)) {
            return new app.seller.binding.TopSellingProductBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_selling_product is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSELLERMENUS: {
          if ("layout/layout_seller_menus_0".equals(tag)) {
            return new app.seller.binding.LayoutSellerMenusBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_seller_menus is invalid. Received: " + tag);
        }
        case  LAYOUT_PRODUCTCATEGORIESSELECT: {
          if ("layout/product_categories_select_0".equals(tag)) {
            return new app.seller.binding.CategoryListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_categories_select is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTTIMERANGEMENU: {
          if ("layout/report_time_range_menu_0".equals(tag)) {
            return new app.seller.binding.ReportTimeRangeMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for report_time_range_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_RICHEDITTEXTLAYOUT: {
          if ("layout/rich_edit_text_layout_0".equals(tag)) {
            return new app.seller.binding.RichEditorToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rich_edit_text_layout is invalid. Received: " + tag);
        }
        // This is the last case, for local number 75. After it the switch ends, and a tag match or
        // an exception has already decided the result.
        case  LAYOUT_SELLERINFOLAYOUT: {
          if ("layout/seller_info_layout_0".equals(tag)) {
            return new app.seller.binding.SellerInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for seller_info_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, or when its local number has
    // no case. The view's tag is not examined on the first path.
    return null;
  }

  /**
   * Returns null in every case. The only other outcome is the exception for a handled layout whose
   * first view has no tag. The null and length checks come first, so views[0] is never read from a
   * null or empty array. An unhandled layout stops the condition before views[0] is touched, so a
   * null first element can raise NullPointerException only for a handled layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No multi-view layouts are mapped; only the first view's tag is validated
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
      // Example: a handled layout id with views holding one view whose getTag() is null throws
      // here. With a non-null tag the condition is false and the method still returns null.
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  /**
   * This is the reverse of the tag checks in getDataBinder. It returns the R.layout id for an
   * exact tag string, or 0 if the tag is null or is not a key. Example: the chat_message tag
   * string gives R.layout.chat_message, which getDataBinder then turns into local number 23.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same answer as any string missing from sKeys.
    if (tag == null) {
      return 0;
    }
    // The lookup uses String equals and hashCode, so case, prefix and suffix must all match a key
    // exactly.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer. The conditional turns that into 0 before auto-unboxing
    // could throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * A nested holder for the tag table. Because it is a separate static class, its initializer runs
   * on first active use of sKeys, which here means the first getLayoutId call, not when
   * SellerDataBinderMapper itself is loaded.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings that getDataBinder compares against, and values are the
     * matching R.layout ids. An initial capacity of 75 rounds up to a 128-slot table, and with
     * HashMap's default 0.75 load factor that holds 96 entries, so the 75 puts below cause no
     * rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(75);

    static {
      // Each key must match the literal in the corresponding getDataBinder case character for
      // character. Otherwise getLayoutId would resolve a tag that getDataBinder then rejects with
      // IllegalArgumentException.
      sKeys.put("layout/activity_ask_questions_0", R.layout.activity_ask_questions);
      sKeys.put("layout/activity_become_seller_0", R.layout.activity_become_seller);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_chat_with_sellers_0", R.layout.activity_chat_with_sellers);
      sKeys.put("layout/activity_contact_seller_0", R.layout.activity_contact_seller);
      sKeys.put("layout/activity_create_attribute_0", R.layout.activity_create_attribute);
      sKeys.put("layout/activity_create_credit_memo_0", R.layout.activity_create_credit_memo);
      sKeys.put("layout/activity_customer_list_0", R.layout.activity_customer_list);
      sKeys.put("layout/activity_manage_print_pdf_header_0", R.layout.activity_manage_print_pdf_header);
      sKeys.put("layout/activity_marketplace_landing_0", R.layout.activity_marketplace_landing);
      sKeys.put("layout/activity_seller_add_product_0", R.layout.activity_seller_add_product);
      sKeys.put("layout/activity_seller_dashboard_0", R.layout.activity_seller_dashboard);
      sKeys.put("layout/activity_seller_list_0", R.layout.activity_seller_list);
      sKeys.put("layout/activity_seller_order_details_0", R.layout.activity_seller_order_details);
      sKeys.put("layout/activity_seller_orders_list_0", R.layout.activity_seller_orders_list);
      sKeys.put("layout/activity_seller_products_0", R.layout.activity_seller_products);
      sKeys.put("layout/activity_seller_profile_0", R.layout.activity_seller_profile);
      sKeys.put("layout/activity_seller_profile_edit_0", R.layout.activity_seller_profile_edit);
      sKeys.put("layout/activity_seller_review_0", R.layout.activity_seller_review);
      sKeys.put("layout/activity_seller_transactions_details_0", R.layout.activity_seller_transactions_details);
      sKeys.put("layout/activity_seller_transactions_list_0", R.layout.activity_seller_transactions_list);
      sKeys.put("layout/activity_store_policy_0", R.layout.activity_store_policy);
      // The chat_message key closes the loop of the worked example: tag string to
      // R.layout.chat_message here, and R.layout.chat_message to 23 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/chat_message_0", R.layout.chat_message);
      sKeys.put("layout/chat_seller_details_0", R.layout.chat_seller_details);
      sKeys.put("layout/dialog_fragment_seller_add_product_collection_filter_0", R.layout.dialog_fragment_seller_add_product_collection_filter);
      sKeys.put("layout/fragment_customer_list_filter_0", R.layout.fragment_customer_list_filter);
      sKeys.put("layout/fragment_edit_product_image_0", R.layout.fragment_edit_product_image);
      sKeys.put("layout/fragment_item_seller_ordered_0", R.layout.fragment_item_seller_ordered);
      sKeys.put("layout/fragment_report_seller_bottom_sheet_0", R.layout.fragment_report_seller_bottom_sheet);
      sKeys.put("layout/fragment_select_delivery_boy_0", R.layout.fragment_select_delivery_boy);
      sKeys.put("layout/fragment_seller_make_review_0", R.layout.fragment_seller_make_review);
      sKeys.put("layout/fragment_seller_order_credit_memo_details_bottom_sheet_0", R.layout.fragment_seller_order_credit_memo_details_bottom_sheet);
      sKeys.put("layout/fragment_seller_order_filter_0", R.layout.fragment_seller_order_filter);
      sKeys.put("layout/fragment_seller_order_invoice_details_bottom_sheet_0", R.layout.fragment_seller_order_invoice_details_bottom_sheet);
      sKeys.put("layout/fragment_seller_order_shipment_details_bottom_sheet_0", R.layout.fragment_seller_order_shipment_details_bottom_sheet);
      sKeys.put("layout/fragment_seller_product_filter_0", R.layout.fragment_seller_product_filter);
      sKeys.put("layout/fragment_seller_profile_about_store_0", R.layout.fragment_seller_profile_about_store);
      sKeys.put("layout/fragment_seller_profile_more_menu_0", R.layout.fragment_seller_profile_more_menu);
      sKeys.put("layout/fragment_seller_recent_orders_list_0", R.layout.fragment_seller_recent_orders_list);
      sKeys.put("layout/fragment_seller_recently_added_product_0", R.layout.fragment_seller_recently_added_product);
      sKeys.put("layout/fragment_seller_refunds_0", R.layout.fragment_seller_refunds);
      sKeys.put("layout/fragment_seller_select_products_0", R.layout.fragment_seller_select_products);
      sKeys.put("layout/fragment_seller_store_review_0", R.layout.fragment_seller_store_review);
      sKeys.put("layout/fragment_seller_transactions_filter_0", R.layout.fragment_seller_transactions_filter);
      // The item_ keys begin here. Like every key, each value is an R.layout id, not a local
      // number, so getLayoutId never returns a value from 1 to 75 unless a resource id happens to
      // equal one.
      sKeys.put("layout/item_add_product_image_0", R.layout.item_add_product_image);
      sKeys.put("layout/item_attribute_option_0", R.layout.item_attribute_option);
      sKeys.put("layout/item_credit_memo_form_item_0", R.layout.item_credit_memo_form_item);
      sKeys.put("layout/item_credit_memo_item_0", R.layout.item_credit_memo_item);
      sKeys.put("layout/item_customer_list_0", R.layout.item_customer_list);
      sKeys.put("layout/item_delivery_boy_0", R.layout.item_delivery_boy);
      sKeys.put("layout/item_marketplace_landing_page_seller_0", R.layout.item_marketplace_landing_page_seller);
      sKeys.put("layout/item_nav_drawer_account_mp_0", R.layout.item_nav_drawer_account_mp);
      sKeys.put("layout/item_nav_drawer_mp_landing_page_0", R.layout.item_nav_drawer_mp_landing_page);
      sKeys.put("layout/item_product_category_0", R.layout.item_product_category);
      sKeys.put("layout/item_product_category_child_0", R.layout.item_product_category_child);
      sKeys.put("layout/item_selected_categories_0", R.layout.item_selected_categories);
      sKeys.put("layout/item_seller_add_product_0", R.layout.item_seller_add_product);
      sKeys.put("layout/item_seller_feedback_0", R.layout.item_seller_feedback);
      sKeys.put("layout/item_seller_list_0", R.layout.item_seller_list);
      sKeys.put("layout/item_seller_order_0", R.layout.item_seller_order);
      sKeys.put("layout/item_seller_order_invoice_items_0", R.layout.item_seller_order_invoice_items);
      sKeys.put("layout/item_seller_order_product_0", R.layout.item_seller_order_product);
      sKeys.put("layout/item_seller_order_refunds_0", R.layout.item_seller_order_refunds);
      sKeys.put("layout/item_seller_product_0", R.layout.item_seller_product);
      sKeys.put("layout/item_seller_product_link_0", R.layout.item_seller_product_link);
      sKeys.put("layout/item_seller_product_sample_0", R.layout.item_seller_product_sample);
      sKeys.put("layout/item_seller_sales_pager_0", R.layout.item_seller_sales_pager);
      sKeys.put("layout/item_seller_transaction_0", R.layout.item_seller_transaction);
      sKeys.put("layout/item_seller_transaction_order_0", R.layout.item_seller_transaction_order);
      sKeys.put("layout/item_top_selling_product_0", R.layout.item_top_selling_product);
      // A duplicate key would overwrite the earlier value, because HashMap.put replaces the
      // mapping for an equal key. Every key here names a distinct layout, so no entry is lost.
      sKeys.put("layout/layout_seller_menus_0", R.layout.layout_seller_menus);
      sKeys.put("layout/product_categories_select_0", R.layout.product_categories_select);
      sKeys.put("layout/report_time_range_menu_0", R.layout.report_time_range_menu);
      sKeys.put("layout/rich_edit_text_layout_0", R.layout.rich_edit_text_layout);
      // This last put brings the table to 75 keys, one per layout constant, and this table is the
      // only source getLayoutId reads.
      sKeys.put("layout/seller_info_layout_0", R.layout.seller_info_layout);
    }
  }
}
