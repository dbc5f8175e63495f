/*
 * Holds composable lambdas built once in the static initializer. notificationContent wraps the
 * kind-0 preview body and friendsContent wraps EmptyNotificationItem.
 */
package app.gift;

import app.compose.util.ComposableLambda;

public abstract class GiftComposables {

    /**
     * Both fields are final and assigned exactly once, when the class initializes.
     * GiftPreviewContent's static instances are read at that point.
     */
    public static final ComposableLambda notificationContent;
    public static final ComposableLambda friendsContent;
    static {
        notificationContent = new ComposableLambda(-1278965392, GiftPreviewContent.notificationPreview, false);
        friendsContent = new ComposableLambda(-838833703, EmptyNotificationItem.INSTANCE, false);
		GiftPreviewContent friendPreview = GiftPreviewContent.friendPreview;
		GiftPreviewContent giftPreview = GiftPreviewContent.giftPreview;
		new ComposableLambda(1687221118, friendPreview, false);
		new ComposableLambda(-596152159, giftPreview, false);
    }
}
