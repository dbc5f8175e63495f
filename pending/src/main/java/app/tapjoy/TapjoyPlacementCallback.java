package app.tapjoy;

import support.ErrorRaiser;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

import app.compat.internal.ComposeUtils;

import ig.z_2;

import app.payment.ui.k_2;
import app.payment.ui.l_2;

import app.obritec.ui2.j0_2;

import timber.log.Timber;

/**
 * Only onContentReady and onRequestFailure resume the continuation; every other callback only
 * logs.
 */
public final class TapjoyPlacementCallback implements TJPlacementListener {

    public final k_2 continuation;

    public TapjoyPlacementCallback(l_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onClick(TJPlacement placement) {
        j0_2.W(placement, "p0");
        Timber.d("onClick");
    }

    @Override
    public final void onContentDismiss(TJPlacement placement) {
        j0_2.W(placement, "p0");
        Timber.d("onContentDismiss");
    }

    @Override
    public final void onContentReady(TJPlacement placement) {
        j0_2.W(placement, "p0");
        Timber.d("onContentReady");
        // Resumes only while active, so a late ready event after a failure or cancellation is
        // ignored.
        if (continuation.isActive()) {
            // Shows the content, or resumes with a failure when none is available
            if (placement.isContentAvailable()) {
                // showContent is called before resuming, so the waiting code continues only after
                // display was requested.
                placement.showContent();
                continuation.resumeWith(z_2.a);
            } else {
                // A ready placement with no content is reported as a failure, the same way
                // onRequestFailure is.
                continuation.resumeWith(
                        eu.a_2.N0(new Exception("content is not available"))
                );
            }
        }
    }

    @Override
    public final void onContentShow(TJPlacement placement) {
        j0_2.W(placement, "p0");
        Timber.d("onContentShow");
    }

    @Override
    public final void onPurchaseRequest(
            TJPlacement placement,
            TJActionRequest request,
            String productId
    ) {
        j0_2.W(placement, "p0");
        j0_2.W(request, "p1");
        j0_2.W(productId, "p2");
        Timber.Forest appLogger = Timber.Forest;
        appLogger.d(ComposeUtils.concatThree("onPurchaseRequest[", productId, "]"));
    }

    @Override
    public final void onRequestFailure(TJPlacement placement, TJError error) {
        j0_2.W(placement, "p0");
        j0_2.W(error, "p1");
        Timber.d(ErrorRaiser.concat("onRequestFailure ", error.message));
        // The error message becomes the message of the exception in the failure result.
        if (continuation.isActive()) {
            continuation.resumeWith(
                    eu.a_2.N0(new Exception(error.message))
            );
        }
    }

    /**
     * Request success alone does not resume; the result waits for onContentReady or
     * onRequestFailure.
     */
    @Override
    public final void onRequestSuccess(TJPlacement placement) {
        j0_2.W(placement, "p0");
        Timber.d("onRequestSuccess");
    }

    @Override
    public final void onRewardRequest(
            TJPlacement placement,
            TJActionRequest request,
            String productId,
            int quantity
    ) {
        j0_2.W(placement, "p0");
        j0_2.W(request, "p1");
        j0_2.W(productId, "p2");
        Timber.d("onRewardRequest");
    }
}
