/*
 * Builds one composable lambda from ScreenSlots.InfoPromptB once and serves it through getLambda4.
 * The static block builds a second lambda for ScreenSlots.ContactFooter.
 */
package app.goodsreturn;

import app.ui.content.ScreenSlots;

import kr.landebex.solroro.extension.ui.UiExtensionsKt;

public abstract class ComposableSingletons {
   public static final r0.b_2 lambda = UiExtensionsKt.composableLambda(-667200435, ScreenSlots.InfoPromptB, false);

   static {
      // this lambda instance is created but not kept
      UiExtensionsKt.composableLambda(-636598515, ScreenSlots.ContactFooter, false);
   }

   public static r0.b_2 getLambda4() {
      return lambda;
   }
}
