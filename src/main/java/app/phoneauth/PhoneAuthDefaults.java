/*
 * Creates, once during class initialization, the ComposableLambda that wraps the PhoneAuthContent
 * singleton, and publishes it as defaultStyle.
 */
package app.phoneauth;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class PhoneAuthDefaults {
    public static final ComposableLambda defaultStyle;

    static {
        PhoneAuthContent phoneAuthContent = PhoneAuthContent.INSTANCE;
        defaultStyle = ComposableLambdaKt.composableLambdaInstance(257893499, false, phoneAuthContent);
    }
}
