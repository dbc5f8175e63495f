/*
 * Holds one static ComposableLambda wrapping ContentRenderer.truckIconBlock, created through
 * composableLambdaInstance with a fixed key and no tracking.
 */
package app.content;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TruckIconHolder {
    public static final ComposableLambda truckIconLambda = ComposableLambdaKt.composableLambdaInstance(299690746, false, ContentRenderer.truckIconBlock);
}
