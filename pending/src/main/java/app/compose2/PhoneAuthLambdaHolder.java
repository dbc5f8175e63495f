package app.compose2;

import app.compose.util.ComposableLambda;

public abstract class PhoneAuthLambdaHolder {
    /**
     * Shared wrapper around PopupTextContent.AMOUNT_TEXT, built once when the class loads.
     */
    public static final ComposableLambda lambda = new ComposableLambda(377361736, PopupTextContent.AMOUNT_TEXT, false);
}
