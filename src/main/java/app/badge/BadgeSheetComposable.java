/*
 * Composable callback shared by two constants that draws a title text from a string resource:
 * variant 0 the badge sheet popup title, any other variant the badge title. Each call skips its
 * content when Compose reports nothing changed and skipping is allowed; otherwise it loads the
 * string through the current composer and draws it.
 */
package app.badge;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kr.landebex.solroro.R;

import kotlin.Unit;



public final class BadgeSheetComposable implements Function2 {
   public static final BadgeSheetComposable POPUP_TITLE = new BadgeSheetComposable(0);
   public static final BadgeSheetComposable BADGE_TITLE = new BadgeSheetComposable(1);
   public final int variant;

   public BadgeSheetComposable(int variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      switch(this.variant) {
      case 0: {
         Composer composer = (Composer)composerArg;
         // Skip when the composer reports that nothing has changed.
         if((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            // stringResource reads through the composer, so the text follows the current
            // configuration's resources.
            app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.mybadge_badge_sheet_popup_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         // Same skip rule as the popup branch: the low two bits of changed equal to 2 mean the
         // arguments are unchanged.
         if((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.mybadge_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
