/*
 * Holds a notice entry: a category, an id, a publish Instant, a title, a cursor and a themeId. A
 * bitmask constructor fills absent fields with defaults. equals checks the six fields in
 * declaration order. hashCode chains the same six with multiplier 31, so equal notices share a
 * hash.
 */
package network2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import ids.ZeroIds;
import kotlinx.datetime.Instant;
import kotlinx.serialization.Serializable;

@Serializable
public final class Notice {
    public static final NoticeCompanion Companion = new NoticeCompanion();
    public final NoticeCategory category;
    public final long id;
    public final Instant publishTime;
    public final String title;
    public final String cursor;
    public final long themeId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Notice)) {
            return false;
        }
        Notice other = (Notice) obj;
        NoticeCategory category = other.category;
        // category is compared by reference with !=, while publishTime, title and cursor go
        // through Intrinsics.areEqual.
        if (this.category != category) {
            return false;
        }
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publishTime, other.publishTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cursor, other.cursor)) {
            return false;
        }
        return this.themeId == other.themeId;
    }

    @Override
    public final int hashCode() {
        int result = this.category.hashCode() * 31;
        long id = this.id;
        // The id is folded by XORing its halves, so the default id of -1 contributes 0: (-1 ^
        // 0xFFFFFFFFL) keeps only the high half, which the int cast drops.
        int publishTimeHash = ((this.publishTime).hashCode() + ((result + (int) (id ^ id >>> 32)) * 31)) * 31;
        int titleHash = ((this.title).hashCode() + (publishTimeHash)) * 31;
        int cursorHash = ((this.cursor).hashCode() + (titleHash)) * 31;
        long themeId = this.themeId;
        // themeId is added last without a further multiply, and the default -1 folds to 0, as with
        // id.
        return cursorHash + (int) (themeId ^ themeId >>> 32);
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkNotice(category=").append(this.category).append(", id=").append(this.id)
                .append(", publishTime=").append(this.publishTime).append(", title=").append(this.title).append(", cursor=").append(this.cursor)
                .append(", themeId=").append(this.themeId).append(")").toString();
    }

    // Bits of i mark which fields were present; absent fields take their defaults.
    public Notice(int seen, NoticeCategory category, long id, Instant publishTime, String title, String cursor,
            long themeId) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkNoticeSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits: 1 category (default All), 2 id (-1), 4 publishTime (ZeroIds.zeroId),
        // 8 title, 16 cursor, 32 themeId (-1).
        if ((seen & 1) == 0) {
            this.category = NoticeCategory.All;
        } else {
            this.category = category;
        }
        if ((seen & 2) == 0) {
            this.id = -1L;
        } else {
            this.id = id;
        }
        if ((seen & 4) == 0) {
            // The field takes ZeroIds.zeroId itself. Every Notice built without bit 4 therefore
            // holds that one shared Instant, and such notices compare equal on publishTime.
            this.publishTime = ZeroIds.zeroId;
        } else {
            this.publishTime = publishTime;
        }
        if ((seen & 8) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 16) == 0) {
            this.cursor = "";
        } else {
            this.cursor = cursor;
        }
        if ((seen & 32) == 0) {
            this.themeId = -1L;
        } else {
            this.themeId = themeId;
        }
    }
}
