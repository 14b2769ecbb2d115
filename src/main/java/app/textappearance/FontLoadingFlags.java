package app.textappearance;

/** Class for controlling how fonts are loaded. */
public class FontLoadingFlags {

  /**
   * This is a process-wide switch. True selects synchronous getFont in updateMeasureState.
   */
  private static boolean enabled = false;

  public static void setEnabled(boolean enabled) {
    FontLoadingFlags.enabled = enabled;
  }

  public static boolean isEnabled() {
    return FontLoadingFlags.enabled;
  }

}
