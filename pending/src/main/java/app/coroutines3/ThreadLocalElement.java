/*
 * Coroutine context element that puts a fixed value into a ThreadLocal while a coroutine runs.
 * updateThreadContext swaps the value in and returns the previous one, which the caller later
 * passes to restoreValue to undo the swap. As a context it contains only itself, so get and
 * minusKey match on the key built from its ThreadLocal.
 */
package app.coroutines3;

import app.compose.screens.ComposeUtilsKt;
import app.coroutine.core.Context;
import app.coroutine.core.ContextElement;
import app.coroutine.core.ContextKey;
import app.coroutine.core.EmptyContext;
import app.function.SuspendFunction2;

public final class ThreadLocalElement implements ContextElement {
   public final Object value;
   public final ThreadLocal threadLocal;
   public final ThreadLocalKey key;

   public ThreadLocalElement(Object var1, ThreadLocal var2) {
      this.value = var1;
      this.threadLocal = var2;
      this.key = new ThreadLocalKey(var2);
   }

   public final void restoreValue(Object var1) {
      this.threadLocal.set(var1);
   }

   public final Object updateThreadContext(Context var1) {
      ThreadLocal var3 = this.threadLocal;
      Object var2 = var3.get();
      var3.set(this.value);
      // The previous value, which may be null, is the one restoreValue expects back.
      return var2;
   }

   @Override
   public final Object fold(Object var1, SuspendFunction2 var2) {
      // A single element is folded by applying the operation once, with this element.
      return var2.invoke(var1, this);
   }

   @Override
   public final ContextElement get(ContextKey var1) {
      ThreadLocalKey var2 = this.key;
      Object var3 = this;
      if (!var2.equals(var1)) {
         var3 = null;
      }

      return (ContextElement)var3;
   }

   @Override
   public final ContextKey getKey() {
      return this.key;
   }

   @Override
   public final Context minusKey(ContextKey var1) {
      Context var2;
      if (this.key.equals(var1)) {
         // Removing its own key leaves the empty context; removing any other key leaves the
         // element unchanged.
         var2 = (Context)EmptyContext.INSTANCE;
      } else {
         var2 = (Context)this;
      }

      return var2;
   }

   @Override
   public final Context plus(Context var1) {
      return ComposeUtilsKt.plusCoroutineContext(this, var1);
   }

   @Override
   public final String toString() {
      StringBuilder var1 = new StringBuilder("ThreadLocal(value=");
      var1.append(this.value);
      var1.append(", threadLocal = ");
      var1.append(this.threadLocal);
      var1.append(')');
      return var1.toString();
   }
}
