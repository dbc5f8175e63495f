/*
 * Stateless composable body that shows the localized melmetia_title string through SolroroText,
 * shared through one static instance.
 */
package app.billing;

import kotlin.Unit;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import app.ui.rewards.RewardTabsContentKt;
import androidx.compose.runtime.Composer;
import kr.landebex.solroro.R;

public final class TitleContentLambda implements Function2 {
   public static final TitleContentLambda instance;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Only the two lowest changed bits are read: when they equal 2 and the composer is skipping,
      // the body skips to its group end; any other value, such as 0 or 1, draws the text.
      int mask = ((Number)changedArg).intValue() & 3;
      if (!(mask == 2 && composer.getSkipping())) {
         String value = StringResources_androidKt.stringResource(R.string.melmetia_title, composer, 0);
         RewardTabsContentKt.SolroroText(value, composer, 0);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   static {
      instance = new TitleContentLambda();
   }
}
