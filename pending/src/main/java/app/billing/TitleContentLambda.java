package app.billing;

import app.common.Unit;
import app.community.ui4.CommunityScreensKt;
import app.functions.Lambda2;
import app.ui.compose5.SolroroText;
import compose.runtime.internal.Composer;
import kr.landebex.solroro.R;

/**
 * Composable body that shows the farm title text.
 */
public final class TitleContentLambda implements Lambda2 {
   public static final TitleContentLambda instance;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int mask = ((Number)changedArg).intValue() & 3;
      // Skips only when the low two changed bits equal 2 and the composer allows skipping.
      // Otherwise the title text is emitted.
      if (!(mask == 2 && composer.isSkipping())) {
         String value = CommunityScreensKt.stringResource(R.string.melmetia_title, composer);
         SolroroText.showText(value, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      } else {
         composer.skipCurrentGroup();
      }

      return Unit.INSTANCE;
   }

   static {
      instance = new TitleContentLambda();
   }
}
