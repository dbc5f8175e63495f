/*
 * Resume state for PodcastRepository.loadSection, which it calls again with a null first argument
 * and itself; a finished outcome is boxed in a Result.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.runtime.Result;
import java.util.Collection;
import java.util.Iterator;
import network2.NetworkAdReward;

public final class SyncManagerFirstContinuation extends ContinuationImpl {
   /**
    * Seven public slots, among them two Strings, an iterator and one NetworkAdReward;
    * invokeSuspend neither reads nor writes any of them.
    */
   public PodcastRepository L$0;
   public String L$1;
   public String L$2;
   public Collection L$3;
   public Iterator L$4;
   public NetworkAdReward L$5;
   public Collection L$6;
   public Object result;
   public int label;
   public final PodcastRepository this$0;

   public SyncManagerFirstContinuation(PodcastRepository repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Label keeps its low bits; only bit 31 is set.
      this.label |= Integer.MIN_VALUE;
      Object result = this.this$0.loadSection(null, this);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
