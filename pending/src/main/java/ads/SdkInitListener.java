/*
 * Connects the ad SDK's initialization callback to a suspended caller through a
 * CancellableContinuation. On success it resumes the caller with Unit; on failure it resumes with
 * a failure value that wraps an AdLoadException, and it also logs the consent state.
 */
package ads;

import com.adxcorp.ads.ADXSdk;
import com.adxcorp.gdpr.ADXGDPR;
import coroutines.CancellableContinuation;
import app.ads3.AdLoadException;
import timber.log.Timber;
import app.ui4.DialogComponents;
import stdlib.Unit;

public final class SdkInitListener implements ADXSdk.OnInitializedListener {
    public final CancellableContinuation $continuation;

    public SdkInitListener(CancellableContinuation continuation) {
        this.$continuation = continuation;
    }

    @Override
    public final void onCompleted(boolean isSuccess, ADXGDPR.ADXConsentState consentState) {
        // Only an active continuation is resumed, so a callback that arrives after cancellation or
        // completion is ignored, log line included.
        if (this.$continuation.isActive()) {
            Timber.d("consentState: GDPR 동의 여부 " + consentState);
            if (isSuccess) {
                this.$continuation.resumeWith(Unit.INSTANCE);
            } else {
                // The failure is passed as the resume value rather than thrown inside the SDK
                // callback.
                this.$continuation.resumeWith(DialogComponents.toFailure(new AdLoadException("ADXManager init fail")));
            }
        }
    }
}
