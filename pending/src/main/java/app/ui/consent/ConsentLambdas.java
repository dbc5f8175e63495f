package app.ui.consent;

import app.compose.util.ComposableLambda;

public abstract class ConsentLambdas {
    public static final ComposableLambda consentLambda;

    static {
        ConsentTextLambda consentTextLambda = ConsentTextLambda.instance;
        // Built once at class load, so every user of consentLambda shares this wrapper and its
        // key.
        consentLambda = new ComposableLambda(-791996943, consentTextLambda, false);
    }
}
