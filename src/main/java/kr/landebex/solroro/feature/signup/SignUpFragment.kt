package kr.landebex.solroro.feature.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.hilt.BaseCydeTo
import app.stream.SettingsRepository
import signup.SignUpContentLambda

/**
 * composeHost is assigned by BaseCydeTo's injection (kind 6) on attach; reading it earlier throws
 * UninitializedPropertyAccessException.
 */
class SignUpFragment : BaseCydeTo(6) {

    lateinit var composeHost: SettingsRepository

    /**
     * Resolved on first access to vm, not when the fragment is constructed: the "needUserAuth"
     * argument (FragmentActionLambda kind 28). A missing argument throws instead of defaulting to
     * false.
     */
    val vm by lazy {
        val args = requireArguments()
        if (!args.containsKey("needUserAuth")) {
            throw IllegalArgumentException("Required argument \"needUserAuth\" is missing and does not have an android:defaultValue")
        }
        args.getBoolean("needUserAuth")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each onCreateView call builds a new ComposeView.
        val host = ComposeView(requireContext())
        host.setViewCompositionStrategy(ViewCompositionStrategy.Default)
        host.setContent(
            composableLambdaInstance(
                1732489990,
                true,
                SignUpContentLambda(this, 3)
            ) as @Composable () -> Unit
        )
        return host
    }

}
