/*
 * Exposes one shared ComposableLambda for the profile info title; its static block also constructs
 * two more lambdas, for nickname and gender previews, when the class initializes.
 */
package app.state5;

import app.compose.util.ComposableLambda;

abstract public class ArtistDetailInfoSerializer {
    public static final ComposableLambda profileInfoTitleLambda = new ComposableLambda(1260613357, ProfileDialogContents.profileInfoTitle, false);

    static {
        // Built but never stored
        new ComposableLambda(-1485712301, ProfileDialogContents.nicknamePreview, false);
        new ComposableLambda(-2125970251, ProfileDialogContents.maleGenderPreview, false);
    }
}
