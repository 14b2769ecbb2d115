/*
 * Defines a fixed set of five constant instances, each pairing an integer code with two boolean
 * properties, plus an array that lists them all.
 */
package app.enums;

public class Flags
{
  public static final Flags FLAG_0 = new Flags(0, true, false);
  @Deprecated
  public static final Flags FLAG_1 = new Flags(1, true, true);
  public static final Flags FLAG_2 = new Flags(2, false, false);
  public static final Flags FLAG_3 = new Flags(3, true, false);
  public static final Flags FLAG_4 = new Flags(4, true, false);

  public final int code;
  public final boolean primary;
  public final boolean secondary;

  protected Flags(int code, boolean primary, boolean secondary)
  {
    this.code = code;
    this.primary = primary;
    this.secondary = secondary;
  }

  /**
   * Entries are in code order, so FLAGS[n].code equals n for each n from 0 to 4.
   */
  public static final Flags[] FLAGS = {FLAG_0, FLAG_1, FLAG_2, FLAG_3, FLAG_4};
}
