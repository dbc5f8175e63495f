/*
 * Holds one shared, untracked ComposableLambda that composes the REPORT_REPEATEDLY content: report
 * text, a spacer, then the block warning.
 */
package popup;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BlockWarningPopupHolder {
    public static final ComposableLambda blockWarningContent = ComposableLambdaKt.composableLambdaInstance(-764330157, false, PopupContent.REPORT_REPEATEDLY);
}
