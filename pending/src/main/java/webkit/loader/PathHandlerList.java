/*
 * Routes a request URI to the first registered handler whose authority and path prefix match. It
 * returns the first non-null response, or null when none is produced. Only https URIs can match,
 * since http is excluded explicitly.
 */
package webkit.loader;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import java.util.ArrayList;
import java.util.Iterator;

public final class PathHandlerList {
    public final ArrayList handlers;

    public PathHandlerList(ArrayList arrayList) {
        this.handlers = arrayList;
    }

    public final WebResourceResponse handleRequest(Uri uri) {
        Iterator it = this.handlers.iterator();
        WebResourceResponse response;
        while (true) {
            boolean hasNext = it.hasNext();
            PathHandler handler = null;
            if (!hasNext) {
                return null;
            }
            PathHandlerEntry entry = (PathHandlerEntry) it.next();
            entry.getClass();
            // Plain http requests are never matched
            boolean isHttp = uri.getScheme().equals("http");
            String prefix = entry.path;
            if (!isHttp && (uri.getScheme().equals("http") || uri.getScheme().equals("https"))
                    && uri.getAuthority().equals(entry.authority) && uri.getPath().startsWith(prefix)) {
                handler = entry.handler;
            }
            if (handler == null) {
                continue;
            }
            // replaceFirst treats the prefix as a regular expression. With prefix "/assets/", the
            // path "/assets/img/a.png" is passed on as "img/a.png".
            response = handler.resolve(uri.getPath().replaceFirst(prefix, ""));
            // A null response lets later matching entries try.
            if (response != null) {
                break;
            }
        }
        return response;
    }
}
