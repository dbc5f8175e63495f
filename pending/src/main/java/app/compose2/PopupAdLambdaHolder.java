package app.compose2;

import app.compose.util.ComposableLambda;

public abstract class PopupAdLambdaHolder {

    /**
     * Shared wrapper around PopupTextContent.CONFIRM_BUTTON, built once when the class loads.
     */
    public static final ComposableLambda lambda = new ComposableLambda(-162744631, PopupTextContent.CONFIRM_BUTTON, false);

}
