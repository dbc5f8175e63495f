/*
 * Holds one shared composable lambda that wraps the ConsentTextLambda singleton. It is built once,
 * during class initialization, with a fixed key and tracking turned off.
 */
package app.ui.consent;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ConsentLambdas {
    public static final ComposableLambda consentLambda;

    static {
        ConsentTextLambda consentTextLambda = ConsentTextLambda.instance;
        consentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-791996943, false, consentTextLambda);
    }
}
