/*
 * Holds three shared ComposableLambda constants, two wrapping profile dialog contents and one
 * wrapping a dialog button label, each built once when the class initializes.
 */
package app.state5;

import app.compose.util.ComposableLambda;

abstract public class AnimateEffect {
    public static final ComposableLambda changeNicknameDescriptionLambda = new ComposableLambda(-818784452, ProfileDialogContents.changeNicknameDescription, false);
    public static final ComposableLambda changeNicknameFreeGuideLambda = new ComposableLambda(231084763, ProfileDialogContents.changeNicknameFreeGuide, false);
    public static final ComposableLambda changeLabelLambda = new ComposableLambda(-1926904145, DialogButtonContents.changeLabel, false);
}
