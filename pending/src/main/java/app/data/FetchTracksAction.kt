/*
 * Loads one page of Project items for a community, passed as getProject's city argument, casting
 * apiSource to ProjectsNetworkDataSourceImpl, which throws otherwise.
 */
package app.data

import renmenix.flow.ProjectsNetworkDataSourceImpl

internal class FetchTracksAction(
    private val service: DataRepository,
    private val community: String,
) {

    suspend fun run(): NetworkPage<app.model.Project> {
        val page = (service.apiSource as ProjectsNetworkDataSourceImpl)
            .getProject(city = community)
        return page
    }
}
