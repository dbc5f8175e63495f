/*
 * Wraps GiftFriendContent.INSTANCE once, at class initialization, in a ComposableLambda with a
 * fixed key and false as the second argument.
 */
package search;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class GiftFriendContentHolder {
    public static final ComposableLambda giftFriendContent;

    static {
        kotlin.jvm.functions.Function2 content = GiftFriendContent.INSTANCE;
        giftFriendContent = ComposableLambdaKt.composableLambdaInstance(-459726653, false, content);
    }
}
