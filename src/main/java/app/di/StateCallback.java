/*
 * Shared stateless Function4 whose invoke checks its arguments' types by casting and returns Unit
 * without emitting anything.
 */
package app.di;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

// Empty composable content taking a scope and a back stack entry.
public final class StateCallback implements Function4 {
    /**
     * Singleton wrapped by ComposableLambdaHolder's shared lambda.
     */
    public static final StateCallback INSTANCE = new StateCallback();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.animation.AnimatedContentScope animatedContentScope = (androidx.compose.animation.AnimatedContentScope) obj;
        androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        return Unit.INSTANCE;
    }
}
