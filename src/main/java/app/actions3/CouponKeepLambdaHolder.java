/*
 * Wraps the shared CouponKeepLambda instance once, at class load, as a composable lambda with key
 * -1901784288 and tracking off.
 */
package app.actions3;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CouponKeepLambdaHolder {
    public static final ComposableLambda lambda = ComposableLambdaKt.composableLambdaInstance(-1901784288, false, CouponKeepLambda.INSTANCE);
}
