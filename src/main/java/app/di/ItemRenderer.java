/*
 * Shared stateless Function3 whose invoke casts its arguments to a back stack entry, a Composer
 * and a Number, then returns Unit.
 */
package app.di;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Empty composable content taking a back stack entry.
public final class ItemRenderer implements Function3 {
    public static final ItemRenderer INSTANCE = new ItemRenderer();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A wrong argument type throws ClassCastException here before anything else runs.
        androidx.navigation.NavBackStackEntry navBackStackEntry = (androidx.navigation.NavBackStackEntry) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        return Unit.INSTANCE;
    }
}
