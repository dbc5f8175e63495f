/*
 * Contract for running a content query by URI and later releasing the source.
 */
package app.delegate;

import android.database.Cursor;
import android.net.Uri;

public interface CursorSource {
    Cursor query(Uri uri, String[] projection, String[] selectionArgs);

    void close();
}
