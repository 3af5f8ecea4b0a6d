/*
 * Each field copies the R.id value of the same name from the app's generated R class, so code in
 * this package can name views without importing that R class. The values are view ids and identify
 * a view only inside a layout that declares it. Several inputs come in pairs, a field id and its
 * wrapping layout id with the _til ending, for example email and email_til or phone and phone_til.
 */
package app.databinding2;

import com.asiantrade.android.R;

/** View ids the code reads through this table. */
public final class IdRes {
  public static final int ar_button = R.id.ar_button;
  public static final int ar_field_et = R.id.ar_field_et;
  public static final int cancel_btn = R.id.cancel_btn;
  public static final int email = R.id.email;
  public static final int email_til = R.id.email_til;
  public static final int gender_error = R.id.gender_error;
  public static final int keyboard_height_layout = R.id.keyboard_height_layout;
  public static final int msg = R.id.msg;
  public static final int msg_til = R.id.msg_til;
  public static final int name = R.id.name;
  public static final int name_til = R.id.name_til;
  public static final int order_items_rv = R.id.order_items_rv;
  public static final int order_totals_rv = R.id.order_totals_rv;
  public static final int pass_length_valid_text = R.id.pass_length_valid_text;
  public static final int pass_valid_image = R.id.pass_valid_image;
  public static final int pass_validation_layout = R.id.pass_validation_layout;
  public static final int phone = R.id.phone;
  public static final int phone_til = R.id.phone_til;
  public static final int prefix_error = R.id.prefix_error;
  public static final int qty_til = R.id.qty_til;
  public static final int save_btn = R.id.save_btn;
  public static final int suffix_error = R.id.suffix_error;
  public static final int websites_rv = R.id.websites_rv;
}
