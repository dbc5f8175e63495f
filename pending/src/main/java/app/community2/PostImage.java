package app.community2;

import app.obritec.ui2.AddressFormKt;
import app.compat.internal.ComposeUtils;
import app.date.DateTime;
import app.date.DateTimeFactory;
import app.ui.compose6.HashCodes;
import app.text.ToStringHelper;

/**
 * createTime, both URLs and mediaType must be non-null. viewOrder is an int with no range check.
 */
public final class PostImage {
    public final long id;
    public final DateTime createTime;
    public final String imageUrl;
    public final String imageThumbnailUrl;
    public final MediaType mediaType;
    public final long postId;
    public final int viewOrder;

    public PostImage(long id, DateTime createTime, String imageUrl, String imageThumbnailUrl, MediaType mediaType, long postId, int viewOrder) {
        AddressFormKt.checkParameterIsNotNull(createTime, "createTime");
        AddressFormKt.checkParameterIsNotNull(imageUrl, "imageUrl");
        AddressFormKt.checkParameterIsNotNull(imageThumbnailUrl, "imageThumbnailUrl");
        AddressFormKt.checkParameterIsNotNull(mediaType, "mediaType");
        this.id = id;
        this.createTime = createTime;
        this.imageUrl = imageUrl;
        this.imageThumbnailUrl = imageThumbnailUrl;
        this.mediaType = mediaType;
        this.postId = postId;
        this.viewOrder = viewOrder;
    }

    public PostImage(String imageUrl, String imageThumbnailUrl) {
        // Placeholder for an image known only by its URLs. id and postId are -1, createTime is at
        // epoch millis 0, mediaType is Jpeg and viewOrder is 0. Two such placeholders with the
        // same URLs are equal to each other.
        this(-1, DateTimeFactory.ofEpochMillis(0), imageUrl, imageThumbnailUrl, MediaType.Jpeg, -1, 0);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PostImage) {
                PostImage postImage = (PostImage) obj;
                // viewOrder takes part in equality, so the same image at a different position is a
                // different value.
                if (this.id == postImage.id && AddressFormKt.safeEquals(this.createTime, postImage.createTime) && AddressFormKt.safeEquals(this.imageUrl, postImage.imageUrl) && AddressFormKt.safeEquals(this.imageThumbnailUrl, postImage.imageThumbnailUrl) && this.mediaType == postImage.mediaType && this.postId == postImage.postId && this.viewOrder == postImage.viewOrder) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        long id = this.id;
        // id is folded as (int) (v ^ (v >>> 32)), so the placeholder id of -1 starts the hash at
        // 0.
        int hash = HashCodes.combineHash(this.createTime, ((int) (id ^ (id >>> 32))) * 31, 31);
        hash = ComposeUtils.accumulateHash(this.imageUrl, hash, 31);
        hash = ComposeUtils.accumulateHash(this.imageThumbnailUrl, hash, 31);
        hash = (this.mediaType.hashCode() + hash) * 31;
        long postId = this.postId;
        // The XOR operands are swapped compared with the id line, but the fold is the same.
        // viewOrder is added last, without a multiply.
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
        return ToStringHelper.finishWithInt(builder, this.viewOrder, ")");
    }
}
