package ads2;

import ads.AdsUnavailableException;

import com.adxcorp.ads.ADXSdk;
import com.adxcorp.gdpr.ADXGDPR;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import logging.AppLogger;

import app.galnenor.ui.ArtistSelectionScreenKt;

public final class SdkInitListener implements ADXSdk.OnInitializedListener {
    public final CancellableContinuation continuation;

    public SdkInitListener(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onCompleted(boolean success, ADXGDPR.ADXConsentState consentState) {
        // A continuation that was cancelled or already resumed is skipped, because resuming it a
        // second time would throw IllegalStateException.
        if (continuation.isActive()) {
            AppLogger.INSTANCE.log("consentState: GDPR 동의 여부 " + consentState);
            if (success) {
                continuation.resumeWith(Unit.INSTANCE);
            } else {
                // On failure the caller is resumed with AdsUnavailableException, which the waiting
                // code then throws.
                continuation.resumeWith(ArtistSelectionScreenKt.failureOf(new AdsUnavailableException("ADXManager init fail")));
            }
        }
    }
}
