package contract;

import android.content.Intent;

import androidx.activity.m_2;

import app.obritec.ui2.AddressFormKt;

/**
 * Base for launch contracts: an Intent is built from the input, and the result code and returned
 * Intent are turned into the output.
 */
public abstract class ActivityResultContract {

    /**
     * Creates the Intent that is launched for the given input.
     */
    public abstract Intent createIntent(m_2 context, Object input);

    /**
     * Implementations must accept a null Intent.
     */
    public abstract Object parseResult(int resultCode, Intent intent);

    /**
     * Returns a result that is available without launching, or {@code null} when the
     * Intent has to be launched. The default implementation always returns {@code null}.
     */
    public AccessibilityCollectionInfoCompat getSynchronousResult(m_2 context, Object input) {
        // The context is checked even though it is unused, so a null context still fails.
        AddressFormKt.checkParameterNotNull(context, "context");
        return null;
    }
}
