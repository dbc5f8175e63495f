/*
 * Holds two shared ComposableLambda constants, one for the change-nickname title and one for a
 * change-now button label.
 */
package app.state5;

import app.compose.util.ComposableLambda;

abstract public class ScreenCallback {
    public static final ComposableLambda changeNicknameTitleLambda = new ComposableLambda(1340400681, ProfileDialogContents.changeNicknameTitle, false);
    public static final ComposableLambda changeNowLabelLambda = new ComposableLambda(2147230870, DialogButtonContents.changeNowLabel, false);
}
