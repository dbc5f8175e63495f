/*
 * Serves a web request path from the app's assets, decompressing .svgz files on the fly.
 */
package webkit.loader;

import android.util.Log;
import android.webkit.WebResourceResponse;

import ca.m_2;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public final class AssetLoaderHandler implements PathHandler {
    public m_2 assetHelper;

    @Override
    public final WebResourceResponse resolve(String path) {
        InputStream stream;
        String assetPath;
        m_2 assetHelper = this.assetHelper;
        assetHelper.getClass();
        try {
            // A single leading slash is stripped only when something follows it, so "/img/a.png"
            // becomes "img/a.png" while "/" is kept as is.
            if (path.length() > 1 && path.charAt(0) == '/') {
                assetPath = path.substring(1);
            } else {
                assetPath = path;
            }
            InputStream inputStreamOpen = assetHelper.a.getAssets().open(assetPath, 2);
            if (assetPath.endsWith(".svgz")) {
                stream = new GZIPInputStream(inputStreamOpen);
            } else {
                stream = inputStreamOpen;
            }
            // The MIME type is derived from the path as received, not from the stripped one.
            String mimeType = m_2.f(path);
            return new WebResourceResponse(mimeType, null, stream);
        } catch (IOException e) {
            Log.e("WebViewAssetLoader", "Error opening asset path: " + path, e);
            // Returns an empty response rather than null, so PathHandlerList stops at this handler
            // instead of trying later ones.
            return new WebResourceResponse(null, null, null);
        }
    }
}
