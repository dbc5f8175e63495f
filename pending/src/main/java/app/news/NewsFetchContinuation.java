/*
 * Continuation for NewsViewModel2.fetchNews. On resume it records the result, sets the top bit of
 * label and calls fetchNews again with itself. It returns the suspension marker unchanged, or
 * wraps any finished value in Result.
 */
package app.news;

import ig.Result;
import app.coroutines2.Continuation2;
import ng.CoroutineSingletons;
import og.ContinuationImpl;

public final class NewsFetchContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final NewsViewModel2 owner;

   public NewsFetchContinuation(NewsViewModel2 owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object value = NewsViewModel2.fetchNews(this.owner, null, 0, null, this);
      return value == CoroutineSingletons.COROUTINE_SUSPENDED?value:new Result(value);
   }
}
