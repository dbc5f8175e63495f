package search;

import app.compose.util.ComposableLambda;

public abstract class GiftFriendContentHolder {
    public static final ComposableLambda giftFriendContent;

    static {
        // Built once at class initialization, so every use shares one ComposableLambda around the
        // singleton.
        co.SuspendFunction2 content = GiftFriendContent.INSTANCE;
        giftFriendContent = new ComposableLambda(-459726653, content, false);
    }
}
