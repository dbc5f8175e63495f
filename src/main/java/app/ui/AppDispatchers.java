/*
 * Holds a composition local whose default value is computed through FindActivity when no value is
 * provided.
 */
package app.ui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class AppDispatchers {
    public static final ProvidableCompositionLocal dispatcher;

    static {
        FindActivity findActivity = FindActivity.INSTANCE;
        dispatcher = CompositionLocalKt.compositionLocalWithComputedDefaultOf(findActivity);
    }
}
