package app.state3;

public abstract class GiftFriendLambdas {
    /**
     * Created once at class load around the shared giftFriend instance.
     */
    public static final l1.b_2 giftFriendLambda =
            new l1.b_2(-438955843, PopupGiftContent.giftFriend, false);
}
