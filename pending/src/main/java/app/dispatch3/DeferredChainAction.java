/*
 * Zero-argument action that launches a coroutine over an ArtistStore in the given scope and runs
 * callbacks around it; which constructor was used fixes the mode. Mode 0 launches a
 * SuspendingAwaitBlock and hands both callbacks to a GraphicsLayerAction that runs on completion.
 * Mode 1 calls first synchronously, launches SheetLambdaB, and runs only second on completion
 * through a SwitchingCallback.
 */
package app.dispatch3;

import kotlin.jvm.functions.Function0;

import app.coroutines.CoroutineScope;

import app.coroutines.CoroutineBuilders;

import app.ui.compose5.ArtistStore;

import app.badge.SwitchingCallback;

import app.checkout.SheetLambdaB;

import kotlin.Unit;

public final class DeferredChainAction implements Function0 {
    public final int mode;

    public final Function0 first;

    public final CoroutineScope scope;

    public final ArtistStore lock;

    public final Function0 second;

    public DeferredChainAction(CoroutineScope coroutineScope, ArtistStore artistStore, Function0 function0, Function0 function02) {
        super();
        this.mode = 0;
        this.scope = coroutineScope;
        this.lock = artistStore;
        this.first = function0;
        this.second = function02;
    }

    /**
     * This differs from the other constructor only in parameter order: a leading Function0 selects
     * mode 1, so swapping arguments changes behavior.
     */
    public DeferredChainAction(Function0 function0, CoroutineScope coroutineScope, ArtistStore artistStore, Function0 function02) {
        super();
        this.mode = 1;
        this.first = function0;
        this.scope = coroutineScope;
        this.lock = artistStore;
        this.second = function02;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                CoroutineBuilders.launch(this.scope, null, null, new SuspendingAwaitBlock(this.lock, null), 3).invokeOnCompletion(new GraphicsLayerAction(0, this.first, this.second));
                return Unit.INSTANCE;
            default:
                // In this mode the first callback runs before the job is even launched, not when
                // it completes.
                this.first.invoke();
                CoroutineBuilders.launch(this.scope, null, null, new SheetLambdaB(this.lock, null), 3).invokeOnCompletion(new SwitchingCallback(8, this.second));
                return Unit.INSTANCE;
        }
    }
}
