/*
 * A no-argument action that reads a boolean state when invoked and, only if it is true, launches a
 * coroutine in the given scope. The coroutine runs one of two task types built from the onTrue
 * callback and the block. invoke returns Unit at once and does not wait for the launched task, so
 * each invoke while the state is true starts another, possibly overlapping, task.
 */
package app.compose.start;

import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.State;

public final class ConditionalLaunchAction implements Function0 {
    /**
     * Kinds 0 and 2 take identical branches, as do kind 1 and every other value.
     */
    public final int $kind;
    public final CoroutineScope $scope;
    public final State $state;
    public final Function0 $onTrue;
    public final Function1 $block;

    /**
     * i selects the task: 0 and 2 PreActionRunner (the compiled ConfirmTask, SecondaryConfirmTask), 1 and
     * any other value PreActionDispatcher (AlternateConfirmTask, SecondaryAlternateTask).
     */
    public ConditionalLaunchAction(CoroutineScope coroutineScope, State composeState, Function0 onTrue, Function1 block, int kind) {
        this.$kind = kind;
        this.$scope = coroutineScope;
        this.$state = composeState;
        this.$onTrue = onTrue;
        this.$block = block;
    }

    @Override
    public final Object invoke() {
        // Each variant launches its task only while the state holds true
        switch (this.$kind) {
            case 0:
                // Unboxing the state value throws NullPointerException if the state holds null,
                // and a ClassCastException if it is not a Boolean.
                if ((Boolean) this.$state.getValue()) {
                    PreActionRunner task = new PreActionRunner(this.$onTrue, this.$block);
                    // An empty context keeps the scope's own context and dispatcher, and the
                    // default start schedules the task immediately.
                    BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                }
                return Unit.INSTANCE;
            case 1:
                if ((Boolean) this.$state.getValue()) {
                    PreActionDispatcher task = new PreActionDispatcher(this.$onTrue, this.$block);
                    BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                }
                return Unit.INSTANCE;
            case 2:
                if ((Boolean) this.$state.getValue()) {
                    PreActionRunner task = new PreActionRunner(this.$onTrue, this.$block);
                    BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                }
                return Unit.INSTANCE;
            default:
                if ((Boolean) this.$state.getValue()) {
                    PreActionDispatcher task = new PreActionDispatcher(this.$onTrue, this.$block);
                    BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                }
                return Unit.INSTANCE;
        }
    }
}
