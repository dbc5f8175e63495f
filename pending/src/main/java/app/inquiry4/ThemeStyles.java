/*
 * Builds ComposableLambda wrappers at class load. defaultStyle wraps EmptyInquiryItem.instance,
 * and the static block also wraps the listBody and screenBody entries without keeping them in a
 * field.
 */
package app.inquiry4;

import app.compose.util.ComposableLambda;

public abstract class ThemeStyles {

    public static final ComposableLambda defaultStyle = new ComposableLambda(618380238, EmptyInquiryItem.instance, false);

    static {
        InquiryScreens listBodyItem = InquiryScreens.listBody;
        new ComposableLambda(2055220905, listBodyItem, false);
        InquiryScreens screenBodyItem = InquiryScreens.screenBody;
        new ComposableLambda(-1761811914, screenBodyItem, false);
    }
}
