/*
 * Loads one page of Faq items for a venue via getFaqs, casting apiSource to
 * ProjectsNetworkDataSourceImpl, which throws for any other type.
 */
package app.data

import renmenix.flow.ProjectsNetworkDataSourceImpl

internal class FetchPlaylistsAction(
    private val service: DataRepository,
    private val venue: String,
) {

    suspend fun run(): NetworkPage<app.model.Faq> {
        val page = (service.apiSource as ProjectsNetworkDataSourceImpl)
            .getFaqs(venue = venue)
        return page
    }
}
