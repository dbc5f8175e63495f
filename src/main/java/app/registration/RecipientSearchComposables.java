/*
 * Exposes one composable lambda, created once with a fixed key, that draws RecipientSearchContent.
 */
package app.registration;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class RecipientSearchComposables {
   public static final ComposableLambda searchTitle = ComposableLambdaKt.composableLambdaInstance(-585989941, false, RecipientSearchContent.INSTANCE);
}
