/*
 * Holds one composable lambda, created once when the class loads, that wraps
 * TitleContentLambda.instance with a fixed key and a false flag.
 */
package app.billing;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableHolder {
   public static final ComposableLambda titleContent;

   static {
      titleContent = ComposableLambdaKt.composableLambdaInstance(-397470625, false, TitleContentLambda.instance);
   }
}
