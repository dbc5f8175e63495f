/*
 * A continuation for MappingCollector.emit that stores the value it resumes with and re-enters
 * emit with a null value and itself.
 */
package app.user;

import app.coroutines2.Continuation2;

public final class EmitContinuation3 extends og.c_2 {

   public Object result;
   public int resultState;
   public final MappingCollector owner;

   public EmitContinuation3(MappingCollector mappingCollector, Continuation2 continuation) {
      super(continuation);
      this.owner = mappingCollector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the sign bit is set; the lower 31 bits of resultState stay unchanged.
      this.resultState |= Integer.MIN_VALUE;
      return this.owner.emit((Object)null, this);
   }
}
