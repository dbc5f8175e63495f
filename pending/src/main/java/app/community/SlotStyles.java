/*
 * Keeps one static ComposableLambda, made at class load, around ContentSlots.slotContent.
 */
package app.community;

import app.compose.util.ComposableLambda;

public abstract class SlotStyles {

    public static final ComposableLambda slotStyle = new ComposableLambda(-1069436422, ContentSlots.slotContent, false);

}
