/*
 * Holds two shared, untracked ComposableLambda objects for the kicked popup: KICKED_TITLE composes
 * the title text, and KICKED_TEXT composes the body in the theme text color.
 */
package popup;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class KickedPopupHolder {
    public static final ComposableLambda kickedTitleContent = ComposableLambdaKt.composableLambdaInstance(1010626193, false, PopupContent.KICKED_TITLE);
    public static final ComposableLambda kickedTextContent = ComposableLambdaKt.composableLambdaInstance(2090168240, false, PopupContent.KICKED_TEXT);
}
