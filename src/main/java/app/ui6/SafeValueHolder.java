/*
 * Gives composable code the NavController's current back stack entry, remembered across
 * recompositions and replaced by a caller-supplied default when no entry can be read.
 */
package app.ui6;

import androidx.compose.runtime.Composer;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class SafeValueHolder {

    public final NavController source;

    public SafeValueHolder(NavController source) {
        this.source = source;
    }

    /**
     * Remembers the current back stack entry, keyed on the observed entry, and falls back to the
     * given default when the entry cannot be read.
     */
    public final NavBackStackEntry resolve(NavBackStackEntry entryParam, final Composer composer) {
        Object fallback = entryParam;
        Intrinsics.checkNotNullParameter(entryParam, "default");
        final Composer composerImpl = composer;
        composerImpl.startReplaceableGroup(-696226662);
        final NavController navController = source;
        NavBackStackEntry observed = navController.getCurrentBackStackEntry();
        composerImpl.startReplaceableGroup(1157296644);
        // changed(observed) is what invalidates the remembered value: a different current entry,
        // or the first composition when nothing is remembered yet, forces a fresh read.
        boolean changed = composerImpl.changed(observed);
        Object remembered = composerImpl.rememberedValue();
        if (changed || remembered == Composer.Companion.getEmpty()) {
            Object value;
            try {
                value = navController.getCurrentBackStackEntry();
                // checkNotNull throws on a null entry; the catch turns that, or any other
                // throwable from the read, into a Result failure, so a missing entry yields the
                // default instead of crashing.
                Intrinsics.checkNotNull(value);
            } catch (Throwable th) {
                value = ResultKt.createFailure(th);
            }
            remembered = (NavBackStackEntry) (!(value instanceof Result.Failure) ? value : fallback);
            composerImpl.updateRememberedValue(remembered);
        }
        // Groups must close in reverse order of opening: the inner group wraps only the remember
        // step and the outer one the whole call.
        composerImpl.endReplaceableGroup();
        entryParam = (NavBackStackEntry) remembered;
        composerImpl.endReplaceableGroup();
        return entryParam;
    }
}
