/*
 * Routes back gestures into an AdViewModel job built from the stored scope and onBack handler,
 * kept in backJob. Started cancels any old job and, when enabled, creates a predictive one;
 * progressed sends each BackEvent into the job's channel; pressed closes that channel; cancelled
 * cancels the job. The started flag records whether a gesture is under way, and
 * BackCancelContinuation reads it before disabling the callback.
 */
package app.ui;

import app.ads.AdViewModel;

import kotlin.jvm.functions.Function2;

import app.activity.BackEvent;
import app.activity.OnBackPressedCallback;

import app.coroutines.CoroutineScope;

import app.channels.Channel;

public final class BackCallbackController extends OnBackPressedCallback {
    public CoroutineScope scope;
    public Function2 onBack;
    public AdViewModel backJob;
    public boolean started;

    public BackCallbackController(boolean z) {
        super(z);
    }

    @Override
    public final void handleOnBackCancelled() {
        super.handleOnBackCancelled();
        AdViewModel cancelled = this.backJob;
        if (cancelled != null) {
            cancelled.cancel();
        }
        AdViewModel current = this.backJob;
        if (current != null) {
            current.isPredictiveBack = false;
        }
        this.started = false;
    }

    @Override
    public final void handleOnBackPressed() {
        AdViewModel previous = this.backJob;
        // A leftover job that is not predictive is cancelled and replaced, so a plain press gets a
        // fresh job. A predictive job made in handleOnBackStarted is kept and finished instead.
        if (previous != null && !previous.isPredictiveBack) {
            previous.cancel();
            this.backJob = null;
        }
        if (this.backJob == null) {
            this.backJob = new AdViewModel(this.scope, false, this.onBack, this);
        }
        AdViewModel current = this.backJob;
        if (current != null) {
            Channel channel = (Channel) current.channel;
            // Closing with a null cause ends the event stream normally rather than as a failure.
            channel.close(null);
        }
        AdViewModel finished = this.backJob;
        if (finished != null) {
            finished.isPredictiveBack = false;
        }
        this.started = false;
    }

    @Override
    public final void handleOnBackProgressed(BackEvent backEvent) {
        super.handleOnBackProgressed(backEvent);
        AdViewModel current = this.backJob;
        if (current != null) {
            Channel channel = (Channel) current.channel;
            channel.trySend(backEvent);
        }
    }

    @Override
    public final void handleOnBackStarted(BackEvent backEvent) {
        super.handleOnBackStarted(backEvent);
        AdViewModel previous = this.backJob;
        if (previous != null) {
            previous.cancel();
        }
        // When disabled, no new job is made, and backJob keeps the one just cancelled.
        if (isEnabled()) {
            this.backJob = new AdViewModel(this.scope, true, this.onBack, this);
        }
        this.started = true;
    }
}
