/*
 * Creates two shared ComposableLambda wrappers at class load: one around
 * CommunitySubscriptionContent.INSTANCE and one around ContentSlots.twoButtonContent.
 */
package app.community;

import app.compose.util.ComposableLambda;

public abstract class ToolbarStyles {

    public static final ComposableLambda subscriptionStyle = new ComposableLambda(-1376205307, CommunitySubscriptionContent.INSTANCE, false);

    public static final ComposableLambda twoButtonStyle = new ComposableLambda(10577369, ContentSlots.twoButtonContent, false);

}
