/*
 * Runs `producer` once for each step of the iterator taken from `flow` and passes each result to
 * `collector`. Calls on `database.e` with the same `transactionKey` bracket the whole loop.
 */
package app.mapping

import java.util.concurrent.Callable
import app.mapping.c0_2
import app.mapping.d_2

public class FlowEmitLoop(database: c0_2, transactionKey: d_2, flow: nj.k_2, producer: Callable<*>, collector: nj.k_2) {
   public final val database: c0_2
   public final val flow: nj.k_2
   public final val producer: Callable<*>
   public final val transactionKey: d_2
   public final val collector: nj.k_2

   init {
      this.database = database;
      this.transactionKey = transactionKey;
      this.flow = flow;
      this.producer = producer;
      this.collector = collector;
   }

   public suspend operator fun invoke(scope: lj.d0_2) {
      this.database.e.a(this.transactionKey);

      try {
         val iterator = this.flow.iterator();
         while (iterator.b()) {
            iterator.c();
            this.collector.x(this.producer.call());
         }
      } finally {
         // This runs in `finally`, so it is paired with the `e.a` call above even when
         // `producer.call` or `collector.x` throws.
         this.database.e.c(this.transactionKey);
      }

   }
}
