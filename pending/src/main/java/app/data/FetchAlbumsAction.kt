/*
 * Loads one page of ProjectImage items for a stage via getPolicies, casting apiSource to
 * ProjectsNetworkDataSourceImpl, which throws for any other type.
 */
package app.data

import renmenix.flow.ProjectsNetworkDataSourceImpl

internal class FetchAlbumsAction(
    private val service: DataRepository,
    private val stage: String,
) {

    suspend fun run(): NetworkPage<app.model.ProjectImage> {
        val page = (service.apiSource as ProjectsNetworkDataSourceImpl)
            .getPolicies(genre = stage)
        return page
    }
}
