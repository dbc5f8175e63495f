package app.notices;

import app.compose.util.ComposableLambda;

/**
 * Created once in the static initializer, so every use shares this instance.
 */
public abstract class NoticesComposables {
    public static final ComposableLambda noticesLambda;

    static {
        NoticesContent content = NoticesContent.INSTANCE;
        noticesLambda = new ComposableLambda(-823511663, content, false);
    }
}
