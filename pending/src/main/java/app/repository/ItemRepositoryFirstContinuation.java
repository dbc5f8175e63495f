/*
 * Resume state for CurrenciesRepository.getPartnerCurrencies, which it calls again with only this
 * object; a finished outcome is boxed in a Result, while the suspension marker passes through.
 */
package app.repository;

import app.coroutines.ContinuationImpl;
import app.coroutines2.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.runtime.Result;
import java.util.Collection;
import java.util.Iterator;
import network2.NetworkOfferwall;

public final class ItemRepositoryFirstContinuation extends ContinuationImpl {
   /**
    * Public slots typed for the repository, a source collection, its iterator, one
    * NetworkOfferwall and a target collection; this class never reads or writes them.
    */
   public CurrenciesRepository L$0;
   public Collection L$1;
   public Iterator L$2;
   public NetworkOfferwall L$3;
   public Collection L$4;
   public Object result;
   public int label;
   public final CurrenciesRepository this$0;

   public ItemRepositoryFirstContinuation(CurrenciesRepository repository, Continuation2 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label |= Integer.MIN_VALUE;
      Object result = this.this$0.getPartnerCurrencies(this);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
   }
}
