/*
 * Coroutine that runs in its own context and hands its final result to a delegate continuation.
 * dispatchResume resumes the delegate through its dispatcher, while afterResume resumes it
 * directly on the current thread; both unwrap the result first.
 */
package app.coroutines3;

import app.continuation.StackFrame;
import app.coroutine.core.Context;
import app.coroutine.core.Continuation2;
import app.coroutines.CoroutineBuilders;
import app.coroutines.CoroutineImpl;
import app.ui.components.ComponentsKt;

public class DelegatedContinuation extends CoroutineImpl implements StackFrame {
   public final Continuation2 delegate;

   public DelegatedContinuation(Continuation2 var1, Context var2) {
      super(var2, true, true);
      this.delegate = var1;
   }

   @Override
   public final boolean isDelegated() {
      return true;
   }

   public void onCancel() {
   }

   @Override
   public final StackFrame getCallerFrame() {
      StackFrame var1;
      // Stack-frame walking continues into the delegate only when the delegate is itself a frame;
      // otherwise the chain ends here.
      if (this.delegate instanceof StackFrame) {
         var1 = (StackFrame)this.delegate;
      } else {
         var1 = null;
      }

      return var1;
   }

   @Override
   public void dispatchResume(Object var1) {
      // Intercepting the delegate routes the resume through its dispatcher, and the cancellable
      // form lets a cancelled delegate see that cancellation.
      Continuation2 var3 = ComponentsKt.intercepted(this.delegate);
      DispatchedContinuationKt.resumeCancellableWith(CoroutineBuilders.unwrap(var1), var3);
   }

   @Override
   public void afterResume(Object var1) {
      this.delegate.resumeWith(CoroutineBuilders.unwrap(var1));
   }
}
