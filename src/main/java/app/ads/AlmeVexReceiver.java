/*
 * Turns local broadcasts that carry its own identifier into events on an EventSinkHolder. A
 * rewarded action sends an AdRewardedEvent for AdFormat.Replaced. A dismiss action sends
 * AdClosedEvent, closes the sink and unregisters the receiver. Other actions, and intents with a
 * different identifier, are ignored. Whoever registers the receiver must also set context for the
 * self-unregistering to happen.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.model.AdFormat;

import ads.AdClosedEvent;
import ads.AdRewardedEvent;
import ads.EventSinkHolder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import timber.log.Timber;

public final class AlmeVexReceiver extends BroadcastReceiver {
    public Context context;
    /**
     * Matched against the intent's broadcast_identifier extra, so each instance reacts only to
     * broadcasts tagged with its own value.
     */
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
        // A missing extra reads as -1, so it matches only when identifier is itself -1.
        if (intent != null && this.identifier == intent.getLongExtra("broadcast_identifier", -1L)) {
            Timber.d("onReceive " + intent.getAction());
            String action = intent.getAction();
            if (action != null) {
                // The hash is checked first as a cheap filter. A string with a matching hash but
                // different text still falls through to no action.
                int hashCode = action.hashCode();
                if (hashCode != 1689385575) {
                    if (hashCode == 309526481 && action.equals("kr.landebex.solroro.core.ads.action.replaced.rewarded")) {
                        EventSinkHolder eventSinkHolder = this.listener;
                        AdFormat adFormat = AdFormat.Replaced;
                        Timber.d("AlmeVex onAdRewarded");
                        eventSinkHolder.send(new AdRewardedEvent(adFormat));
                        return;
                    }
                    return;
                }
                if (action.equals("kr.landebex.solroro.core.ads.action.replaced.dismiss")) {
                    EventSinkHolder eventSinkHolder2 = this.listener;
                    Timber.d("AlmeVex onAdClosed");
                    eventSinkHolder2.send(AdClosedEvent.INSTANCE);
                    eventSinkHolder2.close();
                    Context context2 = this.context;
                    // With no context set, the receiver stays registered after a dismiss.
                    if (context2 != null) {
                        LocalBroadcastManager.getInstance(context2).unregisterReceiver(this);
                    }
                }
            }
        }
    }
}
