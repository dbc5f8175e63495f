/*
 * Shared deep-link helpers: APP_URLS lists two base URLs, and handleOrDefault forwards to a
 * handler after nulling the arguments that flags picks.
 */
package app.deeplink;

import android.content.Context;
import android.net.Uri;

import androidx.navigation.NavController;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class DeepLinks {

    public static final String[] APP_URLS = {"https://deeplinks.example/app", "https://global.deeplinks.example/app"};

    public static Object handleOrDefault(DeepLinkHandler handler, Context context, String uri, Uri rawUri,
            NavController navController, SuspendLambda continuation, int flags) {
        // Bit 2 of flags nulls uri and bit 4 nulls rawUri. With flags 6 both are passed as null,
        // and with flags 0 both pass through unchanged.
        String resolvedUri = (flags & 2) != 0 ? null : uri;
        Uri resolvedRawUri = (flags & 4) != 0 ? null : rawUri;
        return handler.handle(context, resolvedUri, resolvedRawUri, navController, continuation);
    }
}
