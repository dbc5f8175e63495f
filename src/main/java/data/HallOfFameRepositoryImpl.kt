package data

import app.galnenor.GalnenorRepository
import app.model.Gender
import domain.HallOfFameRepository
import halloffame.HallOfFame
import loading.LoadingRepository

/**
 * The hall of fame from the server's honors (fandings/honors through GalnenorRepository.fetchGalnenorSummaries) of every
 * theme, or of [themeId]'s, in [year]: a failed load is an empty year.
 */
class HallOfFameRepositoryImpl(
    private val repository: GalnenorRepository,
    private val loadingRepository: LoadingRepository,
) : HallOfFameRepository {
    override suspend fun getHallOfFame(year: Int, gender: Gender, themeId: String): HallOfFame = loadingRepository.whileLoading {
        val honors = repository.fetchGalnenorSummaries(listOf(themeId), PAGE_SIZE, year, gender).getOrDefault(emptyList())
        HallOfFame(if (honors.isEmpty()) emptyList() else listOf(year), emptyList(), honors)
    }

    private companion object {
        const val PAGE_SIZE = 100
    }
}
