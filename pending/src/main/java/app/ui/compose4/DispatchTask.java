/*
 * A Runnable that, depending on kind, either reports an offerwall request outcome to an
 * ActivityContinuation or builds and launches a request. Kind 0 resumes the continuation's pending
 * with a failure wrapping the error message. Kind 1 starts the supplied activity and resumes with
 * z_2.a, or with null if there is no intent. Any other kind builds the request through the
 * AdRequestBuilder and then calls launch. It passes mode 0 to TaskRunnable, so run always
 * dispatches to executeFirst.
 */
package app.ui.compose4;

import android.content.Context;
import android.content.Intent;

import app.compat.internal.CommunityReply;
import app.tapjoy.ActivityContinuation;
import kotlin.Unit;
import timber.log.Timber;
import offerwall.RequestError;
import offerwall.RequestListener;

public final class DispatchTask extends TaskRunnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The expected types of request and data depend on i. Kind 0 takes a ChannelViewModel and a
     * RequestError, kind 1 a ChannelViewModel and an Intent, and any other kind a CommunityReply
     * and a Context.
     */
    public DispatchTask(int i, Object request, Object data) {
        super(0);
        this.kind = i;
        this.target = request;
        this.payload = data;
    }

    @Override 
    public final void executeFirst() {
        Object result;

        switch (this.kind) {
            case 0:
                RequestError error = (RequestError) this.payload;
                ActivityContinuation continuation = (ActivityContinuation) ((ChannelViewModel) this.target).payload;
                continuation.getClass();
                Timber.d("Digital Turbine onRequestError " + error);
                String msg = null;
                // A null error still resumes the continuation, using an Exception whose message is
                // null.
                if (error != null) {
                    msg = error.message;
                }
                ig.k_2 failure = eu.a_2.N0(new Exception(msg));
                continuation.pending.resumeWith(failure);
                break;
                
            case 1:
                ChannelViewModel req = (ChannelViewModel) this.target;
                req.getClass();
                Intent intent = (Intent) this.payload;
                ActivityContinuation activityContinuation = (ActivityContinuation) ((RequestListener) req.payload);
                activityContinuation.getClass();
                Timber.Forest launchWrapper = Timber.Forest;
                launchWrapper.d("Digital Turbine onAdAvailable");

                // Without an intent no activity is started, and pending is resumed with null
                // instead of z_2.a.
                if (intent != null) {
                    Context context = activityContinuation.context;
                    context.startActivity(intent);
                    z_2 res = z_2.a;
                    result = res;
                } else {
                    result = null;
                }

                activityContinuation.pending.resumeWith(result);
                break;
                
            // buildRequest runs before launch so the builder handed to launch carries a freshly
            // built request and query.
            default:
                CommunityReply actionConfig = (CommunityReply) this.target;
                ChannelViewModel channel = (ChannelViewModel) actionConfig.channel;
                channel.getClass();

                ((AdRequestBuilder) actionConfig.requestBuilder).buildRequest();
                
                Context adContext = (Context) this.payload;
                AdRequestBuilder reqBuilder = (AdRequestBuilder) actionConfig.requestBuilder;
                actionConfig.launch(adContext, reqBuilder);
                break;
        }
    }

    // This task always runs in mode 0, so only executeFirst is used.
    @Override
    public final void executeSecond() {
    }
}
