/*
 * Wraps the artist API behind RemoteSource. Each fetch runs one request inside runCatching, passes
 * a value on as Result.success, and turns failures into Result.failure after rethrowing
 * cancellation and converting ApiError through toUiError. The paging call instead returns a Pager
 * flow whose source loads communities page by page with a string key.
 */
package app.community.mapping

import communitymapping.asDomainModel
import community.VoteRewardsHistory
import app.error.ApiError as ApiException
import app.event.ui.toUiError as toEventAction
import java.util.concurrent.CancellationException
import app.model.App
import app.api2.ArtistApi
import remote.RemoteSource
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import community.CommunityItem

internal class CommunityRemoteSource(private val service: ArtistApi) : RemoteSource {
  /**
   * runCatching also catches coroutine cancellation, so onFailure rethrows it to keep the caller
   * cancelling instead of reporting a failure.
   */
  override suspend fun fetchCommunity(communityId: String) =
    service.runCatching {
      this.getCommunity(communityId).asDomainModel()
    }.fold(onSuccess = {
      Result.success(it)
    }, onFailure = {
      if (it is CancellationException) throw it
      val result = if (it is ApiException) it.toEventAction() else it
      Result.failure(result)
    })

  override suspend fun fetchCommunitySummary(communityId: String) =
    service.runCatching {
      // Only the vote rewards count from the response is mapped.
      this.getRewards(communityId).voteRewardsCount.asDomainModel()
    }.fold(onSuccess = {
      Result.success(it)
    }, onFailure = {
      if (it is CancellationException) throw it
      val result = if (it is ApiException) it.toEventAction() else it
      Result.failure(result)
    })

  override suspend fun fetchCommunityPosts(communityId: String) =
    service.runCatching {
      val items = this.getRewardHistory(communityId)
      items.map {
        // A review link with no characters becomes null instead of an App wrapper.
        VoteRewardsHistory(
          voteId = it.voteId.toString(),
          voteTitle = it.voteTitle,
          rewardReviewLink = if (it.rewardReviewLink.isEmpty()) null else App(it.rewardReviewLink),
          createDateTime = it.createDateTime,
          rank = it.rank
        )
      }
    }.fold(onSuccess = {
      Result.success(it)
    }, onFailure = {
      if (it is CancellationException) throw it
      val result = if (it is ApiException) it.toEventAction() else it
      Result.failure(result)
    })

  override suspend fun fetchCommunityJoinState(communityId: String) =
    service.runCatching {
      // Only the result field of the likeChannel response is returned.
      this.likeChannel(communityId).result
    }.fold(onSuccess = {
      Result.success(it)
    }, onFailure = {
      if (it is CancellationException) throw it
      val result = if (it is ApiException) it.toEventAction() else it
      Result.failure(result)
    })

  /** The artist's communities (channels/celebs/{id}/communities), newest first, by the last one's id; a failed page goes to onError. */
  override fun getArtistPagingData(artistId: String, onError: (Throwable) -> Unit) =
    Pager(PagingConfig(pageSize = 20)) {
      // getRefreshKey returns null, so a refresh restarts from the first page with a null key.
      object : PagingSource<String, CommunityItem>() {
        override fun getRefreshKey(state: PagingState<String, CommunityItem>): String? = null

        override suspend fun load(params: LoadParams<String>): LoadResult<String, CommunityItem> = try {
          // The first load has a null key; loadSize is passed as the page size, and Paging's first
          // load defaults to three times pageSize, here 60.
          val page = service.getCommunities(artistId, params.loadSize, params.key).communities
          // prevKey is always null, so paging only moves forward. Asking 20 and getting 12 gives
          // nextKey null and ends paging; a full 20 uses the last id as the next key. An empty
          // page is short, so last() never runs on it.
          LoadResult.Page(page.map { CommunityItem(it.id.toString(), it.name, it.memberCount, isOfficial = it.official) }, null,
            if (page.size < params.loadSize) null else page.last().id.toString())
        } catch (e: Throwable) {
          // Cancellation is rethrown before onError, so a cancelled load is not reported or turned
          // into an Error state.
          if (e is CancellationException) throw e
          // Every other failure, mapping errors included, reaches the callback before the Error
          // result is returned.
          onError(e)
          LoadResult.Error(e)
        }
      }
    }.flow
}
