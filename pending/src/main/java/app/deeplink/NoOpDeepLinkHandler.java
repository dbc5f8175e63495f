package app.deeplink;

import android.content.Context;
import android.net.Uri;

import app.continuation.Continuation2;

import app.flow6.EmptyFlow;
import app.flow6.Flow;

import app.lang.Unit;

/**
 * Handler that does nothing: its flow is empty and handle returns Unit at once without suspending.
 * The shared instance is enough.
 */
public final class NoOpDeepLinkHandler implements DeepLinkHandler {

    public static final NoOpDeepLinkHandler instance = new NoOpDeepLinkHandler();

    @Override
    public Flow getFlow() {
        return EmptyFlow.INSTANCE;
    }

    @Override
    public Object handle(Context context, String uri, Uri rawUri, ArtistDetailInfoSerializer navController, Continuation2 continuation) {
        return Unit.INSTANCE;
    }
}
