/*
 * Holds one notice: a category, content, an id, a publish time and a title. The no-argument
 * constructor and the mask constructor with n = 0 use the same defaults, so they produce equal
 * objects. equals compares the five fields in declaration order, and hashCode folds them in the
 * same order with multiplier 31.
 */
package network2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import ids.ZeroIds;
import kotlinx.datetime.Instant;
import kotlinx.serialization.Serializable;

/**
 * Notice wire model. Absent fields take these defaults: category All, empty strings, id -1 and
 * publishTime ZeroIds.zeroId.
 */
@Serializable
public final class NetworkNoticeDetail {

    public static final NetworkNoticeDetailCompanion Companion = new NetworkNoticeDetailCompanion();
    public final NoticeCategory category;
    public final String content;
    public final int id;
    public final Instant publishTime;
    public final String title;


    public NetworkNoticeDetail(int n, NoticeCategory category, String content, int id, Instant publishTime, String title) {
        super();
        if((n & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(n, 0, NetworkNoticeDetailSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        // Bits follow declaration order: 1 category, 2 content, 4 id, 8 publishTime, 16 title.
        // Example: n = 0x14 keeps only id and title.
        if((n & 1) == 0) {
            this.category = NoticeCategory.All;
        }
        else {
            this.category = category;
        }

        this.content = ((n & 2)) == 0 ? "" : content;
        this.id = (n & 4)== 0 ? -1 : id;
        if((n & 8) == 0) {
            this.publishTime = ZeroIds.zeroId;
        }
        else {
            this.publishTime = publishTime;
        }

        if((n & 16) == 0) {
            this.title = "";
        }
        else {
            this.title = title;
        }

    }

    public NetworkNoticeDetail() {
        super();
        NoticeCategory category = NoticeCategory.All;
        Instant publishTime = ZeroIds.zeroId;
        // The default comes from ZeroIds rather than from this class.
        // Intrinsics.checkNotNullParameter throws if it is null, so a null publishTime is never
        // stored.
        Intrinsics.checkNotNullParameter(publishTime, "publishTime");

        this.category = category;
        this.content = "";
        this.id = -1;
        this.publishTime = publishTime;
        this.title = "";
    }


    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(this == other) {
        }
        else {
            if(!(other instanceof NetworkNoticeDetail)) {
                return false;
            }

            // Each enum constant is a single instance, so category compares by reference.
            if(this.category != ((NetworkNoticeDetail)other).category) {
                return false;
            }

            if(!Intrinsics.areEqual(this.content, ((NetworkNoticeDetail)other).content)) {
                return false;
            }

            if(this.id != ((NetworkNoticeDetail)other).id) {
                return false;
            }

            if(!Intrinsics.areEqual(this.publishTime, ((NetworkNoticeDetail)other).publishTime)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.title, ((NetworkNoticeDetail)other).title)) {
                return false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Covers the first three fields: ((category.hashCode() * 31 + content.hashCode()) * 31 +
        // id) * 31. Example: a category hash of 4, a content hash of 5 and id 6 give ((124 + 5) *
        // 31 + 6) * 31 = 124155.
        int idHash = (((this.content).hashCode() + (this.category.hashCode() * 0x1F)) * 0x1F + this.id) * 0x1F;
        // Adds publishTime, multiplies by 31, and adds title last.
        return this.title.hashCode() + ((this.publishTime).hashCode() + (idHash)) * 0x1F;
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkNoticeDetail(category=").append(this.category).append(", content=").append(this.content).append(", id=").append(this.id).append(", publishTime=").append(this.publishTime).append(", title=").append(this.title).append(")").toString();
    }

}
