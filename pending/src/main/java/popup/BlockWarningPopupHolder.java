package popup;

import app.compose.util.ComposableLambda;

/**
 * Holds the report-repeatedly body lambda, which ends with the block warning.
 */
public abstract class BlockWarningPopupHolder {
    public static final ComposableLambda blockWarningContent = new ComposableLambda(-764330157, PopupContent.REPORT_REPEATEDLY, false);
}
