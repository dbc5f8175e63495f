/*
 * Represents one inquiry record exchanged with the network: a category name, content, a
 * NetworkInquiryState, a creation time, an id, an image list, a field named string, and a title.
 * NetworkInquiryDataSerializer builds it through the seen-mask constructor and decodes imageList
 * with childSerializers slot 5, a list serializer over NetworkImage's serializer. Each field the
 * input leaves out gets the same default as the no-argument constructor: empty strings, Waiting,
 * ZeroIds.zeroId, id -1 and an empty list. equals, hashCode and toString cover all eight fields in
 * declaration order.
 */
package network2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.datetime.Instant;
import ids.ZeroIds;
import java.util.List;

@kotlinx.serialization.Serializable
public final class NetworkInquiryData {
    public final String categoryName;
    public final String content;
    public final NetworkInquiryState state;
    public final Instant createTime;
    public final int id;
    public final List imageList;
    public final String string;
    public final String title;

    // Element serializers, indexed by field; only imageList needs one.
    public static final kotlinx.serialization.KSerializer[] childSerializers = {
            null, null, null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(network.model.NetworkImage.Companion.serializer()), null, null
    };

    // Used by the serializer: each bit of seen marks a field that was present in the input.
    public NetworkInquiryData(
            int seen,
            String categoryName,
            String content,
            NetworkInquiryState state,
            Instant createTime,
            int id,
            List imageList,
            String string,
            String title) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkInquiryDataSerializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            // Bits run in field order from 1 for categoryName to 128 for title. With seen equal to
            // 16, only id is kept, so every string is empty and the state is Waiting.
            if ((seen & 1) == 0) {
                this.categoryName = "";
            } else {
                this.categoryName = categoryName;
            }
            if ((seen & 2) == 0) {
                this.content = "";
            } else {
                this.content = content;
            }
            if ((seen & 4) == 0) {
                // A missing state reads as Waiting, so state is not null when its field is absent.
                this.state = NetworkInquiryState.Waiting;
            } else {
                this.state = state;
            }
            if ((seen & 8) == 0) {
                this.createTime = ZeroIds.zeroId;
            } else {
                this.createTime = createTime;
            }
            if ((seen & 16) == 0) {
                this.id = -1;
            } else {
                this.id = id;
            }
            if ((seen & 32) == 0) {
                // Bit 32 is imageList. When it is absent, imageList is the shared EmptyList, which
                // equals any other empty list.
                this.imageList = kotlin.collections.EmptyList.INSTANCE;
            } else {
                this.imageList = imageList;
            }
            if ((seen & 64) == 0) {
                this.string = "";
            } else {
                this.string = string;
            }
            if ((seen & 128) == 0) {
                this.title = "";
            } else {
                this.title = title;
            }
        }
    }

    public static final NetworkInquiryDataCompanion Companion = new NetworkInquiryDataCompanion();

    public NetworkInquiryData() {
        // The default instant comes from ZeroIds.zeroId, the same value the seen-mask constructor
        // uses for a missing createTime.
        Instant createTime = ZeroIds.zeroId;
        this.categoryName = "";
        this.content = "";
        this.state = NetworkInquiryState.Waiting;
        this.createTime = createTime;
        this.id = -1;
        this.imageList = kotlin.collections.EmptyList.INSTANCE;
        this.string = "";
        this.title = "";
    }

    @Override
    public final String toString() {
        return "NetworkInquiryData(categoryName=" + this.categoryName + ", content=" + this.content + ", state=" + this.state + ", createTime=" + this.createTime + ", id=" + this.id + ", imageList=" + this.imageList + ", string=" + this.string + ", title=" + this.title + ")";
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, following
        // the same field order as equals.
        int n = this.categoryName.hashCode() * 31;
        n = ((this.content).hashCode() + (n)) * 31;
        n = (this.state.hashCode() + n) * 31;
        // Folds createTime and then adds the int id directly with no conversion: ((n + createTime)
        // * 31 + id) * 31.
        int n2 = (((this.createTime).hashCode() + (n)) * 31 + this.id) * 31;
        n2 = ((this.imageList).hashCode() + (n2)) * 31;
        n2 = ((this.string).hashCode() + (n2)) * 31;
        return this.title.hashCode() + n2;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NetworkInquiryData)) {
            return false;
        }
        NetworkInquiryData networkInquiryData = (NetworkInquiryData)object;
        if (!Intrinsics.areEqual(this.categoryName, networkInquiryData.categoryName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, networkInquiryData.content)) {
            return false;
        }
        if (this.state != networkInquiryData.state) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createTime, networkInquiryData.createTime)) {
            return false;
        }
        // id is compared as an int. The object fields around it go through Intrinsics.areEqual,
        // which treats two nulls as equal.
        if (this.id != networkInquiryData.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageList, networkInquiryData.imageList)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.string, networkInquiryData.string)) {
            return false;
        }
        return Intrinsics.areEqual(this.title, networkInquiryData.title);
    }
}
