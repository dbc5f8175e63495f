/*
 * Loads one page of ProjectReward items for a genre via getRewards, casting apiSource to
 * ProjectsNetworkDataSourceImpl, which throws for any other type.
 */
package app.data

import renmenix.flow.ProjectsNetworkDataSourceImpl

internal class FetchArtistsAction(
    private val service: DataRepository,
    private val genre: String,
) {

    suspend fun run(): NetworkPage<app.model.ProjectReward> {
        val page = (service.apiSource as ProjectsNetworkDataSourceImpl)
            .getRewards(genre = genre)
        return page
    }
}
