/*
 * Holds one inquiry: a category name, a creation time, an id, an image, text, a title, a
 * NetworkInquiryState and a cursor string. Only the mask constructor builds it, and it fills each
 * absent field with a default. equals checks all eight fields in declaration order, hashCode folds
 * them in that order with multiplier 31, and toString lists every field.
 */
package network2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import ids.ZeroIds;
import kotlinx.datetime.Instant;
import kotlinx.serialization.Serializable;

@Serializable
public final class NetworkInquiry {

    public static final NetworkInquiryCompanion Companion = new NetworkInquiryCompanion();
    public final String categoryName;
    public final Instant createTime;
    public final int id;
    public final String image;
    public final String text;
    public final String title;
    public final NetworkInquiryState state;
    public final String cursor;


    /**
     * Presence bits follow declaration order: 1 categoryName, 2 createTime, 4 id, 8 image, 16
     * text, 0x20 title, 0x40 state, 0x80 cursor. Example: n = 0x44 keeps only id and state. Every
     * string field becomes empty and createTime becomes ZeroIds.zeroId.
     */
    public NetworkInquiry(int n, String categoryName, Instant createTime, int id, String image, String text, String title, NetworkInquiryState state, String cursor) {
        super();
        if((n & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(n, 0, NetworkInquirySerializer.INSTANCE.getDescriptor());
            throw null;
        }

        if((n & 1) == 0) {
            this.categoryName = "";
        }
        else {
            this.categoryName = categoryName;
        }

        if((n & 2) == 0) {
            this.createTime = ZeroIds.zeroId;
        }
        else {
            this.createTime = createTime;
        }

        if((n & 4) == 0) {
            // An absent id becomes 0 here, whereas NetworkInquiryCategory uses -1 for its absent
            // id.
            this.id = 0;
        }
        else {
            this.id = id;
        }

        if((n & 8) == 0) {
            this.image = "";
        }
        else {
            this.image = image;
        }

        if((n & 16) == 0) {
            this.text = "";
        }
        else {
            this.text = text;
        }

        if((n & 0x20) == 0) {
            this.title = "";
        }
        else {
            this.title = title;
        }

        if((n & 0x40) == 0) {
            // A missing state becomes Waiting.
            this.state = NetworkInquiryState.Waiting;
        }
        else {
            this.state = state;
        }

        if((n & 0x80) == 0) {
            this.cursor = "";
        }
        else {
            this.cursor = cursor;
        }
    }


    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(this == other) {
        }
        else {
            if(!(other instanceof NetworkInquiry)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.categoryName, ((NetworkInquiry)other).categoryName)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.createTime, ((NetworkInquiry)other).createTime)) {
                return false;
            }

            // id is a primitive int and is compared directly; the strings and createTime go
            // through Intrinsics.areEqual.
            if(this.id != ((NetworkInquiry)other).id) {
                return false;
            }

            if(!Intrinsics.areEqual(this.image, ((NetworkInquiry)other).image)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.text, ((NetworkInquiry)other).text)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.title, ((NetworkInquiry)other).title)) {
                return false;
            }

            // Each enum constant is a single instance, so reference comparison suffices for state.
            if(this.state != ((NetworkInquiry)other).state) {
                return false;
            }

            if(!Intrinsics.areEqual(this.cursor, ((NetworkInquiry)other).cursor)) {
                return false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Covers the first three fields: ((categoryName.hashCode() * 31 + createTime.hashCode()) *
        // 31 + id) * 31. Example: a categoryName hash of 1, a createTime hash of 2 and id 3 give
        // ((31 + 2) * 31 + 3) * 31 = 31806.
        int idHash = (((this.createTime).hashCode() + (this.categoryName.hashCode() * 0x1f)) * 0x1f + this.id) * 0x1f;
        // Adds image, text and title in turn, multiplying by 31 after each.
        int titleHash = ((this.title).hashCode() + (((this.text).hashCode() + (((this.image).hashCode() + (idHash)) * 0x1f)) * 0x1f)) * 0x1f;
        // Adds state and then cursor. state.hashCode() is the enum's identity hash, so the total
        // can change between JVM runs.
        return this.cursor.hashCode() + (this.state.hashCode() + titleHash) * 0x1f;
    }

    @Override
    public final String toString() {
        return new StringBuilder("NetworkInquiry(categoryName=").append(this.categoryName).append(", createTime=").append(this.createTime).append(", id=").append(this.id).append(", image=").append(this.image).append(", string=").append(this.text).append(", title=").append(this.title).append(", state=").append(this.state).append(", cursor=").append(this.cursor).append(")").toString();
    }
}
