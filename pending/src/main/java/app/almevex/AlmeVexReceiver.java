/*
 * Listens for local broadcasts about a replacement ad (dismiss, rewarded, impression) and forwards
 * each one as an event on the listener's event bus. register must run before broadcasts can
 * arrive; it stores the context and registers all three actions through the broadcast helper.
 * Broadcasts whose identifier extra differs from the one given at construction are ignored. A
 * dismiss emits AdClosed, clears the bus listener and unregisters this receiver, so no further
 * events arrive after that.
 */
package app.almevex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.model.Payload;

import app.layout.measure2.ListenerHolder;

import app.ads3.AdClosed;
import app.ads3.AdImpression;
import app.ads3.OnAdRewarded;

import app.events.EventBus;

import timber.log.Timber;

import app.text.StringBuilderUtils;

import app.broadcast.BroadcastHelper;

public final class AlmeVexReceiver extends BroadcastReceiver {
   public static final int $stable;
   public Context context;
   public IntentFilter filter;
   public final ListenerHolder listener;
   /**
    * Compared with the "broadcast_identifier" extra; a missing extra reads as -1.
    */
   public final long broadcastIdentifier;

   static {
      $stable = 0;
   }

   public AlmeVexReceiver(ListenerHolder var1, long var2) {
      this.listener = var1;
      this.broadcastIdentifier = var2;
      this.filter = new IntentFilter();
   }

   public final void register(Context var1) {
      this.context = var1;
      // Each call builds a fresh filter, replacing the empty one created by the constructor.
      IntentFilter var2 = new IntentFilter();
      this.filter = var2;
      var2.addAction("kr.landebex.solroro.core.ads.action.replaced.dismiss");
      this.filter.addAction("kr.landebex.solroro.core.ads.action.replaced.rewarded");
      this.filter.addAction("kr.landebex.solroro.core.ads.action.replaced.impression");
      BroadcastHelper.instance(var1).register(this, this.filter);
   }

   @Override
   public final void onReceive(Context var1, Intent var2) {
      if (var2 != null) {
         long var9 = var2.getLongExtra("broadcast_identifier", -1L);
         // Only broadcasts sent for this receiver's ad are handled.
         if (this.broadcastIdentifier == var9) {
            Timber.Tree var3 = Timber.Forest;
            var3.d(StringBuilderUtils.concat("onReceive ", var2.getAction()));
            String var11 = var2.getAction();
            if (var11 != null) {
               ListenerHolder var8;
               Payload var13;
               OnAdRewarded var14;
               // The switch on hashCode only narrows the choice; each case still checks equals, so
               // a different action with the same hash is ignored.
               switch (var11.hashCode()) {
                  case -913402761:
                     if (var11.equals("kr.landebex.solroro.core.ads.action.replaced.dismiss")) {
                        var8 = this.listener;
                        var8.getClass();
                        var3.d("AlmeVex onAdClosed");
                        AdClosed var6 = AdClosed.INSTANCE;
                        EventBus var12 = (EventBus)var8.bus;
                        var12.emit(var6);
                        // The close event is emitted before the listener is cleared, so
                        // subscribers still receive it.
                        var12.setListener(null);
                        var1 = this.context;
                        // The context is null only if register was never called, in which case
                        // there is nothing to unregister.
                        if (var1 != null) {
                           BroadcastHelper.instance(var1).unregister(this);
                        }
                     }
                     break;
                  case 1203358972:
                     if (var11.equals("kr.landebex.solroro.core.ads.action.replaced.impression")) {
                        var8 = this.listener;
                        var8.getClass();
                        var3.d("AlmeVex onAdImpression");
                        AdImpression var7 = AdImpression.INSTANCE;
                        EventBus var5 = (EventBus)var8.bus;
                        var5.emit(var7);
                     }
                     break;
                  case 1227466689:
                     if (var11.equals("kr.landebex.solroro.core.ads.action.replaced.rewarded")) {
                        var13 = Payload.Replaced;
                        var8 = this.listener;
                        var8.getClass();
                        var3.d("AlmeVex onAdRewarded");
                        // The rewarded event always carries Payload.Replaced.
                        var14 = new OnAdRewarded(var13);
                        ((EventBus)var8.bus).emit(var14);
                     }
               }
            }
         }
      }

   }
}
