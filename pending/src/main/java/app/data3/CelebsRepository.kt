package app.data3

import app.api4.CelebApi
import network2.Celeb

class CelebsRepository(private val celebsApi: CelebApi) {
    suspend fun getCelebs(ids: List<Int>, groups: String, type: Int, sort: String): List<Celeb> {
        return celebsApi.searchCelebs(ids, groups, type, sort).data ?: emptyList()
    }

    suspend fun getCelebSummaries(id: ArrayList<Int>): List<Celeb> {
        // A null payload returns early with an empty list.
        val response = celebsApi.getThemeCelebs(id).data ?: return emptyList()
        // Each summary is rebuilt with isExternal forced to true; fields not listed take Celeb's
        // defaults.
        return response.map { celeb ->
            Celeb(
                id = celeb.id,
                themeId = celeb.themeId,
                name = celeb.name,
                groupName = celeb.groupName,
                thumbnail = celeb.thumbnail,
                cursor = celeb.cursor,
                isExternal = true
            )
        }
    }

}
