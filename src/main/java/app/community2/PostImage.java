/*
 * Immutable description of one media item attached to a post: its id, creation time, full and
 * thumbnail URLs, media type, owning post id and view order. The full constructor checks that the
 * four reference fields are non-null. The two-argument constructor fills everything except the two
 * URLs with fixed defaults. equals, hashCode and toString cover all seven fields.
 */
package app.community2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.Instant;
import network.community.model.MediaType;

public final class PostImage {
    public final long id;
    public final Instant createTime;
    public final String imageUrl;
    public final String imageThumbnailUrl;
    public final MediaType mediaType;
    public final long postId;
    public final int viewOrder;

    public PostImage(long id, Instant createTime, String imageUrl, String imageThumbnailUrl, MediaType mediaType, long postId, int viewOrder) {
        Intrinsics.checkNotNullParameter(createTime, "createTime");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(imageThumbnailUrl, "imageThumbnailUrl");
        Intrinsics.checkNotNullParameter(mediaType, "mediaType");
        this.id = id;
        this.createTime = createTime;
        this.imageUrl = imageUrl;
        this.imageThumbnailUrl = imageThumbnailUrl;
        this.mediaType = mediaType;
        this.postId = postId;
        this.viewOrder = viewOrder;
    }

    /**
     * Defaults are id -1, createTime at epoch millis 0, MediaType.Jpeg, postId -1 and viewOrder 0.
     * The URLs are still checked non-null by the delegated constructor. Two images built this way
     * with the same URLs are equal.
     */
    public PostImage(String imageUrl, String imageThumbnailUrl) {
        this(-1, Instant.Companion.fromEpochMilliseconds(0), imageUrl, imageThumbnailUrl, MediaType.Jpeg, -1, 0);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PostImage) {
                PostImage postImage = (PostImage) obj;
                if (this.id == postImage.id && Intrinsics.areEqual(this.createTime, postImage.createTime) && Intrinsics.areEqual(this.imageUrl, postImage.imageUrl) && Intrinsics.areEqual(this.imageThumbnailUrl, postImage.imageThumbnailUrl) && this.mediaType == postImage.mediaType && this.postId == postImage.postId && this.viewOrder == postImage.viewOrder) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        long id = this.id;
        // Seeds the hash from id folded to an int, times 31, plus createTime's hash. For the -1 id
        // of the two-argument constructor the fold is 0, leaving createTime.hashCode() * 31.
        int hash = (this.createTime.hashCode() + ((int) (id ^ (id >>> 32))) * 31) * 31;
        hash = (this.imageUrl.hashCode() + hash) * 31;
        hash = (this.imageThumbnailUrl.hashCode() + hash) * 31;
        hash = (this.mediaType.hashCode() + hash) * 31;
        long postId = this.postId;
        // postId is folded as (v >>> 32) ^ v, which equals the value from the other order.
        // viewOrder is added last without a trailing multiply.
        return ((hash + ((int) ((postId >>> 32) ^ postId))) * 31) + this.viewOrder;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("PostImage(id=");
        builder.append(this.id);
        builder.append(", createTime=");
        builder.append(this.createTime);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", imageThumbnailUrl=");
        builder.append(this.imageThumbnailUrl);
        builder.append(", mediaType=");
        builder.append(this.mediaType);
        builder.append(", postId=");
        builder.append(this.postId);
        builder.append(", viewOrder=");
        return builder.append(this.viewOrder).append(")").toString();
    }
}
