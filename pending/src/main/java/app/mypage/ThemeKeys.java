/*
 * Creates three composable lambdas at class load, each keyed by a fixed number and wrapping popup
 * content from PopupContentLambda or RewardPopupContent, and exposes them as shared constants.
 */
package app.mypage;

import app.compose.util.ComposableLambda;

public abstract class ThemeKeys {
   public static final ComposableLambda primaryKey;
   public static final ComposableLambda accentKey;
   public static final ComposableLambda surfaceKey;

   static {
      primaryKey = new ComposableLambda(-1610805171, PopupContentLambda.ARROW_CONTENT, false);
      accentKey = new ComposableLambda(-756175322, RewardPopupContent.OPEN_PACKAGE, false);
      surfaceKey = new ComposableLambda(-1009670633, PopupContentLambda.ONE_BUTTON, false);
   }
}
