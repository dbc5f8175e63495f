package app.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import kr.landebex.solroro.R
import kr.landebex.solroro.feature.community.dialog.CommunityFilterBottomSheetViewModel

/**
 * The community tab's artist filter: the user's favourite
 * artists, the selected one marked; a pick goes to onFilterChanged with the artist's id and closes the sheet.
 */
class FilterBottomSheetFragment : HiltInjectedFragment(0) {

    /**
     * Stays null until a caller sets it. Nothing in this class invokes it but a pick.
     */
    var onFilterChanged: ((String) -> Unit)? = null
    /**
     * Scoped to this fragment, so the view model lives as long as the fragment does.
     */
    val viewModel: CommunityFilterBottomSheetViewModel by viewModels()
    /**
     * The selected artist's id, as the opener passed it. Computed on first access, not at construction.
     */
    val title: String by lazy { arguments?.getString("SELECTED_ARTIST_ID_KEY").orEmpty() }

    override fun getTheme(): Int = R.style.TransparentBottomSheetDialogTheme

    /**
     * The behavior state is set while the dialog is created, so the sheet opens in that state and
     * does not change state after it appears.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).behavior.setState(3)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val state by viewModel.filterState.collectAsState()
                Column(Modifier.padding(16.dp)) {
                    Text(stringResource(R.string.community_filter), fontWeight = FontWeight.Bold)
                    listOfNotNull(state.favorite, state.secondFavorite, state.thirdFavorite).forEach { artist ->
                        Text(
                            artist.name,
                            Modifier.fillMaxWidth().clickable {
                                onFilterChanged?.invoke(artist.id)
                                dismiss()
                            }.padding(vertical = 12.dp),
                            fontWeight = if (artist.id == title) FontWeight.Bold else FontWeight.Normal
                        )
                    }
                }
            }
        }
}
