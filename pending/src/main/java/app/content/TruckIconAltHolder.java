package app.content;

import app.compose.util.ComposableLambda;

public abstract class TruckIconAltHolder {
    /**
     * Single shared composable for the alternate truck icon. The int is its fixed key.
     */
    public static final ComposableLambda truckIconAltLambda = new ComposableLambda(-987372953, ContentRenderer.truckIconAltBlock, false);
}
