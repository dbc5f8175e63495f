/*
 * Creates, once at class load, the composable lambda that draws the badge sheet popup title.
 */
package app.badge;

import app.compose.util.ComposableLambda;

public abstract class BadgeSheetComposables {
   public static final ComposableLambda POPUP_TITLE;

   static {
      ComposableLambda popupTitle = new ComposableLambda(-1099093151, BadgeSheetComposable.POPUP_TITLE, false);
      POPUP_TITLE = popupTitle;
   }
}
