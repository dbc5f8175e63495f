package app.content;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TruckIconAltHolder {
    /**
     * Single shared composable for the alternate truck icon. The int is its fixed key.
     */
    public static final ComposableLambdaImpl truckIconAltLambda = new ComposableLambdaImpl(-987372953, false, ContentRenderer.truckIconAltBlock);
}
