/*
 * A two-argument render callback holding a label and a callback. Mode 0 renders
 * CommunityWriteNavigator.Content, and any other mode renders ComposeScreensKt.AuthProviderDialog,
 * each with the label, the callback and change flags computed from 1.
 */
package app.catalog;

import app.ui.common2.ComposeScreensKt;
import writepost.CommunityWriteNavigator;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModeCallbackLambda implements Function2 {
   // selects which composable is rendered
   public final int mode;
   public final String label;
   public final Function0 callback;

   public ModeCallbackLambda(String label, Function0 callback, int changed, int mode) {
      this.mode = mode;
      this.label = label;
      this.callback = callback;
   }

   public final Object invoke(Object p0, Object p1) {
      switch (this.mode) {
         case 0:
            // p0 must be a Composer; the Integer in p1 is cast and unboxed but not used.
            Composer it = (Composer)p0;
            ((Integer)p1).intValue();
            CommunityWriteNavigator.Content(this.label, this.callback, it, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
         default:
            it = (Composer)p0;
            ((Integer)p1).intValue();
            // Receives the same label and callback as the mode 0 branch, so only the rendered
            // composable differs.
            ComposeScreensKt.AuthProviderDialog(this.label, this.callback, it, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
      }
   }
}
