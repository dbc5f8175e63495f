/*
 * Builds two composable lambdas once, at class load, around the badge title content and the empty
 * badge content, and shares them as constants.
 */
package app.badge;

import app.compose.util.ComposableLambda;

public abstract class BadgeComposables {
   public static final ComposableLambda BADGE_TITLE;
   public static final ComposableLambda EMPTY_BADGE_CONTENT;

   static {
      ComposableLambda badgeTitle = new ComposableLambda(222025230, BadgeSheetComposable.BADGE_TITLE, false);
      BADGE_TITLE = badgeTitle;
      ComposableLambda emptyBadgeContent = new ComposableLambda(296330169, EmptyBadgeContent.INSTANCE, false);
      EMPTY_BADGE_CONTENT = emptyBadgeContent;
   }
}
