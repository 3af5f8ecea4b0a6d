/*
 * Holds a flat table of named int constants that other code refers to by name. Each is a public
 * static final field set from an int literal, so javac copies its value into every class that
 * reads it, and a change here reaches those classes only when they are recompiled. The values run
 * from 2131820544 to 2131821506 and no two fields share one. Apart from the first three fields,
 * the values rise strictly in declaration order, with gaps between some neighbours. Nothing is
 * computed or changed at runtime, so there is no call order and no shared mutable state to
 * respect.
 */
package app.databinding2;

/**
 * Final, with only static members, so callers read fields as StringResources.name without an
 * instance. No subclass can be declared, so no other type can inherit these fields under its own
 * name.
 */
public final class StringResources {

    /**
     * Declared first, yet 2131820549 is larger than the 2131820544 to 2131820548 held by the five
     * fields after it. Java does not care about declaration order, but any search by value must
     * not assume the list is sorted at this point.
     */
    public static final int _choose_a_product_ = 2131820549;

    /**
     * 2131820550 is exactly one more than the previous field. Because the two values differ, both
     * can be case labels in one switch without a duplicate-label compile error.
     */
    public static final int _is_not_complete_ = 2131820550;

    /**
     * 2131820551 ends the leading three. The next field drops back to 2131820544, the only place
     * in the class where a value is lower than the one declared before it.
     */
    public static final int _please_select_ = 2131820551;

    /**
     * 2131820544 is the lowest value in the class and 2131821506 the highest. A range check
     * between those two bounds therefore accepts every constant declared here. Leading double
     * underscores are legal in a Java identifier.
     */
    public static final int __arcore_cancel = 2131820544;

    public static final int __arcore_continue = 2131820545;

    public static final int __arcore_install_app = 2131820546;

    public static final int __arcore_install_feature = 2131820547;

    /**
     * 2131820548 closes the unbroken run 2131820544 to 2131820548. The next field skips 2131820549
     * to 2131820551, which the first three fields already hold, and continues at 2131820552.
     */
    public static final int __arcore_installing = 2131820548;

    /**
     * From here to the end, each field holds a larger value than the one before it. A binary
     * search over the values in declaration order therefore works from this field onward.
     */
    public static final int a_delivery_boy_will_be_assigned_shortly = 2131820552;

    public static final int abandoned_cart = 2131820553;

    /**
     * This is a compile-time constant, so a class that reads it stores 2131820554 in its own
     * bytecode. Editing the literal here leaves an already compiled caller still using the old
     * number.
     */
    public static final int abc_action_bar_home_description = 2131820554;

    public static final int abc_action_bar_up_description = 2131820555;

    public static final int abc_action_menu_overflow_description = 2131820556;

    public static final int abc_action_mode_done = 2131820557;

    public static final int abc_activity_chooser_view_see_all = 2131820558;

    public static final int abc_activitychooserview_choose_application = 2131820559;

    public static final int abc_capital_off = 2131820560;

    public static final int abc_capital_on = 2131820561;

    public static final int abc_menu_alt_shortcut_label = 2131820562;

    public static final int abc_menu_ctrl_shortcut_label = 2131820563;

    public static final int abc_menu_delete_shortcut_label = 2131820564;

    public static final int abc_menu_enter_shortcut_label = 2131820565;

    public static final int abc_menu_function_shortcut_label = 2131820566;

    public static final int abc_menu_meta_shortcut_label = 2131820567;

    public static final int abc_menu_shift_shortcut_label = 2131820568;

    public static final int abc_menu_space_shortcut_label = 2131820569;

    public static final int abc_menu_sym_shortcut_label = 2131820570;

    public static final int abc_prepend_shortcut_label = 2131820571;

    public static final int abc_search_hint = 2131820572;

    public static final int abc_searchview_description_clear = 2131820573;

    public static final int abc_searchview_description_query = 2131820574;

    public static final int abc_searchview_description_search = 2131820575;

    public static final int abc_searchview_description_submit = 2131820576;

    public static final int abc_searchview_description_voice = 2131820577;

    public static final int abc_shareactionprovider_share_with = 2131820578;

    public static final int abc_shareactionprovider_share_with_application = 2131820579;

    /**
     * 2131820580 is followed by 2131820582, so no field here holds 2131820581. A reverse lookup
     * from that value to a name finds nothing in this class.
     */
    public static final int abc_toolbar_collapse_description = 2131820580;

    public static final int access_needed_to_fill_address = 2131820582;

    public static final int account = 2131820583;

    public static final int account_information = 2131820584;

    /**
     * The next field jumps from 2131820585 to 2131820588, leaving 2131820586 and 2131820587
     * without a name here.
     */
    public static final int action_notification = 2131820585;

    public static final int activity_title_account_info = 2131820588;

    public static final int activity_title_add_address = 2131820589;

    public static final int activity_title_address_book = 2131820590;

    /**
     * The following field holds 2131820593, so 2131820592 is skipped. It is one of many gaps that
     * make these values sparse rather than a dense index.
     */
    public static final int activity_title_advanced_search = 2131820591;

    public static final int activity_title_cart = 2131820593;

    public static final int activity_title_compare_products = 2131820594;

    public static final int activity_title_contact_us = 2131820595;

    public static final int activity_title_edit_address = 2131820596;

    public static final int activity_title_home = 2131820597;

    public static final int activity_title_my_downloadable_products = 2131820598;

    public static final int activity_title_my_orders = 2131820599;

    public static final int activity_title_my_reviews_list = 2131820600;

    public static final int activity_title_my_wish_list = 2131820601;

    public static final int activity_title_order_details = 2131820602;

    public static final int activity_title_orders_and_return = 2131820603;

    public static final int activity_title_review_details = 2131820604;

    public static final int activity_title_search_terms = 2131820605;

    public static final int activity_title_web_payment = 2131820606;

    public static final int activity_title_wish_list_sharing = 2131820607;

    public static final int add_all_to_cart = 2131820608;

    public static final int add_another = 2131820609;

    /**
     * 2131820616 follows 2131820609, so the six values 2131820610 to 2131820615 have no name here.
     * An array indexed by value minus 2131820544 would need 963 slots, far more than there are
     * fields.
     */
    public static final int add_item_to_your_cart_now = 2131820616;

    public static final int add_item_to_your_compare_list_now = 2131820617;

    public static final int add_item_to_your_order_list_now = 2131820618;

    public static final int add_new_address = 2131820620;

    public static final int add_to_cart = 2131820625;

    public static final int add_your_review = 2131820628;

    public static final int added_to_offline_cart = 2131820629;

    public static final int address = 2131820630;

    public static final int address_book = 2131820632;

    public static final int address_not_found = 2131820633;

    public static final int admin = 2131820634;

    /**
     * 2131820636 follows 2131820634, so 2131820635 is unnamed in this class.
     */
    public static final int advance_search_nothing_selected = 2131820636;

    public static final int advance_search_please_select_one_option_message = 2131820637;

    public static final int alert_please_select_one_of_each_rating = 2131820638;

    public static final int all = 2131820639;

    public static final int all_notifications = 2131820640;

    public static final int allowed_file_extensions_to_upload_ = 2131820642;

    public static final int already_have_an_account = 2131820643;

    public static final int amt_to_be_paid = 2131820645;

    /**
     * Like every field here, this is a decimal int literal with no L suffix. 2131820646 is below
     * Integer.MAX_VALUE, 2147483647, so it compiles as an int.
     */
    public static final int app_name = 2131820646;

    public static final int app_version = 2131820647;

    public static final int appbar_scrolling_view_behavior = 2131820648;

    public static final int apply = 2131820649;

    public static final int ar_core_install_error = 2131820650;

    public static final int ar_core_session_error = 2131820651;

    public static final int ar_core_update_error = 2131820652;

    /**
     * Java names are case-sensitive, so auth_Denied with a capital D is the only spelling that
     * compiles. Its value, 2131820665, comes after 2131820652 on the previous field, leaving
     * twelve values, 2131820653 to 2131820664, unnamed.
     */
    public static final int auth_Denied = 2131820665;

    public static final int auth_succeeded = 2131820666;

    public static final int authentication_help = 2131820667;

    public static final int average_customer_rating = 2131820668;

    /**
     * 2131820674 after 2131820668 leaves five unnamed values, 2131820669 to 2131820673.
     */
    public static final int avg = 2131820674;

    public static final int back_to_top = 2131820675;

    public static final int based_on = 2131820679;

    public static final int billing_address = 2131820682;

    public static final int billing_last_name = 2131820683;

    public static final int billing_zip_code = 2131820684;

    public static final int bottom_sheet_behavior = 2131820685;

    public static final int bundle_product_specify_qty = 2131820686;

    public static final int buy_now = 2131820687;

    public static final int buyer_information = 2131820689;

    /**
     * The initializer is a constant expression, so this field may be used as a case label. A
     * switch over several of these compiles only because their values all differ.
     */
    public static final int cancel = 2131820691;

    public static final int cancel_payment = 2131820694;

    public static final int cancel_payment_alert_msg = 2131820695;

    public static final int cant_create_directory_to_save_image = 2131820696;

    public static final int cart = 2131820698;

    public static final int cart_bottom_sheet_btn_checkout_as_guest = 2131820699;

    public static final int cart_bottom_sheet_btn_login = 2131820700;

    public static final int cart_bottom_sheet_btn_register_and_checkout = 2131820701;

    public static final int cart_bottom_sheet_title = 2131820702;

    public static final int categories = 2131820703;

    public static final int change_address = 2131820705;

    public static final int change_email = 2131820707;

    public static final int change_password = 2131820708;

    public static final int character_counter_content_description = 2131820709;

    public static final int character_counter_pattern = 2131820710;

    public static final int checkout_as_guest = 2131820713;

    public static final int checkout_no_payment_method = 2131820714;

    public static final int choose_a_product_to_review = 2131820715;

    public static final int choose_an_action = 2131820716;

    public static final int city = 2131820720;

    public static final int clear = 2131820721;

    public static final int clear_all = 2131820722;

    public static final int clear_recently_viewed_products = 2131820723;

    public static final int clear_search_history = 2131820724;

    public static final int close = 2131820725;

    public static final int close_window = 2131820726;

    public static final int colon = 2131820727;

    public static final int comment = 2131820729;

    /**
     * This field and the seventeen after it, down to common_signin_button_text_long, hold every
     * value from 2131820731 to 2131820748 with no gap. That makes eighteen consecutive values.
     */
    public static final int common_google_play_services_enable_button = 2131820731;

    public static final int common_google_play_services_enable_text = 2131820732;

    public static final int common_google_play_services_enable_title = 2131820733;

    public static final int common_google_play_services_install_button = 2131820734;

    public static final int common_google_play_services_install_text = 2131820735;

    public static final int common_google_play_services_install_title = 2131820736;

    public static final int common_google_play_services_notification_channel_name = 2131820737;

    public static final int common_google_play_services_notification_ticker = 2131820738;

    public static final int common_google_play_services_unknown_issue = 2131820739;

    public static final int common_google_play_services_unsupported_text = 2131820740;

    public static final int common_google_play_services_update_button = 2131820741;

    public static final int common_google_play_services_update_text = 2131820742;

    public static final int common_google_play_services_update_title = 2131820743;

    public static final int common_google_play_services_updating_text = 2131820744;

    public static final int common_google_play_services_wear_update_text = 2131820745;

    public static final int common_open_on_phone = 2131820746;

    public static final int common_signin_button_text = 2131820747;

    public static final int common_signin_button_text_long = 2131820748;

    public static final int company = 2131820749;

    public static final int compare = 2131820750;

    public static final int compare_products = 2131820751;

    public static final int confirm_new_password = 2131820754;

    public static final int confirm_password = 2131820755;

    public static final int contact_information = 2131820756;

    public static final int contact_us = 2131820761;

    public static final int continue_shopping = 2131820762;

    /**
     * continue is a reserved word and cannot name a field, but continue_text is an ordinary
     * identifier. It holds 2131820763.
     */
    public static final int continue_text = 2131820763;

    public static final int copied_to_clipboard = 2131820764;

    public static final int copy_toast_msg = 2131820765;

    public static final int country = 2131820766;

    public static final int create_an_account = 2131820769;

    public static final int crop_image_activity_no_permissions = 2131820774;

    public static final int crop_image_activity_title = 2131820775;

    public static final int crop_image_menu_crop = 2131820776;

    public static final int crop_image_menu_flip = 2131820777;

    public static final int crop_image_menu_flip_horizontally = 2131820778;

    public static final int crop_image_menu_flip_vertically = 2131820779;

    public static final int crop_image_menu_rotate_left = 2131820780;

    public static final int crop_image_menu_rotate_right = 2131820781;

    public static final int cross_sell = 2131820782;

    public static final int currencies = 2131820785;

    public static final int currency_x = 2131820786;

    public static final int current_filters = 2131820787;

    public static final int current_password = 2131820788;

    public static final int customer_exist = 2131820789;

    public static final int customer_name = 2131820791;

    public static final int dashboard = 2131820793;

    /**
     * A trailing underscore is part of the identifier. date_ (2131820794) is therefore distinct
     * from date_from (2131820795) and date_to (2131820797).
     */
    public static final int date_ = 2131820794;

    public static final int date_from = 2131820795;

    public static final int date_of_birth = 2131820796;

    public static final int date_to = 2131820797;

    public static final int default_billing_address = 2131820799;

    public static final int default_shipping_address = 2131820800;

    public static final int delete = 2131820803;

    public static final int delivery_boy_details = 2131820806;

    public static final int deliveryboy_rating = 2131820809;

    public static final int details = 2131820811;

    public static final int discount_code = 2131820815;

    public static final int dismiss = 2131820816;

    public static final int don_t_have_an_account = 2131820818;

    public static final int download = 2131820819;

    public static final int download_started = 2131820820;

    public static final int downloadable_products = 2131820822;

    public static final int downloading_model = 2131820823;

    public static final int drawer_close = 2131820824;

    public static final int drawer_open = 2131820825;

    public static final int edit = 2131820827;

    public static final int edit_address = 2131820828;

    public static final int edit_info = 2131820830;

    /**
     * email (2131820833), email_address (2131820835) and email_address_x (2131820836) are separate
     * ints. A shared name prefix implies nothing about their values, which here differ by 2 and
     * then by 1.
     */
    public static final int email = 2131820833;

    public static final int email_address = 2131820835;

    public static final int email_address_x = 2131820836;

    public static final int email_addresses_separated_by_commas = 2131820837;

    public static final int email_id_or_mobile = 2131820838;

    public static final int empty_address_book = 2131820839;

    public static final int empty_cart = 2131820840;

    public static final int empty_compare_list = 2131820841;

    public static final int empty_downloadable_products_list = 2131820842;

    public static final int empty_notification = 2131820843;

    public static final int empty_order_list = 2131820844;

    public static final int empty_product_catalog = 2131820845;

    public static final int empty_reviews_list = 2131820846;

    public static final int empty_shopping_cart = 2131820847;

    public static final int empty_shopping_cart_msg = 2131820848;

    public static final int empty_wishlist = 2131820849;

    public static final int enable = 2131820850;

    /**
     * From email_address onward, values run unbroken from 2131820835 to this field's 2131820851.
     * The next field skips to 2131820854.
     */
    public static final int enable_notifications_error = 2131820851;

    public static final int enter_a_valid = 2131820854;

    public static final int enter_discount_code = 2131820855;

    public static final int enter_quantity = 2131820857;

    public static final int enter_valid_email = 2131820858;

    public static final int error = 2131820859;

    public static final int error_internet = 2131820860;

    public static final int error_request = 2131820862;

    public static final int error_server = 2131820863;

    public static final int error_timeout = 2131820864;

    public static final int error_update_cart_to_proceed = 2131820865;

    public static final int error_while_using_flash = 2131820866;

    public static final int estimated_time_of_arrival = 2131820867;

    public static final int explore_x = 2131820868;

    public static final int extras = 2131820869;

    public static final int fab_transformation_scrim_behavior = 2131820870;

    public static final int fab_transformation_sheet_behavior = 2131820871;

    public static final int facebook = 2131820872;

    public static final int fallback_menu_item_copy_link = 2131820874;

    public static final int fallback_menu_item_open_in_browser = 2131820875;

    public static final int fallback_menu_item_share_link = 2131820876;

    public static final int fax = 2131820877;

    public static final int fcm_fallback_notification_channel_label = 2131820879;

    public static final int female = 2131820880;

    public static final int field_ = 2131820881;

    public static final int file_manager_error = 2131820883;

    public static final int filter = 2131820886;

    public static final int filter_by = 2131820887;

    public static final int filter_options_not_available = 2131820888;

    public static final int find_order_by = 2131820890;

    public static final int finger_print_login = 2131820891;

    public static final int finger_print_login_set_msg = 2131820892;

    public static final int finger_print_login_update_msg = 2131820893;

    public static final int fingerprint_authentication_permission_not_enabled = 2131820894;

    public static final int first_name = 2131820896;

    /**
     * Order among these constants follows declaration order, not the words in their names. five
     * holds 2131820897, four 2131820900, one 2131821068, three 2131821380 and two 2131821420, so
     * comparing them with < does not match counting order.
     */
    public static final int five = 2131820897;

    public static final int forgot_password = 2131820898;

    public static final int forgot_your_password = 2131820899;

    public static final int four = 2131820900;

    public static final int gender = 2131820904;

    public static final int go_to_cart = 2131820906;

    public static final int go_to_settings = 2131820907;

    public static final int go_to_wish_list = 2131820908;

    public static final int google = 2131820909;

    public static final int grid = 2131820915;

    public static final int hello = 2131820916;

    public static final int help = 2131820917;

    public static final int hide_bottom_view_on_scroll_behavior = 2131820918;

    public static final int hot_sellers = 2131820920;

    public static final int how_do_you_rate_deliveryboy = 2131820921;

    public static final int image = 2131820923;

    public static final int image_could_not_be_saved = 2131820925;

    public static final int invalid_image_link = 2131820929;

    public static final int invoice = 2131820930;

    public static final int invoice_successfully_saved = 2131820932;

    public static final int invoice_x = 2131820933;

    public static final int invoices = 2131820934;

    public static final int is_required = 2131820937;

    public static final int it_s_a_default_shipping_address = 2131820939;

    public static final int item_ordered = 2131820941;

    public static final int its_a_default_billing_address = 2131820942;

    public static final int label_quantity = 2131820943;

    public static final int language_x = 2131820946;

    public static final int languages = 2131820947;

    public static final int last_name = 2131820948;

    public static final int last_update_time_label = 2131820949;

    public static final int last_updated = 2131820950;

    public static final int later = 2131820951;

    public static final int latitude_label = 2131820953;

    public static final int lib_name = 2131820955;

    public static final int list = 2131820957;

    public static final int loading = 2131820958;

    public static final int location_settings_inadequate_warning = 2131820959;

    public static final int log_out = 2131820960;

    public static final int logged_in = 2131820961;

    /**
     * Reading a constant variable such as this one does not trigger initialization of this class
     * under Java rules. The value 2131820962 is already inlined at the reading site.
     */
    public static final int login = 2131820962;

    public static final int login_first = 2131820963;

    public static final int login_required = 2131820964;

    public static final int login_to_checkout = 2131820965;

    public static final int login_to_see_wishlist = 2131820966;

    public static final int login_to_subscribe = 2131820967;

    public static final int logout_message = 2131820969;

    public static final int logout_warning = 2131820970;

    public static final int longitude_label = 2131820971;

    public static final int make_an_advanced_search = 2131820972;

    public static final int male = 2131820973;

    public static final int manage_in_devices_settings = 2131820974;

    public static final int manage_other_addresses = 2131820975;

    /**
     * Java sets no length limit on identifiers, so this name compiles as written. The field is
     * still a single int, 2131820976, one more than the previous field.
     */
    public static final int manage_the_type_of_notification_you_want_to_see_you_can_turn_off_particular_categories_of_the_notification_by_turning_the_switch_off = 2131820976;

    public static final int maps_api_key = 2131820977;

    /**
     * 2131821007 follows 2131820977 on the previous field, the widest step between neighbours in
     * the class. It leaves 29 values, 2131820978 to 2131821006, unnamed.
     */
    public static final int maximum_image_height = 2131821007;

    public static final int maximum_image_width = 2131821008;

    public static final int maximum_number_of_characters_ = 2131821009;

    public static final int message = 2131821010;

    public static final int middle_name = 2131821015;

    public static final int min_order_amt_error = 2131821016;

    /**
     * Digits are allowed in an identifier after its first character, so the 8 here is just part of
     * the name. Nothing in this class ties the value 2131821017 to that number.
     */
    public static final int minimum_length_of_this_field_must_be_equal_or_greater_than_8_symbols_leading_and_trailing_spaces_will_be_ignored = 2131821017;

    public static final int mobile = 2131821018;

    public static final int model_error = 2131821019;

    public static final int model_ready = 2131821020;

    public static final int more = 2131821021;

    public static final int more_information = 2131821023;

    public static final int more_option = 2131821024;

    public static final int move_to_cart = 2131821025;

    public static final int move_to_wish_list = 2131821026;

    public static final int move_to_wish_list_msg = 2131821027;

    public static final int mtrl_chip_close_icon_content_description = 2131821030;

    public static final int name = 2131821031;

    public static final int name_prefix = 2131821033;

    public static final int name_suffix = 2131821034;

    public static final int name_x = 2131821035;

    public static final int new_address = 2131821037;

    public static final int new_image_saved_x = 2131821038;

    public static final int new_password = 2131821040;

    /**
     * new is reserved and cannot name a field, but new_text is legal and holds 2131821041. It sits
     * between new_password (2131821040) and new_version_available (2131821042).
     */
    public static final int new_text = 2131821041;

    public static final int new_version_available = 2131821042;

    public static final int next = 2131821043;

    public static final int nickname = 2131821044;

    public static final int no = 2131821045;

    public static final int no_file_selected = 2131821046;

    public static final int no_reviews_yet = 2131821050;

    public static final int none = 2131821055;

    public static final int not_specified = 2131821056;

    public static final int notifications = 2131821057;

    public static final int notify_me_when_the_price_drops = 2131821058;

    public static final int notify_me_when_this_product_is_in_stock = 2131821059;

    public static final int offer = 2131821061;

    public static final int offers = 2131821062;

    public static final int offers_for_you = 2131821063;

    public static final int offline_cart = 2131821064;

    public static final int offline_data = 2131821065;

    public static final int offline_mode_add_to_cart_message = 2131821066;

    /**
     * final blocks reassignment, so 2131821067 is fixed for the life of the program. Assigning to
     * StringResources.ok anywhere is a compile error.
     */
    public static final int ok = 2131821067;

    public static final int one = 2131821068;

    public static final int only_x_left = 2131821069;

    public static final int oops = 2131821070;

    public static final int option_details = 2131821072;

    /**
     * or is not a Java keyword, so this two-letter name is legal. It holds 2131821073, two more
     * than option_details.
     */
    public static final int or = 2131821073;

    public static final int order_id = 2131821076;

    public static final int order_shipment = 2131821078;

    /**
     * 2131821093 follows 2131821078, so the fourteen values 2131821079 to 2131821092 have no name
     * in this class.
     */
    public static final int order_summary = 2131821093;

    public static final int order_x = 2131821096;

    public static final int orders = 2131821097;

    public static final int orders_and_returns = 2131821099;

    public static final int other_addresses = 2131821101;

    public static final int others = 2131821102;

    public static final int otp_x = 2131821103;

    public static final int out_of_stock = 2131821104;

    public static final int password = 2131821106;

    public static final int password_match_issue = 2131821107;

    public static final int password_toggle_content_description = 2131821108;

    public static final int path_password_eye = 2131821109;

    public static final int path_password_eye_mask_strike_through = 2131821110;

    public static final int path_password_eye_mask_visible = 2131821111;

    /**
     * path_password_eye through this field hold the four consecutive values 2131821109 to
     * 2131821112. The next field continues at 2131821113.
     */
    public static final int path_password_strike_through = 2131821112;

    public static final int payment_address_select_error = 2131821113;

    public static final int payment_denied = 2131821114;

    public static final int payment_method = 2131821117;

    public static final int payment_method_select_error = 2131821118;

    public static final int payment_methods = 2131821119;

    public static final int payment_successful = 2131821120;

    public static final int permission_denied_explanation = 2131821123;

    public static final int permission_rationale = 2131821124;

    public static final int phone_number = 2131821125;

    public static final int pick_address = 2131821126;

    public static final int pick_image_intent_chooser_title = 2131821127;

    public static final int place_order = 2131821129;

    public static final int placed_on = 2131821130;

    public static final int placed_on_x = 2131821131;

    public static final int places_autocomplete_clear_button = 2131821132;

    public static final int places_autocomplete_label = 2131821133;

    public static final int places_autocomplete_no_results_for_query = 2131821134;

    public static final int places_autocomplete_search_hint = 2131821135;

    public static final int places_cancel = 2131821136;

    public static final int places_powered_by_google = 2131821137;

    public static final int places_search_error = 2131821138;

    public static final int places_try_again = 2131821139;

    public static final int please_enable_location_from_settings = 2131821140;

    public static final int please_enter_coupon_code = 2131821141;

    public static final int please_enter_your_comments = 2131821142;

    /**
     * The trailing underscore belongs to the name, and the long identifier is legal Java. The
     * value 2131821143 is one more than please_enter_your_comments.
     */
    public static final int please_enter_your_email_address_below_you_will_receive_a_link_to_reset_your_password_ = 2131821143;

    public static final int please_login_to_write_reviews = 2131821145;

    public static final int popular_products = 2131821150;

    public static final int preferences = 2131821152;

    public static final int press_back_to_exit = 2131821153;

    public static final int price_colon = 2131821155;

    public static final int price_details = 2131821157;

    public static final int price_from = 2131821158;

    public static final int price_to = 2131821159;

    public static final int price_x = 2131821160;

    public static final int proceed = 2131821163;

    public static final int product_disabled = 2131821166;

    public static final int product_qtys = 2131821169;

    public static final int product_reviews = 2131821170;

    public static final int products = 2131821174;

    public static final int products_data = 2131821176;

    public static final int products_waiting_in_cart_msg = 2131821177;

    public static final int qty_colon = 2131821183;

    public static final int qty_shipped = 2131821186;

    public static final int qty_x = 2131821189;

    public static final int quantity = 2131821191;

    public static final int rating = 2131821194;

    public static final int recent_orders = 2131821196;

    public static final int recent_searches = 2131821198;

    public static final int recently_search_history_cleared = 2131821200;

    public static final int recently_viewed_product_data_cleared = 2131821201;

    public static final int recently_viewed_products = 2131821202;

    public static final int refund = 2131821203;

    public static final int refund_x = 2131821205;

    public static final int refunds = 2131821206;

    public static final int register_and_checkout = 2131821207;

    public static final int register_at_least_one_fingerprint_in_settings = 2131821208;

    public static final int related_products = 2131821210;

    public static final int remaining_downloads_x_amount = 2131821212;

    public static final int remove = 2131821215;

    public static final int remove_address_item_msg = 2131821216;

    public static final int remove_compare_list_item_msg = 2131821217;

    public static final int remove_from_cart_msg = 2131821218;

    public static final int remove_item = 2131821219;

    public static final int remove_wish_list_item_msg = 2131821220;

    public static final int reorder = 2131821221;

    public static final int reset_date = 2131821228;

    public static final int results_found = 2131821229;

    public static final int review = 2131821232;

    public static final int review_payment = 2131821234;

    public static final int review_product = 2131821235;

    public static final int reviews = 2131821236;

    public static final int reviews_x = 2131821238;

    public static final int same_as_shipping_address = 2131821243;

    public static final int save = 2131821249;

    public static final int save_address = 2131821250;

    public static final int save_in_address_book = 2131821251;

    public static final int save_invoice = 2131821253;

    public static final int save_refund = 2131821255;

    public static final int screen_lock_not_enabled = 2131821256;

    public static final int search = 2131821257;

    public static final int search_by_scanning = 2131821258;

    public static final int search_for_a_location = 2131821259;

    public static final int search_hint = 2131821260;

    public static final int search_menu_title = 2131821261;

    public static final int search_tags = 2131821266;

    public static final int search_terms = 2131821267;

    public static final int select_checkout_method = 2131821270;

    public static final int select_picture = 2131821273;

    public static final int select_this_location = 2131821274;

    public static final int select_time = 2131821275;

    public static final int settings = 2131821284;

    public static final int share = 2131821285;

    public static final int share_wish_list = 2131821286;

    public static final int sharing_information = 2131821289;

    public static final int ship_to = 2131821291;

    public static final int shipment = 2131821292;

    public static final int shipment_x = 2131821294;

    public static final int shipping = 2131821295;

    public static final int shipping_address = 2131821296;

    public static final int shipping_address_select_error = 2131821297;

    public static final int shipping_and_payment_info = 2131821298;

    public static final int shipping_info = 2131821300;

    public static final int shipping_method = 2131821301;

    public static final int shipping_method_select_error = 2131821302;

    public static final int shipping_methods = 2131821303;

    public static final int shop_by_categories = 2131821305;

    public static final int shop_name = 2131821307;

    public static final int shop_url = 2131821309;

    public static final int shop_url_desc = 2131821310;

    public static final int sign_in = 2131821312;

    public static final int sign_in_or_register = 2131821313;

    public static final int sign_in_with_email = 2131821314;

    public static final int sign_up = 2131821315;

    public static final int sign_up_as_seller = 2131821316;

    public static final int signin_error = 2131821317;

    public static final int sku = 2131821318;

    public static final int something_went_wrong = 2131821323;

    public static final int sorry_no_quotes_are_available_for_this_order_at_this_time = 2131821324;

    public static final int sort = 2131821325;

    public static final int sort_by = 2131821326;

    /**
     * Digits in the middle of a name such as a2z are legal. The four sort_by_suffix fields hold
     * 2131821327 to 2131821330 in the order declared here, which is alphabetical by name, not any
     * ordering their suffixes describe.
     */
    public static final int sort_by_suffix_a2z = 2131821327;

    public static final int sort_by_suffix_h2l = 2131821328;

    public static final int sort_by_suffix_l2h = 2131821329;

    public static final int sort_by_suffix_z2a = 2131821330;

    public static final int sort_options_not_available = 2131821331;

    public static final int speak_an_item_name = 2131821332;

    public static final int start_updates = 2131821338;

    public static final int state_province = 2131821339;

    /**
     * 2131821341 is followed by 2131821347 on stop_updates, leaving five values, 2131821342 to
     * 2131821346, unnamed.
     */
    public static final int status_bar_notification_info_overflow = 2131821341;

    public static final int stop_updates = 2131821347;

    public static final int storage_acccess_permission = 2131821348;

    public static final int stores = 2131821350;

    public static final int street_address = 2131821351;

    /**
     * submit through submitted_on hold the consecutive values 2131821353 to 2131821356. Adding or
     * removing a field in this block would not shift the others, because each literal is written
     * out on its own.
     */
    public static final int submit = 2131821353;

    public static final int submit_review = 2131821354;

    public static final int submit_review_for_approval = 2131821355;

    public static final int submitted_on = 2131821356;

    public static final int subtotal_colon = 2131821358;

    public static final int subtotal_x = 2131821359;

    public static final int summary = 2131821360;

    public static final int summary_of_your_review = 2131821361;

    public static final int sync_cart_with_server_body_message = 2131821362;

    public static final int sync_now = 2131821363;

    public static final int syncing_in_bg = 2131821364;

    public static final int tax_vat_number = 2131821368;

    public static final int text = 2131821369;

    public static final int thank_you_for_registering = 2131821371;

    public static final int thank_you_for_your_purchase = 2131821372;

    /**
     * Despite the name's length, this is one int, 2131821373. It sits in the consecutive run
     * 2131821371 to 2131821376 that ends at this_is_a_required_field.
     */
    public static final int the_app_stores_some_data_when_you_visit_the_pages_to_give_you_better_performance_when_you_open_the_pages_again_and_during_the_offline_sessions = 2131821373;

    public static final int the_ar_feature_is_not_supported_by_your_device = 2131821374;

    public static final int there_is_not_item_in_your_wishlist = 2131821375;

    public static final int this_is_a_required_field = 2131821376;

    public static final int three = 2131821380;

    public static final int time_ = 2131821381;

    public static final int to_your_account = 2131821389;

    /**
     * 2131821405 comes after 2131821389, so the fifteen values 2131821390 to 2131821404 have no
     * name here.
     */
    public static final int track = 2131821405;

    public static final int track_and_show_recently_viewed_products = 2131821406;

    public static final int track_and_show_search_history = 2131821407;

    public static final int tracking_info_not_found = 2131821408;

    public static final int tracking_information = 2131821409;

    public static final int try_again = 2131821417;

    public static final int try_different_category_or_search_keyword_maybe = 2131821418;

    public static final int two = 2131821420;

    public static final int type_your_message = 2131821424;

    public static final int unable_to_get_exact_address = 2131821425;

    public static final int unable_to_track_delivery_boy = 2131821426;

    public static final int update = 2131821428;

    public static final int update_alert_title = 2131821429;

    public static final int update_cart = 2131821430;

    public static final int update_comment = 2131821431;

    public static final int update_shopping_cart = 2131821432;

    public static final int update_wish_list = 2131821433;

    public static final int upsell_products = 2131821436;

    public static final int use_as_my_default_billing_address = 2131821438;

    public static final int use_as_my_default_shipping_address = 2131821439;

    public static final int view_all = 2131821444;

    public static final int view_all_orders = 2131821445;

    public static final int view_all_product_reviews = 2131821446;

    public static final int view_all_x = 2131821449;

    public static final int view_invoice = 2131821450;

    public static final int view_product = 2131821451;

    public static final int view_refund = 2131821452;

    public static final int view_shipment = 2131821453;

    public static final int website_x = 2131821459;

    public static final int websites = 2131821460;

    public static final int what_s_on_your_mind = 2131821463;

    public static final int wishlist = 2131821464;

    public static final int wishlist_invalid_quantity = 2131821465;

    public static final int write_a_review = 2131821468;

    public static final int write_a_review_for_delivery_boy = 2131821469;

    public static final int write_your_review = 2131821471;

    /**
     * x_items to x_orders hold 2131821472 to 2131821475. x_results_found then skips to 2131821477,
     * so 2131821476 is unnamed.
     */
    public static final int x_items = 2131821472;

    public static final int x_items_ordered = 2131821473;

    public static final int x_off = 2131821474;

    public static final int x_orders = 2131821475;

    public static final int x_results_found = 2131821477;

    public static final int x_reviews = 2131821478;

    public static final int x_stars = 2131821479;

    public static final int x_unit = 2131821480;

    public static final int x_units = 2131821481;

    public static final int yes = 2131821482;

    public static final int yes_empty_it = 2131821483;

    /**
     * 2131821485 follows 2131821483 on yes_empty_it, skipping 2131821484. yes_remove_it then
     * continues at 2131821486.
     */
    public static final int yes_move_it = 2131821485;

    public static final int yes_remove_it = 2131821486;

    public static final int you_are_offline = 2131821488;

    public static final int you_can_track_your_order_status_by_creating_an_account = 2131821489;

    public static final int you_have_just_reached_to_the_bottom_of_page = 2131821490;

    public static final int you_have_no_other_address_entries_in_your_address_book = 2131821491;

    public static final int you_will_receive_an_order_confirmation_email_with_details_of_your_order_and_a_link_to_track_its_progress = 2131821492;

    public static final int your_cart_misses_you = 2131821493;

    public static final int your_comment = 2131821494;

    public static final int your_didnt_added_any_of_addresses_yet = 2131821495;

    public static final int your_didnt_purchase_any_downloadable_product_yet = 2131821496;

    public static final int your_didnt_review_any_product_yet = 2131821497;

    public static final int your_dont_have_any_notification = 2131821498;

    /**
     * 2131821501 follows 2131821498, so 2131821499 and 2131821500 have no name in this class.
     */
    public static final int your_order_has_been_received = 2131821501;

    public static final int your_order_id_is_x = 2131821502;

    public static final int your_review = 2131821503;

    public static final int zip_code = 2131821505;

    /**
     * 2131821506 is the largest value here. Integer.MAX_VALUE exceeds it by 15662141, so adding
     * small offsets to any field cannot overflow int. The span from the lowest field, 2131820544,
     * to this one is 962.
     */
    public static final int zip_postal_code = 2131821506;
}
