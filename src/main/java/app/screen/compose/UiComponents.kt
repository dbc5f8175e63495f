/*
 * Wraps Compose pager and navigation calls in thin functions that fix some parameters and forward
 * the rest by name. Both pagers map scrollable to userScrollEnabled and pass no page key; the
 * horizontal one is never reversed, and the vertical one composes no pages beyond the viewport.
 * NavGraphHost builds a NavGraph from the caller's builder and hands it to Content, which calls
 * NavHost with no size transform. Java callers reach these functions through the class name
 * UiComponents.
 */
@file:JvmName("UiComponents")
package app.screen.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.rememberOverscrollEffect
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import app.network.model.EntryCostType
import app.network.model.MissionGrade
import app.network.model.NetworkPasstivalProduct
import app.network.model.NetworkQuateLinEntryCost
import app.model.RalveNoAmount
import community.CommunityMemberItem
import app.model3.PasstivalProduct
import kotlin.reflect.KType
import kr.landebex.solroro.R
import app.punch2.PunchProjectDetailSectionLabelAndTexts
import network.community.model.NetworkCommunityMemberItem
/**
 * key = null keys pages by index, so if pages reorder, per-page saved state follows the position,
 * not the item. beyondViewportPageCount sets how many off-screen pages on each side stay composed.
 */
@Composable
fun HorizontalContainer(
	state: PagerState,
	modifier: Modifier,
	contentPadding: PaddingValues,
	pageSize: PageSize,
	beyondViewportPageCount: Int,
	pageSpacing: Dp,
	verticalAlignment: Alignment.Vertical,
	flingBehavior: TargetedFlingBehavior,
	scrollable: Boolean,
	pageNestedScrollConnection: NestedScrollConnection,
	snapPosition: SnapPosition,
	overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
	content: @Composable PagerScope.(page: Int) -> Unit
) {
	HorizontalPager(
		state = state,
		modifier = modifier,
		contentPadding = contentPadding,
		pageSize = pageSize,
		beyondViewportPageCount = beyondViewportPageCount,
		pageSpacing = pageSpacing,
		verticalAlignment = verticalAlignment,
		flingBehavior = flingBehavior,
		userScrollEnabled = scrollable,
		reverseLayout = false,
		key = null,
		pageNestedScrollConnection = pageNestedScrollConnection,
		snapPosition = snapPosition,
		overscrollEffect = overscrollEffect,
		pageContent = content
	)
}

/**
 * popEnterTransition and popExitTransition default to the forward transitions, so back navigation
 * looks the same unless they are given. typeMap supplies the NavType for each KType used by typed
 * route arguments.
 */
@Composable
fun NavGraphHost(
	navController: NavHostController,
	startDestination: Any,
	modifier: Modifier,
	typeMap: Map<KType, NavType<*>> = emptyMap(),
	enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
	exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
	popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition = enterTransition,
	popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition = exitTransition,
	builder: NavGraphBuilder.() -> Unit,
) {
	// The graph is built without a route.
	val graph = remember(null, startDestination, builder) {
		// The keys are null, startDestination and builder, so a new builder lambda instance
		// rebuilds the graph, while a changed typeMap or navController alone does not. apply runs
		// the caller's destination declarations on the builder before build().
		NavGraphBuilder(navController.navigatorProvider, startDestination, null, typeMap).apply(builder).build()
	}
	// Content alignment is fixed at TopStart here.
	Content(
		navController = navController,
		graph = graph,
		modifier = modifier,
		contentAlignment = Alignment.TopStart,
		enterTransition = enterTransition,
		exitTransition = exitTransition,
		popEnterTransition = popEnterTransition,
		popExitTransition = popExitTransition
	)
}

/**
 * Takes an already built graph, so it declares no destinations itself; sizeTransform is passed as
 * null rather than left to NavHost's default.
 */
@Composable
fun Content(
	navController: NavHostController,
	graph: NavGraph,
	modifier: Modifier,
	contentAlignment: Alignment,
	enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
	exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
	popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
	popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
) {
	NavHost(
		navController = navController,
		graph = graph,
		modifier = modifier,
		contentAlignment = contentAlignment,
		enterTransition = enterTransition,
		exitTransition = exitTransition,
		popEnterTransition = popEnterTransition,
		popExitTransition = popExitTransition,
		sizeTransform = null
	)
}

/**
 * Unlike HorizontalContainer, reverseLayout is the caller's choice while beyondViewportPageCount
 * is fixed at 0, so only pages that are at least partly visible are composed; pages are likewise
 * keyed by index.
 */
@Composable
fun VerticalContainer(
	state: PagerState,
	modifier: Modifier,
	contentPadding: PaddingValues,
	pageSize: PageSize,
	pageSpacing: Dp,
	horizontalAlignment: Alignment.Horizontal,
	flingBehavior: TargetedFlingBehavior,
	scrollable: Boolean,
	reverseLayout: Boolean,
	pageNestedScrollConnection: NestedScrollConnection,
	snapPosition: SnapPosition,
	overscrollEffect: OverscrollEffect? = rememberOverscrollEffect(),
	content: @Composable PagerScope.(page: Int) -> Unit,
) {
	VerticalPager(
		state = state,
		modifier = modifier,
		contentPadding = contentPadding,
		pageSize = pageSize,
		beyondViewportPageCount = 0,
		pageSpacing = pageSpacing,
		horizontalAlignment = horizontalAlignment,
		flingBehavior = flingBehavior,
		userScrollEnabled = scrollable,
		reverseLayout = reverseLayout,
		key = null,
		pageNestedScrollConnection = pageNestedScrollConnection,
		snapPosition = snapPosition,
		overscrollEffect = overscrollEffect,
		pageContent = content
	)
}

/**
 * All four edges count as inside, unlike Compose's Rect.contains, which excludes right and bottom;
 * for Rect(0f, 0f, 10f, 10f), (10f, 10f) gives true. If left exceeds right or top exceeds bottom,
 * nothing is inside, and a NaN coordinate always gives false.
 */
fun Rect.containsPoint(x: Float, y: Float): Boolean {
	return x >= left && x <= right && y >= top && y <= bottom
}
