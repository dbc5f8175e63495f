/*
 * Holds one static ComposableLambda built by composableLambdaInstance from a fixed key, tracking
 * off and ContentRenderer.truckIconAltBlock.
 */
package app.content;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TruckIconAltHolder {
    public static final ComposableLambda truckIconAltLambda = ComposableLambdaKt.composableLambdaInstance(-987372953, false, ContentRenderer.truckIconAltBlock);
}
