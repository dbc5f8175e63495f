package ads

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The Hilt base of the two ad activities: SolroroAdEntryActivity (kind 0) and AlmeVexActivity (kind 1).
 * Neither has fields to inject; their view models come from Hilt's factory, reached when one is first made.
 */
abstract class HiltActivity(val kind: Int) : AppCompatActivity(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentManager(this) }

    private val hiltFactory by lazy { DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = hiltFactory.create(modelClass, extras)
    }
}
