/*
 * Contract for deep-link handling: getFlow exposes a Flow, and handle is a suspending call that
 * takes a context, a string URI, a parsed Uri and a NavController.
 */
package app.deeplink;

import android.content.Context;
import android.net.Uri;

import androidx.navigation.NavController;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface DeepLinkHandler {
    Flow getFlow();

    Object handle(Context context, String uri, Uri rawUri, NavController navController, Continuation continuation);
}
