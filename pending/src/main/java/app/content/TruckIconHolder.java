package app.content;

import app.compose.util.ComposableLambda;

public abstract class TruckIconHolder {
    /**
     * Single shared composable for the truck icon. The int is its fixed key.
     */
    public static final ComposableLambda truckIconLambda = new ComposableLambda(299690746, ContentRenderer.truckIconBlock, false);
}
