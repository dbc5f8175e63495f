/*
 * Wraps each ProjectsNetworkDataSource call in a Result through runCatching and maps the network
 * models into the punch2 models the screens use. The list goes through a Pager whose
 * ProjectPagingSource fetches pages by cursor with the tab's FilterState. The detail combines the
 * project, timelines, rewards and FAQ calls into one PunchProjectDetail. Checkout flattens the
 * chosen rewards into one request. The mapping functions at the end are shared: the paging source
 * uses asPunchProjectItem, and both getRewards and getProject use asRewardsInfo.
 */
package app.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.model.Artist
import app.punch2.EmptyDateRange
import app.punch2.InProgress
import app.punch2.InvitationStatus2
import app.punch2.ProjectType
import app.punch2.PunchProjectItem
import app.punch2.PunchProjectDetail
import app.punch2.PunchProjectDetailSectionLabelAndTexts
import app.punch2.PunchProjectDetailUpdate
import app.punch2.PunchProjectFaq
import app.punch2.TargetProgress
import app.punch2.Waiting
import kotlinx.coroutines.flow.Flow
import app.punch2.CurrencyAmount
import app.punch2.Goods2
import app.punch2.MinimumQuantity
import app.punch2.PunchProjectCheckoutResult
import app.punch2.PunchProjectReward
import app.punch2.PunchProjectRewardLabels
import app.punch2.PunchProjectRewardOptionItem
import app.punch2.PunchProjectRewardsInfo
import app.punch2.PunchProjectSelectableReward
import app.punch2.RalveNoAmounts
import network.punch.model.NetworkPunchProjectRewardsInfo
import punch.request.RequestPunchProjectReward
import punch.request.RequestPunchProjectRewardOption
import punch.request.RequestPunchProjectRewards
import network.punch.model.FilterState
import network.punch.model.NetworkPunchProject
import network.punch.model.ProjectState
import renmenix.flow.ProjectsNetworkDataSource

/**
 * The crowdfunding projects (/v1/punch/projects) for the project list, over the app's projects
 * Ktor client: each tab's projects of one artist, paged by the server's cursor, and the notify-me
 * alarm of a project that has not opened yet.
 */
class ProjectRepository(private val network: ProjectsNetworkDataSource) {
    /**
     * Each refresh lets the factory build a fresh ProjectPagingSource with the status mapped to a
     * FilterState and the artist's id as celebId. initialLoadSize equals PAGE_SIZE, so the first
     * load also asks for 20, the same size the paging source checks a page against.
     */
    fun projects(status: InvitationStatus2, artist: Artist): Flow<PagingData<PunchProjectItem>> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)) { ProjectPagingSource(network, status.toFilterState(), artist.id) }.flow

    /**
     * Turns the project's notify-me alarm on; a network failure comes back as a failed Result, not
     * as an exception.
     */
    suspend fun createAlarm(projectId: String): Result<Unit> = runCatching { network.createOrderEvent(projectId) }

    /**
     * Turns the alarm off; failures are reported the same way as in createAlarm.
     */
    suspend fun deleteAlarm(projectId: String): Result<Unit> = runCatching { network.deleteOrderEvent(projectId) }

    /** The project's rewards to choose from, with the project's summary and its free delivery. */
    suspend fun getRewards(projectId: String): Result<PunchProjectRewardsInfo> = runCatching { network.getRewards(projectId).asRewardsInfo() }

    /** A project's detail: the project with its rewards, FAQs and updates (the project's notices). */
    suspend fun getProject(projectId: String): Result<PunchProjectDetail> = runCatching {
        // The calls run one after another, so the detail takes the sum of their times, and any one
        // failing fails the whole Result.
        val p = network.getProject(projectId)
        // The timelines give both the update badge (hasNew) and the update list.
        val timelines = network.getTimelines(projectId)
        // Several fields get fixed values: type is always FUNDING, and detailInfoLabelAndTexts and
        // detailInfos are empty. Each update gets an empty second field and a null last one. The
        // rewards come from one more getRewards call.
        PunchProjectDetail(
            id = p.id.toString(),
            state = when (p.state) {
                // A waiting project carries its start time, how many users await it and whether
                // this user's alarm is on. The when has no else, so a new ProjectState value must
                // get a branch here before this compiles.
                ProjectState.Waiting -> Waiting(p.startDateTime, p.notificationInfo.userCount, p.notificationInfo.isNotificationOn)
                // An ongoing project carries its end time, the alarm state and whether it is sold
                // out.
                ProjectState.OnGoing -> InProgress(p.endDateTime, p.notificationInfo.isNotificationOn, p.isSoldOut)
                // A completed project carries no dates or alarm.
                ProjectState.Completed -> EmptyDateRange
            },
            shareLink = p.shareLink, imageUrls = ArrayList(p.images), type = ProjectType.FUNDING, isFreeDelivery = p.isFreeDelivery,
            title = p.title, artistName = p.artistName, description = p.subTitle,
            goalType = TargetProgress(p.goalProgress.goal, p.goalProgress.present), _progressPercent = p.progressRate,
            endDateTime = p.endDateTime, hasUpdateBadge = timelines.hasNew, detailInfoHtmlData = p.detailInfoHtmlData,
            detailInfoLabelAndTexts = PunchProjectDetailSectionLabelAndTexts(emptyList()), detailInfos = ArrayList(),
            rewards = network.getRewards(projectId).asRewardsInfo().rewards,
            faqs = ArrayList(network.getFaqs(projectId).map { PunchProjectFaq(it.title, it.content) }),
            updates = ArrayList(timelines.updates.map { PunchProjectDetailUpdate(it.title, "", it.publishTime, null) }),
            paymentCancelLimitDateTime = p.paymentDates.cancelLimitDateTime, paymentDateTimes = p.paymentDates.paymentDateTimes,
        )
    }

    /** Marks the project's updates read. */
    suspend fun readUpdates(projectId: String): Result<Unit> = runCatching { network.notifyTimelineRead(projectId) }

    /** Checks the chosen rewards out: the server holds them for an order to pay, or answers which ones it cannot. */
    suspend fun createCheckout(projectId: String, rewards: List<PunchProjectSelectableReward>): Result<PunchProjectCheckoutResult> = runCatching {
        // Only selections with a count above 0 are sent, each as its count and reward id. Options
        // with no selectedItem are left out. For example, a reward chosen as two selections with
        // counts 2 and 0 sends one entry of count 2. Ids are parsed with toLong, so a non-numeric
        // id fails the Result.
        val request = RequestPunchProjectRewards(rewards.flatMap { selectable ->
            selectable._selectedRewards.filter { it.count > 0 }.map { selected ->
                RequestPunchProjectReward(selected.count, selectable.reward.id.toLong(),
                    selected.selectedOptions.mapNotNull { o -> o.selectedItem?.let { RequestPunchProjectRewardOption(o.id.toLong(), it.id.toLong()) } })
            }
        })
        // The result's list is always empty; orderId becomes a String and success is passed on as
        // the server gives it.
        network.createCheckout(projectId, request).let { PunchProjectCheckoutResult(ArrayList(), it.orderId.toString(), it.success) }
    }

    /**
     * Holds the page size shared by the Pager's pageSize and initialLoadSize.
     */
    private companion object {
        const val PAGE_SIZE = 20
    }
}

/**
 * Maps each tab status one-to-one onto the server's filter. The when has no else, so a new status
 * must get a branch here.
 */
fun InvitationStatus2.toFilterState(): FilterState = when (this) {
    InvitationStatus2.All -> FilterState.All
    InvitationStatus2.InProgress -> FilterState.InProgress
    InvitationStatus2.Waiting -> FilterState.Waiting
    InvitationStatus2.End -> FilterState.End
}

/** Pages by the cursor of the last project; a page shorter than asked for is the last. */
private class ProjectPagingSource(
    private val network: ProjectsNetworkDataSource,
    private val filter: FilterState,
    private val celebId: String,
) : PagingSource<String, PunchProjectItem>() {
    /**
     * Null makes every refresh start again from the first page rather than near the scrolled
     * position.
     */
    override fun getRefreshKey(state: PagingState<String, PunchProjectItem>): String? = null

    /**
     * Each load asks the server for up to loadSize projects after the cursor in params.key.
     */
    override suspend fun load(params: LoadParams<String>): LoadResult<String, PunchProjectItem> = try {
        // The first load has no key, so the cursor is sent as an empty string.
        val page = network.getOrders(filter, celebId, params.loadSize, params.key.orEmpty())
        // There is no previous key, so paging only moves forward. The next key is the last
        // project's cursor only when the page is full. With loadSize 20, a page of 20 continues
        // from the 20th project's cursor, while a page of 13, or an empty one, gives null and ends
        // the list.
        LoadResult.Page(page.map { it.asPunchProjectItem() }, null, page.lastOrNull()?.cursor?.takeIf { page.size >= params.loadSize })
    } catch (e: Exception) {
        // Cancellation is rethrown so that a cancelled load stops its coroutine instead of showing
        // up as a load error.
        if (e is kotlinx.coroutines.CancellationException) throw e
        // Any other exception becomes LoadResult.Error, which Paging reports in its load state.
        LoadResult.Error(e)
    }
}

/** A project as the list shows it; both goal types (rewards sold, amount raised) are a goal and what is reached. */
fun NetworkPunchProject.asPunchProjectItem() = PunchProjectItem(
    id = id.toString(),
    artistName = artistName,
    title = title,
    description = subTitle,
    imageUrl = thumbnailUrl,
    state = when (state) {
        // The same state mapping as in getProject: a waiting project keeps its start time and
        // alarm count, and an ongoing one its end time and sold-out flag.
        ProjectState.Waiting -> Waiting(startDateTime, notificationInfo.userCount, notificationInfo.isNotificationOn)
        ProjectState.OnGoing -> InProgress(endDateTime, notificationInfo.isNotificationOn, isSoldOut)
        ProjectState.Completed -> EmptyDateRange
    },
    goalType = TargetProgress(goalProgress.goal, goalProgress.present),
    _progressPercent = progressRate,
    type = ProjectType.FUNDING,
    isFreeDelivery = isFreeDelivery,
)

/** The rewards of a project as the reward choice shows them; a free delivery from a number of rewards is a MinimumQuantity. */
fun NetworkPunchProjectRewardsInfo.asRewardsInfo() = PunchProjectRewardsInfo(
    imageUrl = projectInfo.thumbnailUrl,
    name = projectInfo.title,
    progressPercent = projectInfo.progressRate,
    endDateTime = projectInfo.endDateTime,
    currencyCode = fiatCurrencyCode,
    rewards = ArrayList(rewards.map { r ->
        PunchProjectReward(
            id = r.id.toString(),
            name = r.name,
            price = CurrencyAmount(fiatCurrencyCode, r.price.toDouble()),
            labels = PunchProjectRewardLabels(r.label1, r.label2),
            options = r.options.map { o -> Goods2(o.id.toString(), o.name, o.items.map { PunchProjectRewardOptionItem(it.id.toString(), it.name, r.stock, r.exposeStock, r.exposeWarningStock) }) },
            hasStockManagement = r.exposeStock,
            stockCount = r.stock,
            stockThreshold = r.exposeWarningStock,
            hasBuyLimit = r.userBuyLimit.limitCount > 0,
            currentBuyCount = r.userBuyLimit.buyCount,
            buyLimitCount = r.userBuyLimit.limitCount,
        )
    }),
    freeDeliveryType = if (freeDeliveryInfo.amount > 0) MinimumQuantity(freeDeliveryInfo.amount) else RalveNoAmounts.NONE,
)
