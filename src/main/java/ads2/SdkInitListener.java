/*
 * Bridges the ad SDK's init callback to a waiting coroutine: success resumes it with Unit, failure
 * resumes it with AdsUnavailableException, and a callback after the continuation stops being
 * active is ignored.
 */
package ads2;

import ads.AdsUnavailableException;

import com.adxcorp.ads.ADXSdk;
import com.adxcorp.gdpr.ADXGDPR;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

import timber.log.Timber;

import kotlin.ResultKt;

public final class SdkInitListener implements ADXSdk.OnInitializedListener {
    public final CancellableContinuation continuation;

    public SdkInitListener(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onCompleted(boolean success, ADXGDPR.ADXConsentState consentState) {
        // Resuming a continuation that already completed throws, so a late or repeated callback is
        // dropped here.
        if (continuation.isActive()) {
            Timber.d("consentState: GDPR 동의 여부 " + consentState);
            if (success) {
                continuation.resumeWith(Unit.INSTANCE);
            } else {
                // createFailure wraps the exception so resumeWith delivers a failure and the
                // waiting code throws AdsUnavailableException.
                continuation.resumeWith(ResultKt.createFailure(new AdsUnavailableException("ADXManager init fail")));
            }
        }
    }
}
