package app.compose.start;

import core.UnitValue;

import app.coroutines.CoroutineBuilders;
import coroutines.TaskScope;

import functions.NoArgFunction;

import kotlin.jvm.functions.Function1;

import compose.runtime.internal.ComposeState;

import tasks.SecondaryAlternateTask;
import tasks.SecondaryConfirmTask;

/**
 * Action that launches a confirm-style task in scope, but only when state reads true at the moment
 * of the call.
 */
public final class ConditionalLaunchAction implements NoArgFunction {
    public final int $kind;
    public final TaskScope $scope;
    public final ComposeState $state;
    public final NoArgFunction $onTrue;
    public final Function1 $block;

    /**
     * i selects the task: 0 ConfirmTask, 1 AlternateConfirmTask, 2 SecondaryConfirmTask, and any
     * other value SecondaryAlternateTask.
     */
    public ConditionalLaunchAction(TaskScope coroutineScope, ComposeState composeState, NoArgFunction function0, Function1 function1, int i) {
        this.$kind = i;
        this.$scope = coroutineScope;
        this.$state = composeState;
        this.$onTrue = function0;
        this.$block = function1;
    }

    @Override
    public final Object invoke() {
        // Each variant launches its task only while the state holds true
        switch (this.$kind) {
            case 0:
                // state is read on every invocation rather than at construction, so later changes
                // to it take effect. When it is false, nothing is launched and Unit is still
                // returned.
                if ((Boolean) this.$state.getValue()) {
                    // onTrue and block are handed to the task unchanged, and this action never
                    // calls them itself.
                    ConfirmTask task = new ConfirmTask(this.$onTrue, this.$block, null);
                    CoroutineBuilders.launchTask(this.$scope, null, null, task, 3);
                }
                return UnitValue.INSTANCE;
            case 1:
                if ((Boolean) this.$state.getValue()) {
                    AlternateConfirmTask task = new AlternateConfirmTask(this.$onTrue, this.$block, null);
                    CoroutineBuilders.launchTask(this.$scope, null, null, task, 3);
                }
                return UnitValue.INSTANCE;
            case 2:
                if ((Boolean) this.$state.getValue()) {
                    SecondaryConfirmTask task = new SecondaryConfirmTask(this.$onTrue, this.$block, null);
                    CoroutineBuilders.launchTask(this.$scope, null, null, task, 3);
                }
                return UnitValue.INSTANCE;
            default:
                if ((Boolean) this.$state.getValue()) {
                    SecondaryAlternateTask task = new SecondaryAlternateTask(this.$onTrue, this.$block, null);
                    CoroutineBuilders.launchTask(this.$scope, null, null, task, 3);
                }
                return UnitValue.INSTANCE;
        }
    }
}
