/*
 * One composable lambda, built once at class load with key 377361736 and tracking off, running
 * PopupTextContent.AMOUNT_TEXT.
 */
package app.compose2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PhoneAuthLambdaHolder {
    public static final ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(377361736, false, PopupTextContent.AMOUNT_TEXT);
}
