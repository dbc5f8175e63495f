/*
 * Holds one static ComposableLambda built around ContentRenderer.orderDetailsBlock, created when
 * the class is first loaded.
 */
package app.content;

import app.compose.util.ComposableLambda;

public abstract class OrderDetailsHolder {
    public static final ComposableLambda orderDetailsLambda = new ComposableLambda(-864493139, ContentRenderer.orderDetailsBlock, false);
}
