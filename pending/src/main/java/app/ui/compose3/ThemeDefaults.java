/*
 * Holds one shared composable lambda, built once when the class loads, that wraps
 * DefaultStyleContent.INSTANCE.
 */
package app.ui.compose3;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ThemeDefaults {
    public static final ComposableLambda DEFAULT_STYLE = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1808640018, false, DefaultStyleContent.INSTANCE);
}
