/*
 * Holds one static composable lambda wrapping PopupGiftContent.giftFriend, built once when the
 * class initializes.
 */
package app.state3;

public abstract class GiftFriendLambdas {
    public static final androidx.compose.runtime.internal.ComposableLambda giftFriendLambda =
            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-438955843, false, PopupGiftContent.giftFriend);
}
