/*
 * Immutable request model holding two long values, id and itemId, with equality, hashing and a
 * text form built from both. The annotation and the static Companion tie it to a serializer. A
 * decoder builds it through the mask constructor, which fills in -1 for any field it did not see,
 * while the two-argument constructor sets both values directly.
 */
package punch.request;

import format.StringBuilderUtils;

import app.serialization2.WithSerializer;

import org.jetbrains.annotations.NotNull;

@WithSerializer
public final class RequestPunchProjectRewardOption {
    public final long id;
    public final long itemId;
    @NotNull
    public static final RequestPunchProjectRewardOptionCompanion Companion = new RequestPunchProjectRewardOptionCompanion();

    // Deserialization constructor: a field whose bit is missing from the mask defaults to -1.
    public RequestPunchProjectRewardOption(int seenMask, long id, long itemId) {
        // Bit 0 of the mask marks id as present; e.g. mask 2 yields id -1 but keeps the given
        // itemId.
        if ((seenMask & 1) == 0) {
            this.id = -1;
        } else {
            this.id = id;
        }
        // Bit 1 covers itemId, so mask 3 keeps both values and mask 0 gives (-1, -1).
        if ((seenMask & 2) == 0) {
            this.itemId = -1;
        } else {
            this.itemId = itemId;
        }
    }

    public RequestPunchProjectRewardOption(long id, long itemId) {
        this.id = id;
        this.itemId = itemId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RequestPunchProjectRewardOption)) {
            return false;
        }
        RequestPunchProjectRewardOption requestPunchProjectRewardOption = (RequestPunchProjectRewardOption) obj;
        if (this.id != requestPunchProjectRewardOption.id) {
            return false;
        }
        return this.itemId == requestPunchProjectRewardOption.itemId;
    }

    @Override
    public final int hashCode() {
        long currentId = this.id;
        long currentItemId = this.itemId;
        // Each long is folded to an int by XOR of its high and low halves, then combined as
        // 31*idHash + itemIdHash, so objects that equals accepts always hash alike.
        return ((((int) (currentId ^ (currentId >>> 32))) * 31) + ((int) (currentItemId ^ (currentItemId >>> 32))));
    }

    @Override
    @NotNull
    public final String toString() {
        long currentId = this.id;
        long currentItemId = this.itemId;
        StringBuilder sb = new StringBuilder();
        sb.append("RequestPunchProjectRewardOption(id=");
        sb.append(currentId);
        sb.append(", itemId=");
        // itemId and the closing parenthesis go to the helper, which finishes and returns the
        // string.
        return StringBuilderUtils.appendLongAndBuild(currentItemId, ")", sb);
    }
}
