/*
 * Composable callback for the terms content: variant 0 draws the agree-to-terms text from a string
 * resource, and any other variant draws nothing. Both branches skip to the group end when Compose
 * reports unchanged input and skipping is allowed.
 */
package app.terms;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kr.landebex.solroro.R;

import kotlin.Unit;



public final class TermsComposable implements Function2 {
   public static final TermsComposable AGREE_TO_TERMS = new TermsComposable(0);
   public static final TermsComposable EMPTY = new TermsComposable(1);
   public final int variant;

   public TermsComposable(int variant) {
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
            app.ui.compose5.TextBridge.text(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.agree_to_terms, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
         }

         return Unit.INSTANCE;
      }
      default: {
         // This branch emits no content either way; skipping only lets the composer jump past the
         // group.
         Composer composer = (Composer)composerArg;
         if((((Number)changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
