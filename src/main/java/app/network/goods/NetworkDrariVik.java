/*
 * Holds one decoded item: an id, a NetworkDrariVikCategory, a publish time, a title and a cursor
 * string. Absent fields are filled with fallbacks, and equality, hashing and the text form are
 * value-based.
 */
package app.network.goods;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkDrariVik {

    public static final NetworkDrariVikCompanion Companion = new NetworkDrariVikCompanion();
    public final NetworkDrariVikCategory category;
    public final String cursor;
    public final long id;
    public final Instant publishTime;
    public final String title;

    /**
     * The seen bits map as 1 id, 2 category, 4 publishTime, 8 title, 16 cursor. A clear bit stores
     * -1, ALL, the current clock time, or an empty string respectively.
     */
    public NetworkDrariVik(int seen, long id, NetworkDrariVikCategory category, Instant publishTime, String title, String cursor) {
        if ((seen & 0) != 0) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 0, DrariVikSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = (seen & 1) == 0 ? -1L : id;
        this.category = (seen & 2) == 0 ? NetworkDrariVikCategory.ALL : category;
        // Without a publish time, the current instant is used. Two instances decoded from the same
        // input that lacks it will therefore normally differ in equals and hashCode.
        if ((seen & 4) == 0) {
            publishTime = kotlinx.datetime.Clock.System.INSTANCE.now();
        }
        this.publishTime = publishTime;
        this.title = (seen & 8) == 0 ? "" : title;
        this.cursor = (seen & 16) == 0 ? "" : cursor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NetworkDrariVik)) return false;

        NetworkDrariVik that = (NetworkDrariVik) o;

        if (id != that.id) return false;
        if (category != that.category) return false;
        if (!Intrinsics.areEqual(publishTime, that.publishTime)) return false;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        return Intrinsics.areEqual(cursor, that.cursor);
    }

    @Override
    public final int hashCode() {
        long id = this.id;
        // The id is folded to an int by xoring its halves, so the fallback -1 folds to 0. It is
        // then chained with category, publishTime, title and cursor, multiplying by 31 at each
        // step.
        int result = (category.hashCode() + (int) (id ^ id >>> 32) * 31) * 31;
        result = ((publishTime).hashCode() + result) * 31;
        result = ((title).hashCode() + result) * 31;
        return cursor.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkDrariVik(id=").append(id)
                .append(", category=").append(category).append(", publishTime=").append(publishTime)
                .append(", title=").append(title).append(", cursor=").append(cursor).append(")").toString();
    }
}
