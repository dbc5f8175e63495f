package app.community7;

import app.compose.util.ComposableLambda;

public abstract class EditInfoLambdas {
    /**
     * One shared instance wrapping EditInfoContent, reused across compositions.
     */
    public static final ComposableLambda lambda = new ComposableLambda(-1528851962, EditInfoContent.instance, false);
}
