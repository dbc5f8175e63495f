/*
 * Holds two shared ComposableLambda objects, built once at class load: CAMPAIGN_CLEAN body text
 * and PopupButtonLambda.WAIT_REPLY buttons.
 */
package popup;

import app.compose.util.ComposableLambda;

public abstract class CampaignCleanPopupHolder {
    public static final ComposableLambda campaignCleanContent = new ComposableLambda(-1196104112, PopupContent.CAMPAIGN_CLEAN, false);
    public static final ComposableLambda campaignCleanButtons = new ComposableLambda(518282340, PopupButtonLambda.WAIT_REPLY, false);
}
