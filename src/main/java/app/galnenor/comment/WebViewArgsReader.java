/*
 * Builds WebViewFragmentArgs from a Bundle. It throws IllegalArgumentException when title or link
 * is absent or null, and it turns a missing id into 0.
 */
package app.galnenor.comment;

import android.os.Bundle;

import app.news.WebViewFragmentArgs;

/**
 * Reads the web view's arguments as ActionGlobalWebViewFragment writes them: title and link are
 * required strings, id (the article) defaults to 0.
 */
public final class WebViewArgsReader {
    private WebViewArgsReader() {
    }

    public static WebViewFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so that the bundle can unparcel its values.
        bundle.setClassLoader(WebViewArgsReader.class.getClassLoader());
        String title = requireString(bundle, "title");
        String link = requireString(bundle, "link");
        // containsKey tells an absent id, which becomes 0, apart from a stored long.
        long articleId = bundle.containsKey("id") ? bundle.getLong("id") : 0L;
        return new WebViewFragmentArgs(title, link, articleId);
    }

    private static String requireString(Bundle bundle, String key) {
        if (!bundle.containsKey(key)) {
            throw new IllegalArgumentException("Required argument \"" + key + "\" is missing and does not have an android:defaultValue");
        }
        // A key whose value is null still passes containsKey, so null needs its own check.
        String value = bundle.getString(key);
        if (value == null) {
            throw new IllegalArgumentException("Argument \"" + key + "\" is marked as non-null but was passed a null value.");
        }
        return value;
    }
}
