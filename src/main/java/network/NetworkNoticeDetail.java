/*
 * Immutable notice post decoded with kotlinx.serialization. It holds an id, a heading, the writer,
 * title and body, a list of images, a video link, the creation time, and the viewer's like flag
 * with a like count. The masked constructor maps ten presence bits to these fields and substitutes
 * the same defaults as the no-arg constructor. childSerializers gives the generated serializer a
 * list serializer for the images slot. The static block creates Companion and this array when the
 * class loads.
 */
package network;

import ids.ZeroIds;
import kotlinx.datetime.Instant;
import network.model.NetworkImage;
import java.util.List;
import java.util.Objects;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class NetworkNoticeDetail {
    public static final NetworkNoticeDetailCompanion Companion;
    /**
     * This array is indexed in field order. Only index 5, the sixth field (images), has an entry:
     * an ArrayListSerializer over NetworkImage elements. The other nine slots are null.
     */
    public static final KSerializer[] childSerializers;
    public final long id;
    public final String galnenorTitle;
    public final NetworkNoticeOwner writer;
    public final String title;
    public final String content;
    public final List images;
    public final String youtubeUrl;
    public final Instant createDateTime;
    public final boolean isLiked;
    public final long likeCount;

    /**
     * The bits run 1 (id), 2, 4, 8, 0x10, 0x20 (images), 0x40, 0x80 (createDateTime), 0x100
     * (isLiked), 0x200 (likeCount). For example, seen = 0x21 keeps id and images from the
     * arguments and gives every other field its default.
     */
    public NetworkNoticeDetail(int seen, long id, String galnenorTitle, NetworkNoticeOwner writer, String title, String content, List images, String youtubeUrl, Instant createDateTime, boolean isLiked, long likeCount) {
        // Masking with 0 always gives 0, so no field is mandatory.
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkNoticeDetailSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seen & 1) == 0) {
            // A missing id becomes -1L, not 0, and likeCount defaults to 0L.
            this.id = -1L;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            this.galnenorTitle = "";
        } else {
            this.galnenorTitle = galnenorTitle;
        }
        if ((seen & 4) == 0) {
            // Each decode without a writer builds its own NetworkQualaNiaOwner-style default
            // object, here a new NetworkNoticeOwner, so instances never share a writer object.
            this.writer = new NetworkNoticeOwner();
        } else {
            this.writer = writer;
        }
        if ((seen & 8) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 0x10) == 0) {
            this.content = "";
        } else {
            this.content = content;
        }
        if ((seen & 0x20) == 0) {
            // EmptyList.INSTANCE is Kotlin's shared immutable empty list. Under the List equality
            // contract it equals any other empty list.
            this.images = EmptyList.INSTANCE;
        } else {
            this.images = images;
        }
        if ((seen & 0x40) == 0) {
            this.youtubeUrl = "";
        } else {
            this.youtubeUrl = youtubeUrl;
        }
        if ((seen & 0x80) == 0) {
            // A missing timestamp uses ZeroIds.zeroId, the same placeholder the
            // no-arg constructor uses.
            this.createDateTime = ZeroIds.zeroId;
        } else {
            this.createDateTime = createDateTime;
        }
        if ((seen & 0x100) == 0) {
            this.isLiked = false;
        } else {
            this.isLiked = isLiked;
        }
        if ((seen & 0x200) == 0) {
            this.likeCount = 0L;
        } else {
            this.likeCount = likeCount;
        }
    }

    /**
     * These values are the same defaults the masked constructor uses field by field.
     */
    public NetworkNoticeDetail() {
        this.id = -1L;
        this.galnenorTitle = "";
        this.writer = new NetworkNoticeOwner();
        this.title = "";
        this.content = "";
        this.images = EmptyList.INSTANCE;
        this.youtubeUrl = "";
        this.createDateTime = ZeroIds.zeroId;
        this.isLiked = false;
        this.likeCount = 0L;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkNoticeDetail)) {
            return false;
        }
        NetworkNoticeDetail that = (NetworkNoticeDetail) other;
        if (this.id != that.id) {
            return false;
        }
        if (!Objects.equals(galnenorTitle, that.galnenorTitle)) {
            return false;
        }
        if (!Objects.equals(writer, that.writer)) {
            return false;
        }
        if (!Objects.equals(title, that.title)) {
            return false;
        }
        if (!Objects.equals(content, that.content)) {
            return false;
        }
        if (!Objects.equals(images, that.images)) {
            return false;
        }
        if (!Objects.equals(youtubeUrl, that.youtubeUrl)) {
            return false;
        }
        if (!Objects.equals(createDateTime, that.createDateTime)) {
            return false;
        }
        if (isLiked != that.isLiked) {
            return false;
        }
        return likeCount == that.likeCount;
    }

    @Override
    public final int hashCode() {
        // This is the standard long fold, the same as Long.hashCode. For id = -1L:
        // 0xFFFFFFFFFFFFFFFF ^ 0x00000000FFFFFFFF = 0xFFFFFFFF00000000, and casting to int gives
        // 0.
        int result = (int) (this.id ^ this.id >>> 32);
        result = result * 31 + this.galnenorTitle.hashCode();
        result = result * 31 + this.writer.hashCode();
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.content.hashCode();
        result = result * 31 + this.images.hashCode();
        result = result * 31 + this.youtubeUrl.hashCode();
        result = result * 31 + this.createDateTime.hashCode();
        result = result * 31 + (isLiked ? 1 : 0);
        // likeCount is folded the same way as id, and isLiked adds 1 or 0 just before it.
        return result * 31 + (int) (this.likeCount ^ this.likeCount >>> 32);
    }

    @Override
    public final String toString() {
        return "NetworkNoticeDetail(id=" + this.id + ", galnenorTitle=" + this.galnenorTitle + ", writer=" + this.writer + ", title=" + this.title + ", content=" + this.content + ", images=" + this.images + ", youtubeUrl=" + this.youtubeUrl + ", createDateTime=" + this.createDateTime + ", isLiked=" + this.isLiked + ", likeCount=" + this.likeCount + ")";
    }

    static {
        Companion = new NetworkNoticeDetailCompanion();
        // NetworkImage.Companion.serializer() runs during class initialisation, after Companion is
        // assigned.
        childSerializers = new KSerializer[]{null, null, null, null, null, new ArrayListSerializer(NetworkImage.Companion.serializer()), null, null, null, null};
    }
}
