/*
 * Launches the Intent passed in, unchanged, and reports the raw result code and returned Intent
 * together as an ActivityResult.
 */
package contract;

import android.content.Intent;

import androidx.activity.m_2;
import androidx.activity.result.ActivityResult;

import app.obritec.ui2.AddressFormKt;

public final class StartActivityContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(m_2 context, Object o) {
        Intent input = (Intent) o;
        AddressFormKt.checkParameterNotNull(context, "context");
        AddressFormKt.checkParameterNotNull(input, "input");
        return input;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // resultCode is not checked, so cancelled and OK results are both wrapped.
        return new ActivityResult(resultCode, intent);
    }
}
