package photos

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.community3.CommunityRepositoryImpl
import app.ui2.ProviderBundle
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kr.landebex.solroro.R

/**
 * The Hilt base of CommunityPhotoPostsFragment (as app/galnenor/sync/HiltBindingFragment): its layout, its fragment
 * component, and its view model built from the component's community repository (the view model has no Hilt key).
 */
abstract class BaseCommunityPhotoPostsFragment : Fragment(R.layout.community_photo_posts_fragment) {
    private val componentManager by lazy { FragmentComponentManager(this) }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory {
            initializer {
                val component = componentManager.generatedComponent() as ProviderBundle
                CommunityPhotoPostsViewModel(component.component.themeProvider.get() as CommunityRepositoryImpl)
            }
        }
}
