/*
 * A fragment whose view is a ComposeView with empty content, so it draws nothing. requireContext
 * works here because onCreateView runs only while the fragment is attached.
 */
package kr.landebex.solroro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment

/**
 * 아무 일도 하지 않는 빈 화면 프래그먼트
 */
class RootEmptyFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
            }
        }
    }
}
