/*
 * Builds the cache key for a Uri. An android.resource Uri gets a dash and its night-mode bits
 * (uiMode & 48) appended, so in night mode a key ends in "-32". Any other Uri uses its plain
 * string form.
 */
package cache.key;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

import bitmap.BitmapConfigs;

import app.obritec.ui2.AddressFormKt;

import request.RequestContext;

public final class UriCacheKeyFactory implements CacheKeyFactory {

    @Override
    public final String getCacheKey(Object data, RequestContext context) {
        // Any data that is not a Uri throws ClassCastException here.
        Uri uri = (Uri) data;
        if (AddressFormKt.safeEquals(uri.getScheme(), "android.resource")) {
            Configuration configuration = context.context.getResources().getConfiguration();
            Bitmap.Config[] configs = BitmapConfigs.configs;
            // Resource URIs resolve differently in day and night mode.
            return uri + "-" + (configuration.uiMode & 48);
        }
        return uri.toString();
    }
}
