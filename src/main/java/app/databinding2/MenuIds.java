/*
 * Holds four fixed menu int constants in ascending order, with one value skipped after
 * crop_image_menu.
 */
package app.databinding2;

public final class MenuIds {
  public static final int crop_image_menu = 2131623936;

  public static final int menu_dashboard = 2131623938;

  public static final int menu_main = 2131623939;

  public static final int menu_order_details = 2131623940;
}
