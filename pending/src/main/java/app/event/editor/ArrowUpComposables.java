package app.event.editor;

import app.compose.util.ComposableLambda;

/**
 * Created once in the static initializer, so every use shares this instance.
 */
public abstract class ArrowUpComposables {
    public static final ComposableLambda arrowUpLambda;

    static {
        ArrowUpIconContent content = ArrowUpIconContent.INSTANCE;
        arrowUpLambda = new ComposableLambda(-1233224556, content, false);
    }
}
