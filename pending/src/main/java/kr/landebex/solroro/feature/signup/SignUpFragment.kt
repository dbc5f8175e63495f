package kr.landebex.solroro.feature.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.hilt.BaseCydeTo
import composition.CompositionStrategies
import app.goodsmain.FragmentActionLambda
import inject.InjectedService
import kr.landebex.solroro.extension.ui.composableLambda
import signup.SignUpContentLambda

/**
 * injectedService must be assigned before first use; reading it earlier throws
 * UninitializedPropertyAccessException.
 */
class SignUpFragment : BaseCydeTo(6) {

    lateinit var injectedService: InjectedService

    /**
     * Resolved on first access to vm, not when the fragment is constructed.
     */
    val vm by lazy(FragmentActionLambda(this, 28))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each onCreateView call builds a new ComposeView.
        val host = ComposeView(requireContext())
        host.setViewCompositionStrategy(CompositionStrategies.DEFAULT)
        host.setContent(
            composableLambda(
                1732489990,
                SignUpContentLambda(this, 3),
                true
            )
        )
        return host
    }

}
