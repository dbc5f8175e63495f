/*
 * Builds four shared b_2 values once, when the class is initialized. Each pairs a fixed integer
 * with either a CheeringSlot constant or the CommentReplyBarContent singleton, and with false.
 */
package app.cheering;

import app.compose.util.b_2;

public abstract class ButtonStyles {
    public static final b_2 primaryStyle;
    public static final b_2 secondaryStyle;
    public static final b_2 tertiaryStyle;
    public static final b_2 disabledStyle;

    static {
        CheeringSlot slot = CheeringSlot.FOOTER_SLOT;
        primaryStyle = new b_2(853363043, slot, false);

        slot = CheeringSlot.ITEM_SLOT;
        secondaryStyle = new b_2(-528831621, slot, false);

        // The tertiary value is the only one built from CommentReplyBarContent rather than from a
        // CheeringSlot constant.
        CommentReplyBarContent content = CommentReplyBarContent.INSTANCE;
        tertiaryStyle = new b_2(-437740621, content, false);

        slot = CheeringSlot.DOCUMENT_SLOT;
        disabledStyle = new b_2(-438043082, slot, false);
    }
}
