/*
 * Builds three l1.b_2 holders once, when the class is initialised. Each wraps a fixed content
 * function: the two PopupContent singletons and BlockDialogContent.INSTANCE. Because the fields
 * are static and final, every reader gets the same instances.
 */
package app.community.userinfo;

public abstract class PopupComposables {
    public static final l1.b_2 blockContent;
    public static final l1.b_2 hideMembersContent;
    public static final l1.b_2 fallbackContent;

    static {
        PopupContent block = PopupContent.BLOCK_CONTENT;
        blockContent = new l1.b_2(-2134958170, block, false);

        PopupContent hideMembers = PopupContent.HIDE_MEMBERS_CONTENT;
        hideMembersContent = new l1.b_2(2027685381, hideMembers, false);

        BlockDialogContent fallback = BlockDialogContent.INSTANCE;
        fallbackContent = new l1.b_2(-1791053095, fallback, false);
    }
}
