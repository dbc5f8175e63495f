/*
 * Resume state for NoticesRepository.getNotices, which it calls again with null, null, 0, null and
 * itself; a finished outcome is boxed in a Result.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.model2.NoticeCategory;
import app.runtime.Result;
import java.io.Serializable;

public final class ReportBuilderFirstContinuation extends ContinuationImpl {
   /**
    * Public slots for a Serializable, a NoticeCategory, a String, the repository and an int;
    * nothing in this class touches them.
    */
   public Serializable L$0;
   public NoticeCategory L$1;
   public String L$2;
   public NoticesRepository L$3;
   public int I$0;
   public Object result;
   public int label;
   public final NoticesRepository this$0;

   public ReportBuilderFirstContinuation(NoticesRepository repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      Object result = this.this$0.getNotices(null, null, 0, null, this);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
