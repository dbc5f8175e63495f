/*
 * Implements the music repository by passing each call to one of three quiz sources or to a local
 * block, then mapping the response into the models the interface returns. Every method runs its
 * body through suspendRunCatching, so callers get a Result instead of an exception, while
 * cancellation still propagates. The insert, update, save, add, entries, playlist-track and
 * similar calls switch to the injected dispatcher with withContext. Remote fetches stay on the
 * caller's context. Apart from the constructor dependencies, no state is kept between calls.
 */
package app.remote2

import app.community.navigation2.toUiModel
import app.community.ui4.toDestination
import app.compose.screens.toDomainPost
import app.compose.screens.toFilterModel
import app.error.ApiException
import app.home.ui2.toNoticeItem
import app.model.GoalProgress
import app.quiz.QuizDataSource
import app.quiz.QuizDataSource2
import app.quiz.QuizService
import app.quiz.model.RankType
import app.repository.MusicRepository
import app.school.ActionEvent
import app.school.LessonReport
import app.school.QuizCategory
import app.school.SchoolLessons
import app.ui.vote.toScheduleModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RemoteMusicRepository(
    private val database: CoroutineDispatcher,
    private val apiService: QuizDataSource,
    private val localService: QuizDataSource2,
    private val dataService: QuizService,
): MusicRepository {

    // Like runCatching, but rethrows cancellation and converts API errors before wrapping them.
    private inline fun <T> suspendRunCatching(block: () -> T): Result<T> = try {
        // Because the function is inline, block is inlined into each suspending caller, so it may
        // call suspend functions even though its type is not suspend.
        Result.success(block())
    } catch (e: Throwable) {
        // On the JVM, coroutine cancellation uses this exception type. Turning it into a failed
        // Result would hide the cancellation from the calling coroutine.
        if (e is CancellationException) throw e
        // Only ApiException is converted. Any other throwable, including a NullPointerException
        // from a !! below, is wrapped unchanged.
        Result.failure(if (e is ApiException) e.toDomainError() else e)
    }

    override suspend fun searchItems(
        p1: String?,
        p2: String?,
        p3: GoalProgress?,
    ): Result<ScheduleModel> = suspendRunCatching {
        // When p3 is null, null is passed through and toAdType is not called.
        apiService.fetchEntries(p1, p2, p3?.toAdType()).toScheduleModel()
    }

    override suspend fun fetchItem(p1: String?): Result<ScheduleModel> = suspendRunCatching {
        dataService.getQuizEntries(p1).toScheduleModel()
    }

    override suspend fun insertItems(
        p1: String?,
        p2: String?,
        p3: String?,
        p4: List<ContentModel?>?,
    ): Result<Unit?> = suspendRunCatching {
        withContext(database) { insertItemsBlock(p1, p2, p3, p4) }
        // The explicit Unit makes the Result carry Unit whatever the block returns. This pattern
        // repeats in every write method.
        Unit
    }

    override suspend fun updateItems(
        p1: String?,
        p2: String?,
        p3: List<ContentModel?>?,
    ): Result<Unit?> = suspendRunCatching {
        withContext(database) { updateItemsBlock(p1, p2, p3) }
        Unit
    }

    override suspend fun getEntries(p1: String?, p2: String?, p3: String?): Result<List<ContentModel?>?> = suspendRunCatching {
        withContext(database) { getEntriesBlock(p1, p2, p3) }
    }

    override suspend fun getDetails(p1: String?, p2: String?): Result<TopLevelDestination?> = suspendRunCatching {
        apiService.fetchEntryCosts(p1, p2).toDestination()
    }

    override suspend fun getLyrics(
        p1: String?,
        p2: String?,
    ): Result<List<YouTubeUiModel?>?> = suspendRunCatching {
        apiService.fetchStage(p1, p2).toUiModel()
    }

    override suspend fun getHome(): Result<SchoolLessons?> = suspendRunCatching {
        val daily = apiService.fetchStages()
        // dailyId becomes a String, and each stage is mapped one by one, so the list keeps the
        // order of the response.
        SchoolLessons(daily.dailyId.toString(), daily.stages.map { it.toUiModel() })
    }

    override suspend fun getCategories(): Result<List<PhotoSquareUiModel?>?> = suspendRunCatching {
        localService.fetchQuestionTypes().map { it.toFilterModel() }
    }

    override suspend fun getArtists(): Result<List<NavigationDrawerModel?>?> = suspendRunCatching {
        localService.fetchSlides().map { it.toNoticeItem() }
    }

    override suspend fun getGenres(): Result<List<QuizCategory?>?> = suspendRunCatching {
        localService.fetchSubjects().map { QuizCategory(it.id.toString(), it.name) }
    }

    override suspend fun getRecents(): Result<List<CommunityModel?>?> = suspendRunCatching {
        dataService.getQuizzes().mapToUiModel()
    }

    override suspend fun getChannel(p1: String?): Result<PostDataModel?> = suspendRunCatching {
        dataService.getQuiz(p1).toDomainPost()
    }

    override suspend fun getChartTracks(
        p1: ActionEvent?,
    ): Result<List<WeeklyQuizRankModel?>?> = suspendRunCatching {
        dataService.getRanks(
            when (p1!!) {
                ActionEvent.ThisWeek -> RankType.ThisWeek
                ActionEvent.LastWeek -> RankType.LastWeek
            },
            10,
        ).toPageUiModel()
    }

    override suspend fun getAlbum(p1: String?): Result<BaseQuizModel?> = suspendRunCatching {
        dataService.getMyRank(p1).toPostModel()
    }

    override suspend fun getPlaylistTracks(
        p1: String?,
        p2: String?,
    ): Result<List<AnimationUiModel?>?> = suspendRunCatching {
        withContext(database) { getPlaylistTracksBlock(p1, p2) }
    }

    override suspend fun getTopAlbums(
        p1: ActionEvent?,
    ): Result<MutableList<WeeklyQuizRankModel?>?> = suspendRunCatching {
        // This is the same rank-type mapping and null handling as in getChartTracks. Keep the two
        // in step if ActionEvent gains a value.
        dataService.getRanks(
            when (p1!!) {
                ActionEvent.ThisWeek -> RankType.ThisWeek
                ActionEvent.LastWeek -> RankType.LastWeek
            },
            100,
        ).toIndexedPageUiModel()
    }

    override suspend fun getArtist(p1: String?, p2: String?): Result<MutableSet<String?>?> = suspendRunCatching {
        // The result of retryEntry is mapped through toUiState, unlike syncItems, which discards
        // its result.
        dataService.retryEntry(p1, p2).toUiState()
    }

    override suspend fun getTrackList(p1: String?): Result<List<CodeConfigModel?>?> = suspendRunCatching {
        dataService.getRewards(p1).map { it.toRecord() }
    }

    override suspend fun updatePlaylist(
        p1: String?,
        p2: String?,
        p3: String?,
        p4: ArrayList<AnimationUiModel>?,
    ): Result<Unit?> = suspendRunCatching {
        withContext(database) { updatePlaylistBlock(p1, p2, p3, p4) }
        Unit
    }

    override suspend fun savePlaylist(
        p1: String?,
        p2: String?,
        p3: String?,
        p4: String?,
        p5: String?,
        p6: List<AnimationUiModel?>?,
        p7: List<Uri?>?,
        p8: Int,
    ): Result<Unit?> = suspendRunCatching {
        withContext(database) { savePlaylistBlock(p1, p2, p3, p4, p5, p6, p7, p8) }
        Unit
    }

    override suspend fun addTracks(
        p1: String?,
        p2: String?,
        p3: ArrayList<AnimationUiModel>?,
    ): Result<Unit?> = suspendRunCatching {
        withContext(database) { addTracksBlock(p1, p2, p3) }
        Unit
    }

    override suspend fun getSimilar(
        p1: String?,
        p2: String?,
        p3: String?,
    ): Result<LessonReport?> = suspendRunCatching {
        // Even though this call only reads, it still runs on the injected dispatcher.
        withContext(database) { getSimilarBlock(p1, p2, p3) }
    }

    override suspend fun getGenre(
        p1: String?,
        p2: String?,
    ): Result<AnimationState?> = suspendRunCatching {
        dataService.reportEntry(p1, p2).toUiModel()
    }

    override suspend fun syncItems(
        p1: String?,
        p2: String?,
        p3: GoalProgress?,
    ): Result<Unit?> = suspendRunCatching {
        // The response is discarded, so callers learn only whether the call succeeded. A null p3
        // is sent as null.
        dataService.retryEntryWithBody(p1, p2, p3?.toAdType())
        Unit
    }
}
