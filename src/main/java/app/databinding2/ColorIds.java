package app.databinding2;

import com.asiantrade.android.R;

/** Color resources the code reads through this table. */
public final class ColorIds {
  public static final int text_color_primary = R.color.text_color_primary;
  public static final int text_color_secondary = R.color.text_color_secondary;
}
