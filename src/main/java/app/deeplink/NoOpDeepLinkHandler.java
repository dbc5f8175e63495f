/*
 * DeepLinkHandler that does nothing: one shared instance whose getFlow returns an empty flow and
 * whose handle ignores every argument and returns Unit at once.
 */
package app.deeplink;

import android.content.Context;
import android.net.Uri;

import androidx.navigation.NavController;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

public final class NoOpDeepLinkHandler implements DeepLinkHandler {

    public static final NoOpDeepLinkHandler instance = new NoOpDeepLinkHandler();

    @Override
    public Flow getFlow() {
        return FlowKt.emptyFlow();
    }

    @Override
    public Object handle(Context context, String uri, Uri rawUri, NavController navController, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
