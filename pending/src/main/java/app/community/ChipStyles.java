/*
 * Keeps one static ComposableLambda, created at class load, around ContentSlots.emptyMemberContent
 * so it can be reused.
 */
package app.community;

import app.compose.util.ComposableLambda;

public abstract class ChipStyles {

    public static final ComposableLambda emptyMemberStyle = new ComposableLambda(-1280880612, ContentSlots.emptyMemberContent, false);

}
