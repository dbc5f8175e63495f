/*
 * Stateless composable body, reached through INSTANCE, that draws the vote_schedule string
 * resource as a single text.
 */
package app.vote;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kr.landebex.solroro.R;

public final class VoteScheduleContent implements Function2 {
   public static final VoteScheduleContent INSTANCE = new VoteScheduleContent();

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      Composer composer = (Composer)composerArg;
      // With changed 2 or 6 (low bits 10) and a skipping composer, the previous output is kept;
      // any other low bits, such as 0 or 1, emit the text again.
      if ((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         String text = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.vote_schedule, composer, 0);
         app.ui.compose5.TextBridge.text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
      }

      return Unit.INSTANCE;
   }
}
