/*
 * Shared size constants: padding 6, text size 14 and corner radius 12.
 */
package app.theme3;

public abstract class Dimens {
   public static final float defaultPadding = 6F;
   public static final float defaultTextSize = 14F;
   public static final float CornerRadius = 12F;
}
