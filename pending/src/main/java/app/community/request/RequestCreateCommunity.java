/*
 * Carries the fields for creating a community: a celeb id, name, about text, tags, image and
 * thumbnail with their types, and a join type. Callers build it directly, and the serializer from
 * the companion uses the seen0 constructor. Equality and hashing cover all nine fields.
 */
package app.community.request;

import java.util.Objects;

import community.JoinType;

import kotlinx.serialization.Serializable;

@Serializable
public final class RequestCreateCommunity {
    public static final RequestCreateCommunityCompanion Companion = new RequestCreateCommunityCompanion();
    public final String aboutContent;
    public final long celebId;
    public final String image;
    public final String imageType;
    public final JoinType joinType;
    public final String name;
    public final String tags;
    public final String thumbnail;
    public final String thumbnailType;

    public RequestCreateCommunity(long celebId, String name, String aboutContent, String tags, String image, String imageType, String thumbnail, String thumbnailType, JoinType joinType) {
        this.celebId = celebId;
        this.name = name;
        this.aboutContent = aboutContent;
        this.tags = tags;
        this.image = image;
        this.imageType = imageType;
        this.thumbnail = thumbnail;
        this.thumbnailType = thumbnailType;
        this.joinType = joinType;
    }

    // Used by the generated serializer; each set bit of seen0 marks a field that was read.
    public RequestCreateCommunity(int seen0, long celebId, String name, String aboutContent, String tags, String image, String imageType, String thumbnail, String thumbnailType, JoinType joinType) {
        // 0x1ff is 511, nine low bits with one per field, so every field is required. For example,
        // seen0 = 255 leaves bit 8 clear (255 & 511 = 255), and the constructor throws without
        // setting any field.
        if (511 != (seen0 & 0x1ff)) {
            com.bumptech.glide.e_2.V0(seen0, 511, CreateCommunitySerializer.descriptor);
            throw null;
        }
        this.celebId = celebId;
        this.name = name;
        this.aboutContent = aboutContent;
        this.tags = tags;
        this.image = image;
        this.imageType = imageType;
        this.thumbnail = thumbnail;
        this.thumbnailType = thumbnailType;
        this.joinType = joinType;
    }

    @Override
    public final int hashCode() {
        // Folds the long into an int by xoring its high and low halves. For celebId = 2^32 + 5,
        // (2^32 + 5) ^ 1 = 2^32 + 4, which casts to 4, so result is 124.
        int result = (int) (this.celebId ^ this.celebId >>> 32) * 31;
        // Each later field is added and the sum multiplied by 31, so field order changes the hash.
        // Every string and joinType is dereferenced, so a null one throws here, though equals
        // tolerates null strings.
        int result2 = (result + this.name.hashCode()) * 31;
        int result3 = (result2 + this.aboutContent.hashCode()) * 31;
        int result4 = (result3 + this.tags.hashCode()) * 31;
        int result5 = (result4 + this.image.hashCode()) * 31;
        int result6 = (result5 + this.imageType.hashCode()) * 31;
        int result7 = (result6 + this.thumbnail.hashCode()) * 31;
        int result8 = (result7 + this.thumbnailType.hashCode()) * 31;
        return this.joinType.hashCode() + result8;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RequestCreateCommunity)) {
            return false;
        }
        RequestCreateCommunity requestCreateCommunity = (RequestCreateCommunity) other;
        // celebId and joinType are compared with ==, and the strings by value through
        // Objects.equals. The cheap long check runs first and short-circuits the rest.
        return this.celebId == requestCreateCommunity.celebId && Objects.equals(this.name, requestCreateCommunity.name) && Objects.equals(this.aboutContent, requestCreateCommunity.aboutContent) && Objects.equals(this.tags, requestCreateCommunity.tags) && Objects.equals(this.image, requestCreateCommunity.image) && Objects.equals(this.imageType, requestCreateCommunity.imageType) && Objects.equals(this.thumbnail, requestCreateCommunity.thumbnail) && Objects.equals(this.thumbnailType, requestCreateCommunity.thumbnailType) && this.joinType == requestCreateCommunity.joinType;
    }

    @Override
    public final String toString() {
        return "RequestCreateCommunity(celebId=" + this.celebId + ", name=" + this.name + ", aboutContent=" + this.aboutContent + ", tags=" + this.tags + ", image=" + this.image + ", imageType=" + this.imageType + ", thumbnail=" + this.thumbnail + ", thumbnailType=" + this.thumbnailType + ", joinType=" + this.joinType + ")";
    }
}
