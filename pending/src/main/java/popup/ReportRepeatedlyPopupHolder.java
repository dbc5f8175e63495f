package popup;

import app.compose.util.ComposableLambda;

/**
 * Holds one composable lambda built once from PopupContent.EXCEEDED_IMAGE_SIZE.
 */
public abstract class ReportRepeatedlyPopupHolder {
    public static final ComposableLambda reportRepeatedlyContent = new ComposableLambda(-1798005387, PopupContent.EXCEEDED_IMAGE_SIZE, false);
}
