/*
 * Builds three ComposableLambda wrappers at class load, around the InquiryScreens topBar,
 * waitingDialog and completeDialog entries. Only the topBar wrapper is kept, in fallbackStyle, for
 * other code to read.
 */
package app.inquiry4;

import app.compose.util.ComposableLambda;

public abstract class ThemeFallbacks {

    public static final ComposableLambda fallbackStyle;

    static {
        InquiryScreens topBarItem = InquiryScreens.topBar;
        fallbackStyle = new ComposableLambda(-939884772, topBarItem, false);
        InquiryScreens waitingDialogItem = InquiryScreens.waitingDialog;
        new ComposableLambda(-240357768, waitingDialogItem, false);
        InquiryScreens completeDialogItem = InquiryScreens.completeDialog;
        new ComposableLambda(-694190686, completeDialogItem, false);
    }
}
