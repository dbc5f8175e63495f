/*
 * Saved thread-local state for one context: values and threadLocalElements have the length given
 * to the constructor, and index is a cursor into both.
 */
package app.coroutines3;

import app.coroutine.core.Context;

public final class ThreadContextSnapshot {
   public final Context context;

   public int index;
   public final Object[] values;
   public final ThreadLocalElement[] threadLocalElements;

   public ThreadContextSnapshot(int var1, Context var2) {
      this.context = var2;
      this.values = new Object[var1];
      this.threadLocalElements = new ThreadLocalElement[var1];
   }
}
