/*
 * Immutable value that describes one item by its Uri. The only constructor requires a non-null uri
 * and sets thumbnailUri and mimeType to null.
 */
package app.alvatra;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class AlvaTra {
    public final Uri uri;
    public final Uri thumbnailUri;
    public final String mimeType;

    public AlvaTra(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
        this.thumbnailUri = null;
        this.mimeType = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AlvaTra)) return false;

        AlvaTra other = (AlvaTra) obj;

        // All three fields take part, with null-safe comparison for the two nullable ones.
        if (!Intrinsics.areEqual(this.uri, other.uri)) return false;
        if (!Intrinsics.areEqual(this.thumbnailUri, other.thumbnailUri)) return false;
        if (!Intrinsics.areEqual(this.mimeType, other.mimeType)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier hash, with nulls counting as 0. When both optional fields
        // are null it reduces to uri.hashCode() * 961.
        int result = uri.hashCode() * 31;
        result = (result + (thumbnailUri == null ? 0 : thumbnailUri.hashCode())) * 31;
        return result + (mimeType == null ? 0 : mimeType.hashCode());
    }

    @Override
    public final String toString() {
        return new StringBuilder("AlvaTra(uri=").append(this.uri)
                .append(", thumbnailUri=").append(this.thumbnailUri)
                .append(", mimeType=").append(this.mimeType).append(")").toString();
    }
}
