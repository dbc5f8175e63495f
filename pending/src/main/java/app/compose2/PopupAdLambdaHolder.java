/*
 * One composable lambda, built once at class load with key -162744631 and tracking off, running
 * PopupTextContent.CONFIRM_BUTTON.
 */
package app.compose2;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class PopupAdLambdaHolder {

    public static final ComposableLambda lambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-162744631, false, PopupTextContent.CONFIRM_BUTTON);

}
