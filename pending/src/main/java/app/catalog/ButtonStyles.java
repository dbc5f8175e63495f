/*
 * Holds four ComposableLambda constants that are built once when the class loads. Each one wraps a
 * content object from PassResetTextContent or PassResetButtonContent, with false as its last
 * argument.
 */
package app.catalog;

import app.compose.util.ComposableLambda;

public abstract class ButtonStyles {
   public static final ComposableLambda normalStyle = new ComposableLambda(1546873731, PassResetTextContent.TitleContent, false);
   public static final ComposableLambda selectedStyle = new ComposableLambda(-2026543829, PassResetTextContent.PassResetBody, false);
   public static final ComposableLambda pressedStyle = new ComposableLambda(1468883460, PassResetTextContent.IconContent, false);
   public static final ComposableLambda disabledStyle = new ComposableLambda(1419035951, PassResetButtonContent.INSTANCE, false);
}
