/*
 * Resume state for PodcastRepository.loadItemsByType, holding public slots for a ModelItem, the
 * repository, two collections, an iterator and a SolroroLog.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.model2.ModelItem;
import app.runtime.Result;
import java.util.Collection;
import java.util.Iterator;
import network2.SolroroLog;

public final class SyncManagerThirdContinuation extends ContinuationImpl {
   public ModelItem L$0;
   public PodcastRepository L$1;
   public Collection L$2;
   public Iterator L$3;
   public SolroroLog L$4;
   public Collection L$5;
   public Object result;
   public int label;
   public final PodcastRepository this$0;

   public SyncManagerThirdContinuation(PodcastRepository repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      // The continuation goes fifth of the six arguments, after three zeros and a null and before
      // a trailing null; the outcome is boxed in a Result unless it is the marker.
      Object result = this.this$0.loadItemsByType(0, 0, 0, null, this, null);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
