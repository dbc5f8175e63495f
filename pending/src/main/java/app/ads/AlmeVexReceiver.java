package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.model.AdFormat;

import ads.AdClosedEvent;
import ads.AdRewardedEvent;
import ads.EventSinkHolder;

import nj.u_2;

/**
 * Turns broadcasts carrying a matching identifier into ad events on listener's sink.
 */
public final class AlmeVexReceiver extends BroadcastReceiver {
    public Context context;
    public final long identifier;
    public final EventSinkHolder listener;
    public IntentFilter filter = new IntentFilter();
    public static final int $stable = 0;

    public AlmeVexReceiver(EventSinkHolder eventSinkHolder, long identifier) {
        this.listener = eventSinkHolder;
        this.identifier = identifier;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // An intent without the extra reads as -1. It passes only if identifier is -1; all others
        // are ignored.
        if (intent != null && this.identifier == intent.getLongExtra("broadcast_identifier", -1L)) {
            jw.b_2 logger = jw.d_2.a;
            logger.a("onReceive " + intent.getAction());
            String action = intent.getAction();
            if (action != null) {
                int hashCode = action.hashCode();
                // The hash test only picks a branch and equals confirms the action, so a hash
                // clash does nothing.
                if (hashCode != -913402761) {
                    if (hashCode == 1227466689 && action.equals("kr.landebex.solroro.core.ads.action.replaced.rewarded")) {
                        EventSinkHolder eventSinkHolder = this.listener;
                        AdFormat adFormat = AdFormat.Replaced;
                        // The rewarded path ends here; the closing steps run only on dismiss.
                        logger.a("AlmeVex onAdRewarded");
                        ((u_2) eventSinkHolder.sink).q(new AdRewardedEvent(adFormat));
                        return;
                    }
                    return;
                }
                if (action.equals("kr.landebex.solroro.core.ads.action.replaced.dismiss")) {
                    EventSinkHolder eventSinkHolder2 = this.listener;
                    logger.a("AlmeVex onAdClosed");
                    u_2 sink = (u_2) eventSinkHolder2.sink;
                    sink.q(AdClosedEvent.INSTANCE);
                    sink.C(null);
                    // context must be set before dismiss for this last step to run; when it is
                    // null the step is skipped.
                    Context context2 = this.context;
                    if (context2 != null) {
                        d4.b_2.a(context2).d(this);
                    }
                }
            }
        }
    }
}
