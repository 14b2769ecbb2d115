/*
 * Models a ladder of levels 0 to 10 in which odd levels are paired, plus a second, paired level
 * 10. next and previous move along it through TIERS, whose index equals the level for entries 0 to
 * 10.
 */
package app.enums;

public class Tier
{
  public static final Tier LEVEL_0 = new Tier(0, false);
  public static final Tier LEVEL_1_PAIRED = new Tier(1, true);
  public static final Tier LEVEL_2 = new Tier(2, false);
  public static final Tier LEVEL_3_PAIRED = new Tier(3, true);
  public static final Tier LEVEL_4 = new Tier(4, false);
  public static final Tier LEVEL_5_PAIRED = new Tier(5, true);
  public static final Tier LEVEL_6 = new Tier(6, false);
  public static final Tier LEVEL_7_PAIRED = new Tier(7, true);
  public static final Tier LEVEL_8 = new Tier(8, false);
  public static final Tier LEVEL_9_PAIRED = new Tier(9, true);
  public static final Tier LEVEL_10 = new Tier(10, false);
  public static final Tier LEVEL_10_PAIRED = new Tier(10, true);

  public final int level;
  public final boolean paired;

  private Tier(int level, boolean paired)
  {
    this.level = level;
    this.paired = paired;
  }

  public boolean covers(Tier tier)
  {
    // Since && binds before ||, a tier covers every higher level, and covers its own level only
    // when it is unpaired or is LEVEL_9_PAIRED.
    return level < tier.level || (!paired || LEVEL_9_PAIRED == this) && level == tier.level;
  }

  public Tier next()
  {
    // An unpaired tier steps up one index, so LEVEL_10 lands on TIERS[11], which is
    // LEVEL_10_PAIRED. A paired tier returns itself.
    return !paired ? TIERS[level + 1] : this;
  }

  public Tier previous()
  {
    if (paired)
    {
      // For LEVEL_10_PAIRED this is LEVEL_9_PAIRED, which is paired, so the result falls back to
      // LEVEL_0.
      Tier tier = TIERS[level - 1];
      return tier.paired ? LEVEL_0 : tier;
    }
    return this;
  }

  public static final Tier[] TIERS = {LEVEL_0, LEVEL_1_PAIRED, LEVEL_2, LEVEL_3_PAIRED, LEVEL_4, LEVEL_5_PAIRED, LEVEL_6, LEVEL_7_PAIRED, LEVEL_8, LEVEL_9_PAIRED, LEVEL_10, LEVEL_10_PAIRED};
}
