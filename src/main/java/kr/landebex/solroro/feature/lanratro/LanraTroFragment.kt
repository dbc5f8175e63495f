/*
 * Shows a Compose navigation host as the fragment's view, feeding it two activity-scoped view
 * models and the deep-link strings from the host activity's intent. The extras are copied into
 * locals before the activity's clearDeepLink is called, so PodoNavHost gets the values read before
 * that call, whatever it changes.
 */
package kr.landebex.solroro.feature.lanratro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels

import dependency.SchoolDependency

import kr.landebex.solroro.MainActivity

import school.BasePodoSchoolFragment

import viewmodel.SignInViewModel
import viewmodel.TwoDepthViewModel

import androidx.compose.ui.platform.ViewCompositionStrategy

class LanraTroFragment : BasePodoSchoolFragment() {
    lateinit var schoolDependency: SchoolDependency
    /**
     * Scoped to the activity, so the same instance is shared with the activity and any of its
     * other fragments.
     */
    private val signInViewModel: SignInViewModel by activityViewModels()
    private val twoDepthViewModel: TwoDepthViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            val intent = (requireActivity() as MainActivity).deepLinkIntent
            // Either extra is null when the intent lacks it, and both are passed on as they are.
            val clearTaskDeepLink = intent.getStringExtra("COMPOSE_NAV_DEEP_LINK_CLEAR_TASK")
            val deepLink = intent.getStringExtra("COMPOSE_NAV_DEEP_LINK")
            (requireActivity() as MainActivity).clearDeepLink()
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PodoNavHost(
                    tabViewModel = signInViewModel,
                    twoDepthViewModel = twoDepthViewModel,
                    composeView = this@apply,
                    deepLink = deepLink,
                    clearTaskDeepLink = clearTaskDeepLink,
                    intent = intent,
                )
            }
        }
    }
}
