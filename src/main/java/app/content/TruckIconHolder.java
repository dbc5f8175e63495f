package app.content;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TruckIconHolder {
    /**
     * Single shared composable for the truck icon. The int is its fixed key.
     */
    public static final ComposableLambdaImpl truckIconLambda = new ComposableLambdaImpl(299690746, false, ContentRenderer.truckIconBlock);
}
