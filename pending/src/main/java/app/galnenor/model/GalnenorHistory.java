/*
 * Record of one history entry: an id, a title, an image URL, a state held as any AnimatorAttrs
 * subtype (EndState and InProgressPaid both qualify), a result and a paging cursor. The
 * constructor first passes each reference argument to j0_2.W with its field name, then stores all
 * six values. equals and hashCode walk the same six fields in declaration order, so the chain and
 * the comparisons line up field by field.
 */
package app.galnenor.model;

import app.compat.internal.ComposeUtils;

import animation.AnimatorAttrs;

import app.obritec.ui2.j0_2;

import format.ToStringHelper;

public final class GalnenorHistory {
    public final long galnenorHistoryId;
    public final String title;
    public final AnimatorAttrs state;
    public final String imageUrl;
    public final GalnenorResult galnenorResult;
    public final String cursor;

    public GalnenorHistory(
        long galnenorHistoryId1,
        String title1,
        AnimatorAttrs state1,
        String imageUrl1,
        GalnenorResult galnenorResult1,
        String cursor1
    ) {
        // The primitive id is not passed to j0_2.W; only the five reference arguments are, each
        // before any field is assigned.
        j0_2.W(title1, "title");
        j0_2.W(state1, "state");
        j0_2.W(imageUrl1, "imageUrl");
        j0_2.W(galnenorResult1, "galnenorResult");
        j0_2.W(cursor1, "cursor");

        galnenorHistoryId = galnenorHistoryId1;
        title = title1;
        state = state1;
        imageUrl = imageUrl1;
        galnenorResult = galnenorResult1;
        cursor = cursor1;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof GalnenorHistory)) {
            return false;
        }

        GalnenorHistory galnenorHistory = (GalnenorHistory) obj;
        if (galnenorHistoryId != galnenorHistory.galnenorHistoryId) {
            return false;
        }

        if (!j0_2.H(title, galnenorHistory.title)) {
            return false;
        }

        if (!j0_2.H(state, galnenorHistory.state)) {
            return false;
        }

        if (!j0_2.H(imageUrl, galnenorHistory.imageUrl)) {
            return false;
        }

        // galnenorResult is compared with != rather than j0_2.H, so only the same instance counts
        // as equal.
        if (galnenorResult != galnenorHistory.galnenorResult) {
            return false;
        }

        if (!j0_2.H(cursor, galnenorHistory.cursor)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        long id = galnenorHistoryId;
        // The id's 64 bits fold to an int by XORing the high and low halves, and that is scaled by
        // 31 before going to the helper with the title.
        int hash = ComposeUtils.hashStringCombine(title, (int) (id ^ (id >>> 32)) * 31, 31);
        // Chain order is id, title, state, imageUrl, galnenorResult, cursor, each step multiplied
        // by 31.
        int stateHash = (state.hashCode() + hash) * 31;
        int hash2 = ComposeUtils.hashStringCombine(imageUrl, stateHash, 31);
        int resultHash = (galnenorResult.hashCode() + hash2) * 31;

        // cursor closes the chain and is added without a further multiply by 31.
        return cursor.hashCode() + resultHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("GalnenorHistory(id=");

        // The last field and the closing parenthesis go to the helper along with the builder, and
        // the id prints under the label id rather than galnenorHistoryId.
        return ToStringHelper.appendAndToString(
            stringBuilder.append(galnenorHistoryId)
                .append(", title=").append(title)
                .append(", state=").append(state)
                .append(", imageUrl=").append(imageUrl)
                .append(", galnenorResult=").append(galnenorResult)
                .append(", cursor="),
            cursor,
            ")"
        );
    }
}
