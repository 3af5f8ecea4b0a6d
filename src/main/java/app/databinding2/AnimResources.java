/*
 * Each field copies the R.anim id of the same name from the app's generated R class. The six
 * values are resource ids and can be passed wherever an animation resource is expected.
 */
package app.databinding2;

import com.asiantrade.android.R;

/** Animation resources the code reads through this table. */
public final class AnimResources {
  public static final int enter_from_left = R.anim.enter_from_left;
  public static final int enter_from_right = R.anim.enter_from_right;
  public static final int exit_to_left = R.anim.exit_to_left;
  public static final int exit_to_right = R.anim.exit_to_right;
  public static final int slide_down = R.anim.slide_down;
  public static final int slide_up = R.anim.slide_up;
}
