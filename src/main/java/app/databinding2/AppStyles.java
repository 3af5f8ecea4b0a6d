package app.databinding2;

import com.asiantrade.android.R;

/** Style resources the code reads through this table. */
public final class AppStyles {
  public static final int AlertDialogTheme = R.style.AlertDialogTheme;
  public static final int defaultStyle = R.style.DefaultContainerStyle;
}
