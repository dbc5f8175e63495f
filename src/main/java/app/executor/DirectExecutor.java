/*
 * Executor that runs each task synchronously on the calling thread; INSTANCE is shared.
 */
package app.executor;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable runnable) {
        // Exceptions from the task propagate to the caller of execute.
        runnable.run();
    }
}
