/*
 * Two-argument suspend lambda that receives each list from the news view model's flow and
 * publishes it to that model's stateLiveData.
 */
package app.news;

import app.galnenor.ui.ArtistSelectionScreenKt;
import ig.Unit;
import app.coroutines2.Continuation2;
import og.SuspendLambda;
import ug.Function2;

import java.util.List;

public final class NewsListCollector extends SuspendLambda implements Function2 {
   public Object list;
   public final NewsViewModel3 owner;

   public NewsListCollector(NewsViewModel3 owner, Continuation2 completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      NewsListCollector collector = new NewsListCollector(this.owner, completion);
      collector.list = value;
      return collector;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Each call builds a fresh collector that holds the list and runs its body at once with
      // Unit, so no list is stored on this instance.
      NewsListCollector collector = (NewsListCollector)this.create((List)value, (Continuation2)completion);
      Unit unit = Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The resumed result goes through throwIfResultFailed before the stored list is published.
      ArtistSelectionScreenKt.throwIfResultFailed(result);
      List list = (List)this.list;
      this.owner.stateLiveData.setValue(list);
      return Unit.INSTANCE;
   }
}
