/*
 * Builds, once at class load, an int table with one slot per CommentListItemType constant; slot 1
 * is set to 1 and every other slot stays 0.
 */
package app.postdetail;

// Ordinal lookup table for switches over CommentListItemType
public abstract class CommentListItemTypeSwitchMap {
    public static final int[] $SwitchMap$app$postdetail$CommentListItemType;

    static {
        int[] map = new int[CommentListItemType.values().length];
        try {
            CommentListItemType type = CommentListItemType.None;
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$postdetail$CommentListItemType = map;
    }
}
