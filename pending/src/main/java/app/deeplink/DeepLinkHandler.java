package app.deeplink;

import android.content.Context;
import android.net.Uri;

import app.continuation.Continuation2;

import app.flow6.Flow;

/**
 * Contract for deep-link handlers: a flow of events plus a suspending handle call.
 */
public interface DeepLinkHandler {
    Flow getFlow();

    Object handle(Context context, String uri, Uri rawUri, ArtistDetailInfoSerializer navController, Continuation2 continuation);
}
