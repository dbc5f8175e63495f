package app.compose.start;

import core.UnitValue;

import app.coroutines.CoroutineBuilders;
import coroutines.TaskScope;

import functions.NoArgFunction;

import kotlin.jvm.functions.Function1;

import tasks.SecondaryBlockTask;

/**
 * Launches block in scope as a new task. kind picks the task wrapper and is fixed at construction.
 */
public final class LaunchAction implements NoArgFunction {
    public final int kind;
    public final TaskScope scope;
    public final Function1 block;

    public LaunchAction(TaskScope coroutineScope, Function1 function1, int kind) {
        this.kind = kind;
        this.scope = coroutineScope;
        this.block = function1;
    }

    @Override
    public final Object invoke() {
        // Kind 0 uses BlockTask, and any other value, negatives included, uses SecondaryBlockTask.
        // Both branches launch with the same arguments.
        switch (this.kind) {
            case 0:
                {
                    BlockTask task = new BlockTask(this.block, null);
                    CoroutineBuilders.launchTask(this.scope, null, null, task, 3);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    SecondaryBlockTask task = new SecondaryBlockTask(this.block, null);
                    CoroutineBuilders.launchTask(this.scope, null, null, task, 3);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
