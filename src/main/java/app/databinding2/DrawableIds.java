/*
 * Holds four drawable int constants: two consecutive literals and two copied from the same-named
 * R.drawable fields.
 */
package app.databinding2;

import com.asiantrade.android.R;

public final class DrawableIds {
  public static final int ic_launcher = 2131689472;

  public static final int ic_launcher_foreground = 2131689473;

  public static final int ic_down_arrow_action_bar = R.drawable.ic_down_arrow_action_bar;

  public static final int ic_up_arrow_action_bar = R.drawable.ic_up_arrow_action_bar;
}
