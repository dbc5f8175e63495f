/*
 * Loads one page of ProjectTimeline items for a song via getTimelines, casting apiSource to
 * ProjectsNetworkDataSourceImpl, which throws for any other type.
 */
package app.data

import renmenix.flow.ProjectsNetworkDataSourceImpl

internal class FetchProfilesAction(
    private val service: DataRepository,
    private val song: String,
) {

    suspend fun run(): NetworkPage<app.model.ProjectTimeline> {
        // This local shadows the service property, so below this line service means the cast data
        // source.
        val service = service.apiSource as ProjectsNetworkDataSourceImpl
        val page = service
            .getTimelines(song)

        return page
    }

}
