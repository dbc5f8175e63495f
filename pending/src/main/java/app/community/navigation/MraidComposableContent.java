/*
 * Builds the body of one navigation destination from the animated content scope, the back stack
 * entry and the composer. Each of eleven captured dependencies is wrapped with that entry into a
 * callback object. Each wrapper is cached in the composer's remembered values. The wrappers are
 * then handed, with contentRenderer, to CommunityScreenHelpers.communityScreen. All eleven reads
 * happen inside one group opened with key -1633490746 and closed before the screen call. The
 * dismiss wrapper is a ConditionalActionRunnable, so dismiss runs only while the entry is resumed;
 * the other wrappers are lambda classes picked by numeric id.
 */
package app.community.navigation;

import app.animation.AnimatedContentScope;
import app.artist.navigation.StringNavAdapter;
import app.artist.navigation.TransferNavAdapter;
import app.navigation.actions.StoreNavigationAdapter;

import callbacks.EntryCallbackLambda;

import com.moloco.sdk.a2_2;

import compose.runtime.internal.ComposerDefaults;
import compose.runtime.internal.ComposerHandle;
import compose.runtime.internal.EmptyMarker;

import core.Unit;

import functions.ComposableInvoker4;
import functions.ComposeFunction3;
import functions.Function0;
import functions.SuspendFunction2;

import groups.GroupHelpers;

import handlers.EntryHandlerLambda;

import kotlin.jvm.functions.Function1;

import listeners.EntryListenerLambda;

import navigation.NavBackStackEntry;

import runnables.EntryRunnableLambda;

import screens.CommunityScreenHelpers;

/**
 * All twelve fields are final and set once in the constructor, so for a given instance only the
 * entry and the composer can differ between passes.
 */
public final class MraidComposableContent implements ComposableInvoker4 {
    public final StoreNavigationAdapter onDismiss;
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.g_2 mraidBridge;
    public final StringNavAdapter onOpenAction;
    public final StringNavAdapter onCloseAction;
    public final StringNavAdapter onResizeAction;
    public final StringNavAdapter onExpandAction;
    public final ScreenStateHolder stateHolder;
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.g_2 mraidBridgeSecondary;
    public final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.g_2 mraidBridgeTertiary;
    public final TransferNavAdapter onPlayAction;
    public final BackNavigator backHandler;
    /**
     * Unlike the other eleven fields, contentRenderer is neither wrapped nor remembered; it goes
     * straight to communityScreen as its last callback argument.
     */
    public final Function1 contentRenderer;

    public MraidComposableContent(StoreNavigationAdapter onDismiss,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.g_2 mraidBridge,
            StringNavAdapter onOpenAction, StringNavAdapter onCloseAction, StringNavAdapter onResizeAction,
            StringNavAdapter onExpandAction, ScreenStateHolder stateHolder,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.g_2 mraidBridgeSecondary,
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.g_2 mraidBridgeTertiary,
            TransferNavAdapter onPlayAction, BackNavigator backHandler, Function1 contentRenderer) {
        this.onDismiss = onDismiss;
        this.mraidBridge = mraidBridge;
        this.onOpenAction = onOpenAction;
        this.onCloseAction = onCloseAction;
        this.onResizeAction = onResizeAction;
        this.onExpandAction = onExpandAction;
        this.stateHolder = stateHolder;
        this.mraidBridgeSecondary = mraidBridgeSecondary;
        this.mraidBridgeTertiary = mraidBridgeTertiary;
        this.onPlayAction = onPlayAction;
        this.backHandler = backHandler;
        this.contentRenderer = contentRenderer;
    }

    // Each callback is remembered per back stack entry and rebuilt only when its inputs change.
    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changedFlags) {
        // The four Object parameters are cast without checks. The caller must pass an
        // AnimatedContentScope, a NavBackStackEntry, a ComposerHandle and a Number, in that order,
        // or a ClassCastException follows.
        AnimatedContentScope contentScope = (AnimatedContentScope) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        ComposerHandle composerHandle = (ComposerHandle) composer;
        a2_2.q((Number) changedFlags, contentScope, "$this$composable", backStackEntry, "backStackEntry");
        // Opens the group that encloses all eleven remembered slots; endGroup below must close it
        // before communityScreen runs.
        composerHandle.startGroup(-1633490746);
        // Only the dismiss slot compares the entry with changedInstance directly. Every later slot
        // takes its entry flag from GroupHelpers.nextGroupChanged with the same key.
        boolean entryChanged = composerHandle.changedInstance(backStackEntry);
        StoreNavigationAdapter onDismiss = this.onDismiss;
        // The non-short-circuit | makes composerHandle.changed run on every pass, even when
        // entryChanged is already true. Each dependency check therefore happens once per pass.
        boolean dismissChanged = entryChanged | composerHandle.changed(onDismiss);
        Object dismissValue = composerHandle.rememberedValue();
        EmptyMarker empty = ComposerDefaults.EMPTY;
        // A stored value equal to ComposerDefaults.EMPTY counts as a change, so a wrapper is built
        // even when no input compared as changed.
        if (dismissChanged || dismissValue == empty) {
            // Id 0 reaches a branch that invokes onDismiss only if ScreenComponents.isResumed
            // returns true for this entry.
            dismissValue = new ConditionalActionRunnable(backStackEntry, onDismiss, 0);
            composerHandle.updateRememberedValue(dismissValue);
        }
        Function0 dismissAction = (Function0) dismissValue;
        boolean mraidEntryChanged = GroupHelpers.nextGroupChanged(composerHandle, false, -1633490746, backStackEntry);
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.g_2 mraidBridge = this.mraidBridge;
        boolean mraidChanged = mraidEntryChanged | composerHandle.changed(mraidBridge);
        Object mraidValue = composerHandle.rememberedValue();
        if (mraidChanged || mraidValue == empty) {
            // The three bridges use separate slots and EntryCallbackLambda ids 8, 9 and 10, so a
            // change to one bridge rebuilds only its own wrapper.
            mraidValue = new EntryCallbackLambda(8, backStackEntry, mraidBridge);
            composerHandle.updateRememberedValue(mraidValue);
        }
        // Each cast must match what the wrapper class implements; a mismatch throws
        // ClassCastException here, before communityScreen is reached.
        SuspendFunction2 mraidCallback = (SuspendFunction2) mraidValue;
        boolean openEntryChanged = GroupHelpers.nextGroupChanged(composerHandle, false, -1633490746, backStackEntry);
        StringNavAdapter onOpenAction = this.onOpenAction;
        boolean openChanged = openEntryChanged | composerHandle.changed(onOpenAction);
        Object openValue = composerHandle.rememberedValue();
        if (openChanged || openValue == empty) {
            openValue = new EntryListenerLambda(27, backStackEntry, onOpenAction);
            composerHandle.updateRememberedValue(openValue);
        }
        Function1 openCallback = (Function1) openValue;
        boolean closeEntryChanged = GroupHelpers.nextGroupChanged(composerHandle, false, -1633490746, backStackEntry);
        StringNavAdapter onCloseAction = this.onCloseAction;
        boolean closeChanged = closeEntryChanged | composerHandle.changed(onCloseAction);
        Object closeValue = composerHandle.rememberedValue();
        if (closeChanged || closeValue == empty) {
            closeValue = new EntryListenerLambda(28, backStackEntry, onCloseAction);
            composerHandle.updateRememberedValue(closeValue);
        }
        Function1 closeCallback = (Function1) closeValue;
        boolean resizeEntryChanged = GroupHelpers.nextGroupChanged(composerHandle, false, -1633490746, backStackEntry);
        StringNavAdapter onResizeAction = this.onResizeAction;
        boolean resizeChanged = resizeEntryChanged | composerHandle.changed(onResizeAction);
        Object resizeValue = composerHandle.rememberedValue();
        if (resizeChanged || resizeValue == empty) {
            resizeValue = new EntryListenerLambda(29, backStackEntry, onResizeAction);
            composerHandle.updateRememberedValue(resizeValue);
        }
        Function1 resizeCallback = (Function1) resizeValue;
        boolean expandEntryChanged = GroupHelpers.nextGroupChanged(composerHandle, false, -1633490746, backStackEntry);
        StringNavAdapter onExpandAction = this.onExpandAction;
        boolean expandChanged = expandEntryChanged | composerHandle.changed(onExpandAction);
        Object expandValue = composerHandle.rememberedValue();
        if (expandChanged || expandValue == empty) {
            // Expand is wrapped by EntryRouteLambda with id 0 rather than by another
            // EntryListenerLambda id, yet it is cast to Function1 like open, close and resize.
            expandValue = new EntryRouteLambda(0, backStackEntry, onExpandAction);
            composerHandle.updateRememberedValue(expandValue);
        }
        Function1 expandCallback = (Function1) expandValue;
        boolean stateEntryChanged = GroupHelpers.nextGroupChanged(composerHandle, false, -1633490746, backStackEntry);
        ScreenStateHolder stateHolder = this.stateHolder;
        boolean stateChanged = stateEntryChanged | composerHandle.changed(stateHolder);
        Object stateValue = composerHandle.rememberedValue();
        if (stateChanged || stateValue == empty) {
            // The state holder and the play action both use EntryHandlerLambda, with ids 6 and 5,
            // and both results are cast to ComposeFunction3.
            stateValue = new EntryHandlerLambda(6, backStackEntry, stateHolder);
            composerHandle.updateRememberedValue(stateValue);
        }
        ComposeFunction3 stateContent = (ComposeFunction3) stateValue;
        boolean secondaryEntryChanged = GroupHelpers.nextGroupChanged(composerHandle, false, -1633490746, backStackEntry);
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.g_2 mraidBridgeSecondary = this.mraidBridgeSecondary;
        boolean secondaryChanged = secondaryEntryChanged | composerHandle.changed(mraidBridgeSecondary);
        Object secondaryValue = composerHandle.rememberedValue();
        if (secondaryChanged || secondaryValue == empty) {
            secondaryValue = new EntryCallbackLambda(9, backStackEntry, mraidBridgeSecondary);
            composerHandle.updateRememberedValue(secondaryValue);
        }
        SuspendFunction2 secondaryCallback = (SuspendFunction2) secondaryValue;
        boolean tertiaryEntryChanged = GroupHelpers.nextGroupChanged(composerHandle, false, -1633490746, backStackEntry);
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.g_2 mraidBridgeTertiary = this.mraidBridgeTertiary;
        boolean tertiaryChanged = tertiaryEntryChanged | composerHandle.changed(mraidBridgeTertiary);
        Object tertiaryValue = composerHandle.rememberedValue();
        if (tertiaryChanged || tertiaryValue == empty) {
            tertiaryValue = new EntryCallbackLambda(10, backStackEntry, mraidBridgeTertiary);
            composerHandle.updateRememberedValue(tertiaryValue);
        }
        SuspendFunction2 tertiaryCallback = (SuspendFunction2) tertiaryValue;
        boolean playEntryChanged = GroupHelpers.nextGroupChanged(composerHandle, false, -1633490746, backStackEntry);
        TransferNavAdapter onPlayAction = this.onPlayAction;
        boolean playChanged = playEntryChanged | composerHandle.changed(onPlayAction);
        Object playValue = composerHandle.rememberedValue();
        if (playChanged || playValue == empty) {
            playValue = new EntryHandlerLambda(5, backStackEntry, onPlayAction);
            composerHandle.updateRememberedValue(playValue);
        }
        ComposeFunction3 playContent = (ComposeFunction3) playValue;
        boolean backEntryChanged = GroupHelpers.nextGroupChanged(composerHandle, false, -1633490746, backStackEntry);
        BackNavigator backHandler = this.backHandler;
        boolean backChanged = backEntryChanged | composerHandle.changed(backHandler);
        Object backValue = composerHandle.rememberedValue();
        if (backChanged || backValue == empty) {
            // Back uses EntryRunnableLambda id 24 and is cast to Function0, the same shape as the
            // dismiss wrapper.
            backValue = new EntryRunnableLambda(24, backStackEntry, backHandler);
            composerHandle.updateRememberedValue(backValue);
        }
        Function0 backAction = (Function0) backValue;
        // rememberedValue takes no key, so each read is matched to its stored value by its place
        // in this sequence. Adding, removing or reordering a slot above shifts every later one.
        composerHandle.endGroup(false);
        // Arguments are positional: four nulls, then dismiss, bridge, open, close, resize, expand,
        // state, secondary, tertiary, play, back and contentRenderer, then the composer and 0.
        // Swapping two callbacks of the same type would still compile but change behavior.
        CommunityScreenHelpers.communityScreen(null, null, null, null, dismissAction, mraidCallback, openCallback,
                closeCallback, resizeCallback, expandCallback, stateContent, secondaryCallback, tertiaryCallback,
                playContent, backAction, contentRenderer, composerHandle, 0);
        return Unit.INSTANCE;
    }
}
