/*
 * A value type that holds four long colors for a button: container and content colors, and their
 * disabled forms. equals, hashCode and toString each go through the four fields in declaration
 * order. Comparison and text formatting use a1.v_2 helpers, and hashing uses ig.u_2.a together
 * with ComposeUtils.hashLongCombine.
 */
package app.ui.lambdas;

import app.compat.internal.ComposeUtils;

public final class ButtonColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any object that is not a ButtonColors, null included, is unequal. Otherwise the four
        // colors are checked pairwise with a1.v_2.c, and the first pair that fails returns false.
        if (!(obj instanceof ButtonColors)) {
            return false;
        }
        ButtonColors buttonColors = (ButtonColors) obj;
        if (!a1.v_2.c(this.containerColor, buttonColors.containerColor)) {
            return false;
        }
        if (!a1.v_2.c(this.contentColor, buttonColors.contentColor)) {
            return false;
        }
        if (!a1.v_2.c(this.disabledContainerColor, buttonColors.disabledContainerColor)) {
            return false;
        }
        return a1.v_2.c(this.disabledContentColor, buttonColors.disabledContentColor);
    }

    @Override
    public final int hashCode() {
        int stableFlag = a1.v_2.i;
        // The hash starts from the container color's ig.u_2.a value times 31. It then folds in the
        // content and disabled container colors through hashLongCombine with multiplier 31, and
        // adds the disabled content color's value last with no final multiply.
        int hash = ig.u_2.a(this.containerColor) * 31;
        int withContent = ComposeUtils.hashLongCombine(this.contentColor, hash, 31);
        int withDisabledContainer = ComposeUtils.hashLongCombine(this.disabledContainerColor, withContent, 31);
        return ig.u_2.a(this.disabledContentColor) + withDisabledContainer;
    }

    @Override
    public final String toString() {
        String containerText = a1.v_2.i(this.containerColor);
        String contentText = a1.v_2.i(this.contentColor);
        String disabledContainerText = a1.v_2.i(this.disabledContainerColor);
        String disabledContentText = a1.v_2.i(this.disabledContentColor);
        // The text begins with "BasicActionButtonColors(" and lists the four colors in field
        // order, each formatted by a1.v_2.i, with the last two appended by a1.s_2.n.
        StringBuilder builder = app.compose.ComposeUtils.newBuilderFromFive("BasicActionButtonColors(containerColor=", containerText, ", contentColor=", contentText, ", disabledContainerColor=");
        return a1.s_2.n(builder, disabledContainerText, ", disabledContentColor=", disabledContentText, ")");
    }
}
