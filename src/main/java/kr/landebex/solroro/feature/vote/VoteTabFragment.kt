/*
 * Renders a placeholder screen: a ComposeView that fills the fragment with one underlined blue
 * label and a fixed content description. The fragment also holds three view models scoped to the
 * host activity.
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
import viewmodel.VoteDetailViewModel
import viewmodel.VoteListViewModel

@AndroidEntryPoint
class VoteTabFragment : Fragment() {

    private val tabViewModel by activityViewModels<SignUpViewModel>()
    /**
     * activityViewModels returns the instances owned by the host activity. For SignUpViewModel and
     * VoteDetailViewModel, these are the same instances VoteDetailFragment reads.
     */
    private val voteListViewModel by activityViewModels<VoteListViewModel>()
    private val voteDetailViewModel by activityViewModels<VoteDetailViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The content description repeats the one on VoteDetailFragment's start
                // destination, so a lookup by that description alone can match either screen.
                Text(
                    text = "VoteTabFragment",
                    color = Color.Blue,
                    textDecoration = TextDecoration.Underline,
                    fontSize = 20.sp,
                    modifier = Modifier.fillMaxSize().background(Color.White).zIndex(5f).semantics { contentDescription = "VOTE_TAB_FRAGMENT_POS" }
                )
            }
        }
    }
}
