/*
 * Value holder for four packed long colors, with equality, hashing and text output built field by
 * field. equals and hashCode both walk all four fields in the same order, so a field added to one
 * must be added to the other to keep equal objects hashing alike.
 */
package app.ui7;

import app.user.ProfileUtils;
import app.util.DateTimeUtils;
import mn.w_2;
import w1.r_2;

public final class BasicActionButtonColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public BasicActionButtonColors(long j, long j2, long j3, long j4) {
        this.containerColor = j;
        this.contentColor = j2;
        this.disabledContainerColor = j3;
        this.disabledContentColor = j4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasicActionButtonColors)) {
            return false;
        }
        BasicActionButtonColors basicActionButtonColors = (BasicActionButtonColors) obj;
        // Each pair goes through r_2.c rather than ==; the first mismatching pair ends the check.
        if (!r_2.c(this.containerColor, basicActionButtonColors.containerColor)) {
            return false;
        }
        if (!r_2.c(this.contentColor, basicActionButtonColors.contentColor)) {
            return false;
        }
        if (!r_2.c(this.disabledContainerColor, basicActionButtonColors.disabledContainerColor)) {
            return false;
        }
        if (!r_2.c(this.disabledContentColor, basicActionButtonColors.disabledContentColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = r_2.l;
        // The hash starts from w_2.a of containerColor times 31, then folds in contentColor and
        // disabledContainerColor through DateTimeUtils.mix with 31, and adds w_2.a of
        // disabledContentColor last.
        int mixed = DateTimeUtils.mix(DateTimeUtils.mix(w_2.a(this.containerColor) * 31, 31, this.contentColor), 31, this.disabledContainerColor);
        return w_2.a(this.disabledContentColor) + mixed;
    }

    @Override
    public final String toString() {
        // Each color is rendered by r_2.i before joining, so the text shows that form rather than
        // the raw long.
        String colorSpaceFilename = r_2.i(this.containerColor);
        String colorSpaceFilename2 = r_2.i(this.contentColor);
        String colorSpaceFilename3 = r_2.i(this.disabledContainerColor);
        String colorSpaceFilename4 = r_2.i(this.disabledContentColor);
        return ProfileUtils.appendFour(com.moloco.sdk.a2_2.j("BasicActionButtonColors(containerColor=", colorSpaceFilename, ", contentColor=", colorSpaceFilename2, ", disabledContainerColor="), colorSpaceFilename3, ", disabledContentColor=", colorSpaceFilename4, ")");
    }
}
