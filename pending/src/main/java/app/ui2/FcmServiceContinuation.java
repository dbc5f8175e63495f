/*
 * Resumption frame for the messaging service's processMessage. It holds the service and fields for
 * a message, service, context, title and body. On resume it stores the result, sets the label's
 * sign bit and re-enters processMessage with null for the two middle arguments and itself as the
 * continuation.
 */
package app.ui2;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import app.continuations.ContinuationFrame;
import app.coroutines2.Continuation2;
import kr.landebex.solroro.SolroroFCMService;

public final class FcmServiceContinuation extends ContinuationFrame {
    public RemoteMessage message;
    public SolroroFCMService spilledService;
    public Context context;
    public String title;
    public String body;
    public Object result;
    public int label;
    public final SolroroFCMService service;

    public FcmServiceContinuation(SolroroFCMService service, Continuation2 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SolroroFCMService.processMessage(this.service, null, null, this);
    }
}
