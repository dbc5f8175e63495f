/*
 * Holds the shared lambdas for the repeat popup: CAMPAIGN_CLEAN_REPEAT body text and
 * PopupButtonLambda.WAIT_POST buttons, each built once at class load.
 */
package popup;

import app.compose.util.ComposableLambda;

public abstract class CampaignCleanRepeatPopupHolder {
    public static final ComposableLambda campaignCleanRepeatContent = new ComposableLambda(92282982, PopupContent.CAMPAIGN_CLEAN_REPEAT, false);
    public static final ComposableLambda campaignCleanRepeatButtons = new ComposableLambda(-910772870, PopupButtonLambda.WAIT_POST, false);
}
