/*
 * Collects Compose screens and helpers for the order and community features: a three-piece
 * background row, a rounded item surface, an orderer-info form screen, enum-to-badge mappers, a
 * flow operator chain, paging-flow builders and a serializer wrapper. The form screen reads two
 * view models' state flows on every recomposition, draws a RegistrationForm from the order view
 * model's state, and starts effects when the cart state has form events or the order state has
 * events or errors. The effects are keyed on those lists or on the first error, so each one
 * restarts only when its key changes. The three paging builders share one pattern: cast the
 * repository, pick a page size, wrap a query object in ExpiryState, and hand the paging flow to
 * SwitchingFlow.
 */
package app.ui.util2

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.window.layout.WindowMetricsCalculator
import app.actions2.PainterImage
import app.auth.AuthInitiateRequest
import app.auth.RequireLogin
import app.community.SwitchLambda
import app.community.mapping.CommunitySearchQuery
import app.community.mapping.DataRepository
import app.community.mapping.DataRepositoryImpl
import app.community.ui4.stringResource
import app.community3.ClickActions
import app.community6.loadVectorPainter
import app.compose3.ViewTreeOwners
import app.coroutines.BackgroundDispatcher
import app.di.currentScope
import app.flow6.Flow
import app.flow6.FlowOps
import app.layout.ContentScales
import app.lifecycle.collectStateWithLifecycle
import app.model.RalveNoAmount
import app.model.BadgeTypeInfo
import app.network.vote.VoteType
import app.orderform.ApplyServerRegion
import app.orderform.ErrorHandlerLambda
import app.orderform.OrderDetailUiState
import app.orderform.OrderDetailViewModel
import app.orderform.RegisterSuccessLambda
import app.ordering.CartUiState
import app.ordering.CartViewModel
import app.paging.PostsRemoteMediator
import app.paging2.ExpiryState
import app.paging2.FreeDeliveryInfo
import app.paging2.ViewportConfig
import app.profile.getCreationExtras
import app.school.ui.showLoadingOverlay
import app.search.PostFilter
import app.serialization.NullableSerializer
import app.shop.ui.createViewModel
import app.theme3.ColorPalette
import app.ui.compose5.FiniteAnimationSpec
import app.ui.compose5.Surface
import app.store.ui.StoreItemContent
import app.user.SwitchingFlow
import kotlinx.serialization.KSerializer
import kr.landebex.solroro.R
import network.model.ProfileBadgeType
import punch.webpayment.nav.RegistrationForm

@JvmField
var animationSpec: FiniteAnimationSpec? = null

@Composable
fun PointBackground(modifier: Modifier) {
    // The images are laid out left to right from the top edge of the row.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The left and right pieces use the same modifier chain, so both edges follow one size
        // rule and the middle piece takes up whatever width remains.
        PainterImage(
            painter = loadVectorPainter(R.drawable.img_point_background_left, 0),
            contentDescription = null,
            modifier = a_2.d(
                d_2.c(Modifier, 1.0f),
                0.5f,
            ),
            contentScale = ContentScales.backgroundScale,
        )
        // In a Row, weighted children are measured after the unweighted ones, so weight(1f, fill =
        // true) stretches the centre image across all the width the two side images leave.
        PainterImage(
            painter = loadVectorPainter(R.drawable.img_point_background_center, 0),
            contentDescription = null,
            modifier = d_2.c(Modifier.weight(1.0f, fill = true), 1.0f),
            contentScale = ContentScales.backgroundScale,
        )
        PainterImage(
            painter = loadVectorPainter(R.drawable.img_point_background_right, 0),
            contentDescription = null,
            modifier = a_2.d(
                d_2.c(Modifier, 1.0f),
                0.5f,
            ),
            contentScale = ContentScales.backgroundScale,
        )
    }
}

@Composable
fun ContentSurface(modifier: Modifier, amount: RalveNoAmount) {
    // The Int overload of RoundedCornerShape takes a percentage, so each corner radius is 29% of
    // the surface's shorter side.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(29),
        color = ColorPalette.background,
        elevation = 4,
        content = { StoreItemContent(amount) },
    )
}

@Composable
fun OrdererInfoScreen(
    modifier: Modifier = Modifier,
    ordererInfoViewModel: CartViewModel,
    viewModel: OrderDetailViewModel =
        run {
            // This default is evaluated only when the caller passes no view model; it throws
            // IllegalStateException if the view tree has no ViewModelStoreOwner.
            val current =
                ViewTreeOwners.getViewModelStoreOwner()
                    ?: throw IllegalStateException(
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner",
                    )
            createViewModel(
                modelClass = OrderDetailViewModel::class,
                viewModelStore = current.viewModelStore,
                extras = getCreationExtras(current),
                scope = currentScope(),
            ) as OrderDetailViewModel
        },
    onNavigationClick: () -> Unit,
    handleError: (Throwable) -> Unit,
) {
    // Runs first on every composition, before any state is read.
    RequireLogin()
    // Both flows are collected with lifecycle awareness, and any new value recomposes the whole
    // screen.
    val uiState: State<OrderDetailUiState> = collectStateWithLifecycle(viewModel.uiStateFlow)
    val loginUiState: State<CartUiState> = collectStateWithLifecycle(ordererInfoViewModel.uiStateFlow)
    // The remember(viewModel) wrappers keep each method reference the same object across
    // recompositions, so RegistrationForm sees unchanged callbacks unless the view model instance
    // changes.
    RegistrationForm(
        modifier = modifier,
        isInit = uiState.value.isInit,
        title = stringResource(R.string.change_order_information),
        serverRegion = uiState.value.serverRegion,
        lastName = uiState.value.lastName,
        firstName = uiState.value.firstName,
        phoneNumber = uiState.value.phoneNumber,
        email = uiState.value.email,
        isSubmittable = uiState.value.isSubmittable,
        buttonText = stringResource(R.string.payment_order_change),
        navigateBack = onNavigationClick,
        onLastNameChange = remember(viewModel) { viewModel::onLastNameChange },
        onFirstNameChange = remember(viewModel) { viewModel::onFirstNameChange },
        onPhoneNumberChange = remember(viewModel) { viewModel::onPhoneNumberChange },
        onEmailChange = remember(viewModel) { viewModel::onEmailChange },
        onReplaceClick = remember(viewModel) { viewModel::onReplaceClick },
    )
    // The overlay is drawn on top of the form for as long as isLoading stays true.
    if (uiState.value.isLoading) showLoadingOverlay()
    // The effect is keyed on the list itself, so ApplyServerRegion runs again only when formEvents
    // becomes a different list, not on every recomposition.
    if (loginUiState.value.formEvents.isNotEmpty()) {
        val formEvents: List<*> = loginUiState.value.formEvents
        LaunchedEffect(formEvents) { ApplyServerRegion(viewModel, ordererInfoViewModel, loginUiState) }
    }
    if (uiState.value.events.isNotEmpty()) {
        // The context is read here, during composition, because the effect block cannot read
        // composition locals.
        val context: Context = LocalContext.current
        val events: List<*> = uiState.value.events
        LaunchedEffect(events) { RegisterSuccessLambda(ordererInfoViewModel, context, viewModel, onNavigationClick, uiState) }
    }
    if (uiState.value.errors.isNotEmpty()) {
        // Only the head of the error list is handled; keying on that Throwable restarts the effect
        // only when a different error object reaches the front.
        val t: Throwable = uiState.value.errors.first()
        LaunchedEffect(t) { ErrorHandlerLambda(handleError, t, viewModel) }
    }
}

/**
 * Maps by ordinal: 0 gives Badge1x1 and 1 gives Badge2x1. Any other ordinal throws, and reordering
 * the enum constants silently changes the mapping.
 */
fun VoteType.toBadgeSize(): BadgeTypeInfo =
    when (
        this
            .ordinal
    ) {
        0 -> BadgeTypeInfo.Badge1x1
        1 -> BadgeTypeInfo.Badge2x1
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * Maps by ordinal: 0 gives Official, 1 gives Special and 2 gives Subject. Any other ordinal
 * throws.
 */
fun AuthInitiateRequest.toBadgeType(): ProfileBadgeType =
    when (
        this
            .ordinal
    ) {
        0 -> ProfileBadgeType.Official
        1 -> ProfileBadgeType.Special
        2 -> ProfileBadgeType.Subject
        else -> throw NoWhenBranchMatchedException()
    }

/**
 * The operators apply from the inside out: buffer with argument -1, then distinctUntilChanged,
 * then flowOn with the shared background dispatcher.
 */
fun <T> Flow<T>.offsetUpward(): Flow<T> =
    FlowOps.flowOn(FlowOps.distinctUntilChanged(FlowOps.buffer(this, -1)), BackgroundDispatcher.instance)

fun DataRepository.searchCommunityPosts(
    communityId: String,
    keyword: String,
    sortParam: Function1<*, *>,
): SwitchingFlow {
    // Throws ClassCastException for any DataRepository that is not a DataRepositoryImpl.
    val repository = this as DataRepositoryImpl
    val config: ViewportConfig = ViewportConfig(pageSize = 30)
    val lambda: SwitchLambda =
        SwitchLambda(
            repository,
            communityId,
            keyword,
            sortParam,
            6,
        )
    // With no remote mediator, pages come only from the SwitchLambda source, 30 items per page.
    val paging: FreeDeliveryInfo = FreeDeliveryInfo(
        source = ExpiryState(lambda, null),
        config = config,
        remoteMediator = null,
    )
    return SwitchingFlow(paging.flow, 23)
}

fun DataRepository.searchCommunityPostsFiltered(
    communityId: String,
    keyword: String,
    filter: PostFilter,
    sortParam: Function1<*, *>,
): SwitchingFlow {
    // Same as searchCommunityPosts, except that the PostFilter goes into the ClickActions source
    // and pages hold 15 items.
    val repository = this as DataRepositoryImpl
    val config: ViewportConfig = ViewportConfig(pageSize = 15)
    val lambda: ClickActions =
        ClickActions(
            repository,
            communityId,
            keyword,
            filter,
            sortParam,
        )
    val paging: FreeDeliveryInfo = FreeDeliveryInfo(
        source = ExpiryState(lambda, null),
        config = config,
        remoteMediator = null,
    )
    return SwitchingFlow(paging.flow, 24)
}

fun DataRepository.loadPostDetail(
    communityId: String,
    postId: String,
    page: Boolean = false,
): SwitchingFlow {
    val repository = this as DataRepositoryImpl
    val config: ViewportConfig = ViewportConfig(pageSize = 15)
    // Unlike the two search builders, this one attaches a remote mediator built from the
    // repository's database, both DAOs and the API, so the network can fill the local store. page
    // defaults to false.
    val postsRemoteMediator: PostsRemoteMediator = PostsRemoteMediator(
        communityId = communityId,
        postId = postId,
        page = page,
        database = repository.database,
        postDao = repository.postDao,
        remoteKeyDao = repository.remoteKeyDao,
        apiService = repository.api,
    )
    val lambda: CommunitySearchQuery = CommunitySearchQuery(
        repository,
        communityId,
        postId,
        2,
    )
    val paging: FreeDeliveryInfo = FreeDeliveryInfo(
        source = ExpiryState(lambda, null),
        config = config,
        remoteMediator = postsRemoteMediator,
    )
    return SwitchingFlow(paging.flow, 25)
}

fun <T> KSerializer<T>.asNullableSerializer(): KSerializer<*> {
    // A serializer that is already nullable is returned as is, so it is never wrapped twice.
    if (this.descriptor.isNullable) {
        return this
    }
    return NullableSerializer(this)
}

// Size of the current window in dp, recomputed when the density or the window metrics change.
@Composable
fun rememberWindowDpSize(): DpSize {
    val density: Density = LocalDensity.current
    val context: Context = LocalContext.current
    // The metrics are computed again on every recomposition, outside remember, so the remembered
    // size follows changes in window bounds.
    val metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(context)
    return remember(density, metrics) {
        // Pixel bounds are divided by density: a 1080 x 2400 px window at density 2.625 gives
        // about 411.4 x 914.3 dp.
        with(density) { metrics.bounds.toComposeRect().size.toDpSize() }
    }
}
