package app.ui.navigation;

import composer.ComposerEmpty;

import nav.BackStackEntry;
import nav.NavController;
import nav.NavController2;

import result.Failure;

import runtime.Composer;
import app.sets.ComposerImpl;

import app.galnenor.ui.ArtistSelectionScreenKt;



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
     * Only keyBackStackEntry is compared; a new str with the same key returns the entry already
     * remembered.
     */
    public final BackStackEntry getBackStackEntryForRoute(final BackStackEntry keyBackStackEntry, final String str, Composer composer) {
        BackStackEntry backStackEntry;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyBackStackEntry, "keyBackStackEntry");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each start here is paired with an end below; adding an early return would unbalance the
        // composer's groups.
        composerImpl.startReplaceableGroup(1058851236);
        composerImpl.startReplaceableGroup(1157296644);
        boolean changed = composerImpl.changed(keyBackStackEntry);
        Object rememberedValue = composerImpl.rememberedValue();
        if (changed || rememberedValue == ComposerEmpty.EMPTY) {
            Object imm;
            // Any throw from the lookup, such as a route not on the stack, is turned into a
            // failure and falls back to keyBackStackEntry.
            try {
                imm = this.navController.getBackStackEntry(str);
            } catch (Throwable th) {
                imm = ArtistSelectionScreenKt.failureOf(th);
            }
            rememberedValue = (BackStackEntry) (!(imm instanceof Failure) ? imm : keyBackStackEntry);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        composerImpl.endReplaceableGroup(false);
        backStackEntry = (BackStackEntry) rememberedValue;
        composerImpl.endReplaceableGroup(false);
        return backStackEntry;
    }

    public final BackStackEntry getCurrentBackStackEntry(final BackStackEntry keyBackStackEntry, Composer composer) {
        BackStackEntry currentEntry;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(keyBackStackEntry, "keyBackStackEntry");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(-758633336);
        NavController2 navController2 = this.navController;
        // The remembered entry is keyed on the current entry, so each navigation change triggers a
        // fresh lookup.
        BackStackEntry currentKey = (BackStackEntry) navController2.currentEntryState.getValue();
        composerImpl.startReplaceableGroup(1157296644);
        boolean changed = composerImpl.changed(currentKey);
        Object rememberedValue = composerImpl.rememberedValue();
        if (changed || rememberedValue == ComposerEmpty.EMPTY) {
            Object imm;
            // A throw from either call falls back to keyBackStackEntry instead of leaving the
            // composition.
            try {
                imm = navController2.requireCurrentEntry();
                AddressFormKt.requireNonNull(imm);
            } catch (Throwable th) {
                imm = ArtistSelectionScreenKt.failureOf(th);
            }
            rememberedValue = (BackStackEntry) (!(imm instanceof Failure) ? imm : keyBackStackEntry);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        composerImpl.endReplaceableGroup(false);
        currentEntry = (BackStackEntry) rememberedValue;
        composerImpl.endReplaceableGroup(false);
        return currentEntry;
    }
}
