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
        // Each summary is rebuilt with isExternal forced to true.
        return response.map { celeb ->
            // isExternal is the Java model's isMain, its last constructor argument.
            Celeb(celeb.id, celeb.themeId, celeb.name, celeb.groupName, celeb.thumbnail, celeb.cursor, true)
        }
    }

}
