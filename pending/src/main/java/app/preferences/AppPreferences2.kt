package app.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import app.ui.content2.UiComponents
import app.webkit.PreferencesSerializer

/**
 * The delegate is created once for this top-level property and shared by every Context receiver.
 */
val Context.appPreferencesStore: DataStore<Preferences>
        by UiComponents.createScopedController(
            name = "app_preferences",
            serializer = PreferencesSerializer()
        )
