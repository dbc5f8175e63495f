/*
 * Draws one of two icon pairs for a comment. With style 0 the drawable depends on whether the
 * comment is liked. With any other style it depends on whether the comment's writer flag is set,
 * and the icon fills its parent.
 */
package offerwall.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import model.Comment
import app.ui.theme.ColorTokens

class IconContent(
    private val state: Comment,
    private val iconStyle: Int,
) {

    @Composable
    operator fun invoke() {

        if (iconStyle == 0) {

            Icon(
                painter = painterResource(
                    if (state.isLiked) {
                        2131231442
                    } else {
                        2131231444
                    }
                ),
                contentDescription = null,
                tint = a1.v_2.h,

                )

        } else {

            // Unlike the style-0 icon, this one fills the available space and takes the theme
            // foreground tint.
            Icon(
                painter = painterResource(
                    if (state.isWriter) {
                        2131231401
                    } else {
                        2131231540
                    }
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                tint = ColorTokens.Foreground,

                )

        }

    }

}
