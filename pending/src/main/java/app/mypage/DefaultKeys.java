/*
 * Builds composable lambdas once at class load, each pairing a fixed numeric key with
 * RewardPopupContent arrow content.
 */
package app.mypage;

import app.compose.util.ComposableLambda;

public abstract class DefaultKeys {
   public static final ComposableLambda defaultKey;

   static {
      defaultKey = new ComposableLambda(204262232, RewardPopupContent.ARROW_MEDIUM, false);
      new ComposableLambda(-1197862197, RewardPopupContent.ARROW_SMALL, false);
   }
}
