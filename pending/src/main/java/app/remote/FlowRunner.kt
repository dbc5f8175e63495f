/*
 * Fetches theme settings from the batch API, converts them with toThemes and saves them through
 * the themes repository. It also exposes that repository's stored themes and theme names as flows.
 */
package app.remote

import converters.toThemes
import domain.ThemeSettingsRepository
import app.community.TransformingFlow
import kotlinx.coroutines.flow.Flow
import app.community.mapping.ForwardingFlow
import app.api.BatchApi
import app.flow3.ThemesRepository
import javax.inject.Inject

class FlowRunner @Inject constructor(
    private val api: BatchApi,
    private val processor: ThemesRepository,
) : ThemeSettingsRepository {
    // Stored themes passed through two transformation steps
    val themes = ForwardingFlow(TransformingFlow(processor.themes, 14), 6)

    val themeNames: Flow<List<String>> = processor.themeNames

    /**
     * fetchSettings and saveThemes run in that order inside safeCall, so the save starts only
     * after the fetch returns.
     */
    override suspend fun runFlow(): Result<Unit> = safeCall {
        val artistSettingsResponse = api.fetchSettings()
        processor.saveThemes(artistSettingsResponse.toThemes())
    }
}
