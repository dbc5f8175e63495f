/*
 * Summarizes a community's activity as a serializable value object: id, name, member count, latest
 * action time, total post, reply, like and report counts, and a thumbnail. The serializer
 * constructor fills a field missing from the input with -1 for the id, an empty string for name
 * and thumbnail, 0 for each count and ZeroIds.zeroId for the time. equals, hashCode and toString
 * cover all nine fields in declaration order.
 */
package network.community;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import ids.ZeroIds;

@kotlinx.serialization.Serializable
public final class NetworkCommunityMemberActivity {
    public static final NetworkCommunityMemberActivityCompanion Companion = new NetworkCommunityMemberActivityCompanion();
    /**
     * Defaults to -1 when the input lacks it, while each count field defaults to 0.
     */
    public final long id;
    public final String name;
    public final long memberCount;
    public final kotlinx.datetime.Instant latestActionDateTime;
    public final long postTotalCount;
    public final long replyTotalCount;
    public final long likeTotalCount;
    public final long reportTotalCount;
    public final String thumbnail;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof NetworkCommunityMemberActivity)) {
            return false;
        }

        NetworkCommunityMemberActivity networkCommunityMemberActivity = (NetworkCommunityMemberActivity) other;
        // Primitive fields are compared with != and object fields with null-safe
        // Intrinsics.areEqual, and the first difference returns false.
        if (this.id != networkCommunityMemberActivity.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, networkCommunityMemberActivity.name)) {
            return false;
        }
        if (this.memberCount != networkCommunityMemberActivity.memberCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.latestActionDateTime, networkCommunityMemberActivity.latestActionDateTime)) {
            return false;
        }
        if (this.postTotalCount != networkCommunityMemberActivity.postTotalCount) {
            return false;
        }
        if (this.replyTotalCount != networkCommunityMemberActivity.replyTotalCount) {
            return false;
        }
        if (this.likeTotalCount != networkCommunityMemberActivity.likeTotalCount) {
            return false;
        }
        if (this.reportTotalCount != networkCommunityMemberActivity.reportTotalCount) {
            return false;
        }
        return Intrinsics.areEqual(this.thumbnail, networkCommunityMemberActivity.thumbnail);
    }

    public int hashCode() {
        long idValue = this.id;
        // Starts the chain h = h*31 + fieldHash with id, folded as (int)(v ^ (v >>> 32)), then
        // name; name, latestActionDateTime and thumbnail are dereferenced directly, so a null in
        // any of them makes hashCode throw NullPointerException.
        int hashStringCombine = ((this.name).hashCode() + ((((int) (idValue ^ (idValue >>> 32))) * 31))) * 31;
        long memberCountValue = this.memberCount;
        int m = ((this.latestActionDateTime).hashCode() + ((hashStringCombine + ((int) (memberCountValue ^ (memberCountValue >>> 32)))) * 31)) * 31;
        long postCount = this.postTotalCount;
        // Each total count adds its folded value; a count of 1 adds 1, since its high half is
        // zero.
        int i = (m + ((int) (postCount ^ (postCount >>> 32)))) * 31;
        long replyCount = this.replyTotalCount;
        int withReplies = (i + ((int) (replyCount ^ (replyCount >>> 32)))) * 31;
        long likeCount = this.likeTotalCount;
        int withLikes = (withReplies + ((int) (likeCount ^ (likeCount >>> 32)))) * 31;
        long reportCount = this.reportTotalCount;
        // The XOR operands are swapped here, which gives the same fold; thumbnail ends the chain
        // without a final *31.
        return this.thumbnail.hashCode() + ((withLikes + ((int) ((reportCount >>> 32) ^ reportCount))) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NetworkCommunityMemberActivity(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", memberCount=");
        sb.append(this.memberCount);
        sb.append(", latestActionDateTime=");
        sb.append(this.latestActionDateTime);
        sb.append(", postTotalCount=");
        sb.append(this.postTotalCount);
        sb.append(", replyTotalCount=");
        sb.append(this.replyTotalCount);
        sb.append(", likeTotalCount=");
        sb.append(this.likeTotalCount);
        sb.append(", reportTotalCount=");
        sb.append(this.reportTotalCount);
        sb.append(", thumbnail=");
        return sb.append(this.thumbnail).append(")").toString();
    }

    // Used by the generated serializer; each bit of i marks a field present in the input.
    public NetworkCommunityMemberActivity(int seen, long id, String name, long memberCount, kotlinx.datetime.Instant latestActionDateTime, long postTotalCount, long replyTotalCount, long likeTotalCount, long reportTotalCount, String thumbnail) {
        if ((seen & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0, NetworkCommunityMemberActivitySerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bits run in field order, 1 for id through 256 for thumbnail; for seen 3 only id and name
        // are taken from the input.
        if ((seen & 1) == 0) {
            this.id = -1L;
        } else {
            this.id = id;
        }
        if ((seen & 2) == 0) {
            // name and thumbnail default to empty strings, not null, so hashCode can run on
            // defaulted objects.
            this.name = "";
        } else {
            this.name = name;
        }
        if ((seen & 4) == 0) {
            this.memberCount = 0L;
        } else {
            this.memberCount = memberCount;
        }
        if ((seen & 8) == 0) {
            // A missing time takes ZeroIds.zeroId rather than null.
            this.latestActionDateTime = ZeroIds.zeroId;
        } else {
            this.latestActionDateTime = latestActionDateTime;
        }
        // The four total counts use bits 16, 32, 64 and 128, and each falls back to 0.
        if ((seen & 16) == 0) {
            this.postTotalCount = 0L;
        } else {
            this.postTotalCount = postTotalCount;
        }
        if ((seen & 32) == 0) {
            this.replyTotalCount = 0L;
        } else {
            this.replyTotalCount = replyTotalCount;
        }
        if ((seen & 64) == 0) {
            this.likeTotalCount = 0L;
        } else {
            this.likeTotalCount = likeTotalCount;
        }
        if ((seen & 128) == 0) {
            this.reportTotalCount = 0L;
        } else {
            this.reportTotalCount = reportTotalCount;
        }
        // thumbnail, bit 256, is the highest bit read, so higher bits in seen have no effect.
        if ((seen & 256) == 0) {
            this.thumbnail = "";
        } else {
            this.thumbnail = thumbnail;
        }
    }
}
