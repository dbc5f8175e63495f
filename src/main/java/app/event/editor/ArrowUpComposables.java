/*
 * Creates, when the class loads, one shared composable lambda that wraps the ArrowUpIconContent
 * singleton under a fixed key.
 */
package app.event.editor;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ArrowUpComposables {
    public static final ComposableLambdaImpl arrowUpLambda;

    static {
        ArrowUpIconContent content = ArrowUpIconContent.INSTANCE;
        arrowUpLambda = new ComposableLambdaImpl(-1233224556, false, content);
    }
}
