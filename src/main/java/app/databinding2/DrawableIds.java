package app.databinding2;

/**
 * These constants are inlined into callers, so changed values need every reader recompiled.
 */
public final class DrawableIds {
  public static final int ic_launcher = 2131689472;

  public static final int ic_launcher_foreground = 2131689473;
}
