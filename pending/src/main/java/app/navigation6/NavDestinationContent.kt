/*
 * Builds the screen for a navigation destination: invoke uses kind to choose between the
 * authentication screen (0), the sign-up nickname screen (1) and the sign-up screen (any other
 * kind), and passes each one the captured content provider, factory, navigator and the composer.
 */
package app.navigation6

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.p_2
import app.ui.compose.TaggedEncoder
import nickname.showSignUpNicknameScreen
import signup.signUpScreen

class NavDestinationContent(
    private val content: () -> NavBackStackEntry,
    private val contentFactory: () -> Unit,
    private val navigator: p_2,
    private val kind: Int
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        return when (kind) {
            0 -> TaggedEncoder.AuthenticationScreen(content, null, null, contentFactory, navigator, composer, 0, 6)
            // Kinds other than 0 call content() on every invocation and pass the back stack entry
            // it returns, while kind 0 passes the provider itself.
            1 -> showSignUpNicknameScreen(contentFactory, navigator, null, content(), null, null, composer, 4096, 52)
            else -> signUpScreen(contentFactory, navigator, null, content(), null, null, composer, 4096, 52)
        }
    }
}
