/*
 * Resolves the path left after a matched prefix into a web resource response.
 */
package webkit.loader;

import android.webkit.WebResourceResponse;

public interface PathHandler {
    WebResourceResponse resolve(String path);
}
