/*
 * Cancellation handle whose a() calls removeCallbacks with the stored task on the handler held by
 * MainHandlerHolder.
 */
package app.concurrency;

import app.coroutines.t0_2;

public final class HandlerCancellable implements t0_2 {
  public final MainHandlerHolder handler;
  public final Runnable task;

  public HandlerCancellable(MainHandlerHolder handler, Runnable task) {
    this.handler = handler;
    this.task = task;
  }

  @Override
  public final void a() {
    handler.handler.removeCallbacks(task);
  }
}
