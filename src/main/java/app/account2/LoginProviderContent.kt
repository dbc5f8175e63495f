/*
 * Draws the sign-in provider for a LoginMethod in one of two layouts, chosen by kind. Kind 0
 * builds a row with the provider icon, the provider name and a logout label. Any other kind draws
 * only the icon, tinted for Apple and Twitter. Unknown uses Google's icon and name everywhere.
 * Apple and Twitter use the inverse text color for both labels; Google and Unknown use primary
 * text for the name and secondary text for the logout label.
 */
package app.account2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.model2.LoginMethodType as LoginMethod
import app.theme.appColors
import app.theme.appTypography
import app.theme.tokens.AppleIconTint
import app.theme.tokens.TwitterIconTint
import kr.landebex.solroro.R

/**
 * Stateless, so it can be rebuilt on each recomposition from the current login method.
 */
public class LoginProviderContent(
    private val loginMethod: LoginMethod,
    private val kind: Int,
) {
    // kind 0: full provider row with logout label, any other value: provider icon only
    @Composable
    public operator fun invoke() {
        when (kind) {
            0 -> Row(
                modifier = Modifier.heightIn(min = 50.dp).padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Shares the icon mapping and 36dp size with the icon-only branch but applies no
                // tint here.
                Image(
                    modifier = Modifier.size(36.dp),
                    painter = painterResource(
                        when (loginMethod) {
                            LoginMethod.Apple -> R.drawable.img_apple
                            // Unknown has no artwork of its own, so it shows the Google image.
                            LoginMethod.Google, LoginMethod.Unknown -> R.drawable.img_google
                            LoginMethod.Twitter -> R.drawable.img_twitter
                        },
                    ),
                    contentDescription = null,
                )

                // Fixed 10dp gap between the icon and the provider name.
                Spacer(modifier = Modifier.width(10.dp))

                Text(
                    text = stringResource(
                        when (loginMethod) {
                            LoginMethod.Apple -> R.string.apple
                            LoginMethod.Google, LoginMethod.Unknown -> R.string.google
                            LoginMethod.Twitter -> R.string.twitter
                        },
                    ),
                    style = appTypography().bodyMedium,
                    color = when (loginMethod) {
                        LoginMethod.Apple -> appColors().textInverse
                        LoginMethod.Google -> appColors().textPrimary
                        LoginMethod.Unknown -> appColors().textPrimary
                        LoginMethod.Twitter -> appColors().textInverse
                    },
                )
                // The weighted spacer takes all leftover width in the row, so the logout label
                // sits at the trailing edge.
                Spacer(modifier = Modifier.weight(1F))

                Text(
                    text = stringResource(R.string.logout),
                    style = appTypography().captionMedium,
                    color = when (loginMethod) {
                        LoginMethod.Apple -> appColors().textInverse
                        LoginMethod.Google -> appColors().textSecondary
                        LoginMethod.Unknown -> appColors().textSecondary
                        LoginMethod.Twitter -> appColors().textInverse
                    },
                )
            }
            else -> Image(
                modifier = Modifier.size(36.dp),
                painter = painterResource(
                    when (loginMethod) {
                        LoginMethod.Apple -> R.drawable.img_apple
                        LoginMethod.Google, LoginMethod.Unknown -> R.drawable.img_google
                        LoginMethod.Twitter -> R.drawable.img_twitter
                    },
                ),
                contentDescription = null,
                colorFilter = when (loginMethod) {
                    LoginMethod.Apple -> ColorFilter.tint(AppleIconTint)
                    LoginMethod.Google, LoginMethod.Unknown -> null
                    LoginMethod.Twitter -> ColorFilter.tint(TwitterIconTint)
                },
            )
        }
    }
}
