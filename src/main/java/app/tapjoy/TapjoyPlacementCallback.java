/*
 * Listens to a Tapjoy placement and turns its outcome into one resume of a coroutine. When content
 * is ready and available it is shown and the coroutine resumes with Unit; when content is ready
 * but unavailable, or the request fails, the coroutine resumes with a failure wrapping an
 * exception. Every other callback only logs through Timber. Each resume is guarded by isActive, so
 * only the first deciding event takes effect.
 */
package app.tapjoy;

import com.tapjoy.TJActionRequest;
import com.tapjoy.TJError;
import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;

import timber.log.Timber;

public final class TapjoyPlacementCallback implements TJPlacementListener {

    public final CancellableContinuation continuation;

    public TapjoyPlacementCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onClick(TJPlacement placement) {
        // Each callback checks its arguments under the names p0, p1 and p2, so a null argument
        // throws before anything is logged.
        Intrinsics.checkNotNullParameter(placement, "p0");
        Timber.d("onClick");
    }

    @Override
    public final void onContentDismiss(TJPlacement placement) {
        Intrinsics.checkNotNullParameter(placement, "p0");
        Timber.d("onContentDismiss");
    }

    @Override
    public final void onContentReady(TJPlacement placement) {
        Intrinsics.checkNotNullParameter(placement, "p0");
        Timber.d("onContentReady");
        if (continuation.isActive()) {
            // Shows the content, or resumes with a failure when none is available
            if (placement.isContentAvailable()) {
                // showContent runs before the resume, so the waiting caller continues only after
                // the display has been requested.
                placement.showContent();
                continuation.resumeWith(Unit.INSTANCE);
            } else {
                // createFailure wraps the exception so that resumeWith completes the caller with
                // that exception instead of a value.
                continuation.resumeWith(
                        ResultKt.createFailure(new Exception("content is not available"))
                );
            }
        }
    }

    @Override
    public final void onContentShow(TJPlacement placement) {
        Intrinsics.checkNotNullParameter(placement, "p0");
        Timber.d("onContentShow");
    }

    @Override
    public final void onPurchaseRequest(
            TJPlacement placement,
            TJActionRequest request,
            String productId
    ) {
        Intrinsics.checkNotNullParameter(placement, "p0");
        Intrinsics.checkNotNullParameter(request, "p1");
        Intrinsics.checkNotNullParameter(productId, "p2");
        Timber.Forest appLogger = Timber.Forest;
        // Logs the product id in brackets; nothing is resumed here, so the coroutine keeps waiting
        // for a ready or failure event.
        appLogger.d("onPurchaseRequest[" + productId + "]");
    }

    @Override
    public final void onRequestFailure(TJPlacement placement, TJError error) {
        Intrinsics.checkNotNullParameter(placement, "p0");
        Intrinsics.checkNotNullParameter(error, "p1");
        // The same message text goes into the log and into the exception that fails the
        // continuation.
        Timber.d("onRequestFailure " + error.message);
        if (continuation.isActive()) {
            continuation.resumeWith(
                    ResultKt.createFailure(new Exception(error.message))
            );
        }
    }

    @Override
    public final void onRequestSuccess(TJPlacement placement) {
        Intrinsics.checkNotNullParameter(placement, "p0");
        // Request success alone does not resume; the coroutine waits for onContentReady or
        // onRequestFailure.
        Timber.d("onRequestSuccess");
    }

    @Override
    public final void onRewardRequest(
            TJPlacement placement,
            TJActionRequest request,
            String productId,
            int quantity
    ) {
        Intrinsics.checkNotNullParameter(placement, "p0");
        Intrinsics.checkNotNullParameter(request, "p1");
        Intrinsics.checkNotNullParameter(productId, "p2");
        // Reward requests are only logged, and productId and quantity are not used beyond the null
        // checks.
        Timber.d("onRewardRequest");
    }
}
