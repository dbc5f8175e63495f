/*
 * Looks up navigation back stack entries from composable code and remembers each result in the
 * composition. Each method opens replaceable groups, reads the remembered slot, and recomputes
 * only when the watched key has changed or nothing has been stored yet. Any exception from the
 * navigation controller becomes a Result failure, and the caller's fallback entry is remembered
 * instead. The group starts and ends must stay paired and in this order so that the composer's
 * slots line up across recompositions.
 */
package app.ui.navigation;


import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Result;

import androidx.compose.runtime.Composer;

import kotlin.ResultKt;



/**
 * Resolves back stack entries inside a composition and remembers them. When
 * the lookup fails, the given {@code keyBackStackEntry} is used instead.
 */
public class BackStackEntryResolver {
    public final NavController navController;

    public BackStackEntryResolver(NavController navController2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(navController2, "navController");
        this.navController = navController2;
    }

    /**
     * The cache is keyed on the fallback entry, not on the route. A different route string passed
     * with the same fallback therefore reuses the remembered entry.
     */
    public final NavBackStackEntry getBackStackEntryForRoute(final NavBackStackEntry keyBackStackEntry, final String str, Composer composer) {
        NavBackStackEntry backStackEntry;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyBackStackEntry, "keyBackStackEntry");
        Composer composerImpl = composer;
        composerImpl.startReplaceableGroup(1058851236);
        composerImpl.startReplaceableGroup(1157296644);
        boolean changed = composerImpl.changed(keyBackStackEntry);
        Object rememberedValue = composerImpl.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            Object imm;
            try {
                // getBackStackEntry throws when no entry has this route, which sends control to
                // the fallback.
                imm = this.navController.getBackStackEntry(str);
            } catch (Throwable th) {
                imm = ResultKt.createFailure(th);
            }
            // For example, when the route is missing, imm is a Result.Failure, so
            // keyBackStackEntry is stored and returned.
            rememberedValue = (NavBackStackEntry) (!(imm instanceof Result.Failure) ? imm : keyBackStackEntry);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        composerImpl.endReplaceableGroup();
        backStackEntry = (NavBackStackEntry) rememberedValue;
        composerImpl.endReplaceableGroup();
        return backStackEntry;
    }

    /**
     * The cache is keyed on the controller's current entry, so a navigation that changes that
     * entry causes a fresh lookup on the next composition.
     */
    public final NavBackStackEntry getCurrentBackStackEntry(final NavBackStackEntry keyBackStackEntry, Composer composer) {
        NavBackStackEntry currentEntry;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyBackStackEntry, "keyBackStackEntry");
        Composer composerImpl = composer;
        composerImpl.startReplaceableGroup(-758633336);
        NavController navController2 = this.navController;
        NavBackStackEntry currentKey = navController2.getCurrentBackStackEntry();
        composerImpl.startReplaceableGroup(1157296644);
        boolean changed = composerImpl.changed(currentKey);
        Object rememberedValue = composerImpl.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            Object imm;
            try {
                imm = navController2.getCurrentBackStackEntry();
                // A null current entry throws here and is caught, so an empty back stack yields
                // keyBackStackEntry.
                kotlin.jvm.internal.Intrinsics.checkNotNull(imm);
            } catch (Throwable th) {
                imm = ResultKt.createFailure(th);
            }
            rememberedValue = (NavBackStackEntry) (!(imm instanceof Result.Failure) ? imm : keyBackStackEntry);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        composerImpl.endReplaceableGroup();
        currentEntry = (NavBackStackEntry) rememberedValue;
        // Closes the outer group opened at the start. Returning before this point would leave the
        // composer's groups unbalanced.
        composerImpl.endReplaceableGroup();
        return currentEntry;
    }
}
