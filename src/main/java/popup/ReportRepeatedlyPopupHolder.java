/*
 * Holds one shared, untracked ComposableLambda whose block is PopupContent.EXCEEDED_IMAGE_SIZE,
 * which composes the popup_exceeded_image_size string.
 */
package popup;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ReportRepeatedlyPopupHolder {
    public static final ComposableLambda reportRepeatedlyContent = ComposableLambdaKt.composableLambdaInstance(-1798005387, false, PopupContent.EXCEEDED_IMAGE_SIZE);
}
