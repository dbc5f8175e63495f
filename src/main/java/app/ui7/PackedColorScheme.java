/*
 * Immutable holder for four long values, primary, onPrimary, secondary and onSecondary, set once
 * by the constructor.
 */
package app.ui7;

public final class PackedColorScheme {
   public final long primary;
   public final long onPrimary;
   public final long secondary;
   public final long onSecondary;

   /**
    * All parameters are longs, so positional mix-ups compile silently.
    */
   public PackedColorScheme(long primary, long onPrimary, long secondary, long onSecondary, long surface, long onSurface, long background, long onBackground) {
      this.primary = primary;
      this.onPrimary = onPrimary;
      this.secondary = secondary;
      this.onSecondary = onSecondary;
   }
}
