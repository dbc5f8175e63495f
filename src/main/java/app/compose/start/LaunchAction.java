/*
 * A no-argument action that launches the block in the given scope each time it is invoked, wrapped
 * in a new SingleShotBlock. It returns Unit without waiting, so repeated invokes start separate
 * coroutines.
 */
package app.compose.start;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class LaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Function1 block;

    public LaunchAction(CoroutineScope coroutineScope, Function1 block, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.block = block;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and any other value, negatives included, both run block through SingleShotBlock
        // (the compiled BlockTask and SecondaryBlockTask), launched with the same arguments.
        switch (this.kind) {
            case 0:
                {
                    // A new wrapper is made per invoke, so two invokes produce two independent
                    // tasks, not a shared one.
                    SingleShotBlock task = new SingleShotBlock(this.block);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                    return Unit.INSTANCE;
                }
            default:
                {
                    SingleShotBlock task = new SingleShotBlock(this.block);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                    return Unit.INSTANCE;
                }
        }
    }
}
