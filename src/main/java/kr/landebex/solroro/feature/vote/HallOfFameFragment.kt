/*
 * Renders a placeholder: a ComposeView that fills the fragment with one underlined blue label
 * naming the fragment, on white, tagged with a fixed content description.
 */
package kr.landebex.solroro.feature.vote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import viewmodel.SignUpViewModel

@AndroidEntryPoint
class HallOfFameFragment : Fragment() {

    /**
     * activityViewModels scopes the view model to the host activity, so this fragment gets the
     * same SignUpViewModel instance as the other fragments here that request it the same way.
     */
    private val viewModel by activityViewModels<SignUpViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // zIndex(5f) draws the label above any siblings with a lower z-index in the same
                // parent, and the white background keeps whatever lies beneath from showing
                // through.
                Text(
                    text = "HallOfFameFragment",
                    color = Color.Blue,
                    textDecoration = TextDecoration.Underline,
                    fontSize = 20.sp,
                    modifier = Modifier.fillMaxSize().background(Color.White).zIndex(5f).semantics { contentDescription = "HALLOFFAME_FRAGMENT_POS" }
                )
            }
        }
    }
}
