/*
 * Turns the favorite artist route's composable content into a single HomeScreen call, passing a
 * navigator, an enabled flag and 26 actions. On each composition, invoke wraps 24 of those actions
 * together with the back stack entry inside one replace group. It remembers each wrapper so that
 * it is rebuilt only when its inputs change, then passes the wrappers in a fixed order.
 * onScrollEnd and onPreviewChanged go through unwrapped. The blocks must keep their order because
 * each remembered slot is read back by position.
 */
package app.navroute.ui;

import androidx.room.a1_2;

import app.animation.AnimatedContentScope;

import app.community.navigation.NoArgNavAction;
import app.community.navigation.OneArgNavAction;
import app.community.navigation.TwoArgNavAction;

import app.compose.MainTopBarUiState;

import app.callbacks2.FilteredCallback;

import composehelpers.ComposerGroups;

import entrycallbacks.EntryCallback;

import entryhandlers.EntryHandler;

import entrylisteners.EntryListener;

import app.melvodex.MelvoDexActionRef;

import app.layout.measure.LayoutMeasureHelpers;

import app.navigation.actions.NavigationFunctionAdapter;
import app.navigation.actions.StoreNavigationAdapter;

import app.navigation.solroro.NavControllerActionReference;

import app.serialization.holders.HomeScreenComposables;

import functions.ComposableInvoker4;
import kotlin.jvm.functions.Function0;
import functions.SuspendFunction2;

import com.moloco.sdk.a2_2;

import composeruntime.ComposerConstants;
import composeruntime.EmptyMarker;
import composeruntime.UiComposer;

import kotlin.jvm.functions.Function1;

import corelib.Unit;

import navstack.NavBackStackEntry;

public final class FavoriteArtistRouteComposable implements ComposableInvoker4 {
	/**
	 * Passed straight through as HomeScreen's second argument and never wrapped or remembered.
	 */
	public final MainTopBarUiState navigator;
	/**
	 * Forwarded unchanged as HomeScreen's sixth argument.
	 */
	public final boolean enabled;
	public final NavigationFunctionAdapter onBackPressed;
	public final StoreNavigationAdapter onArtistClick;
	public final NoArgNavAction onSongClick;
	public final NoArgNavAction onAlbumClick;
	public final NavControllerActionReference onPlayClick;
	public final OneArgNavAction onFollowClick;
	public final NavControllerActionReference onShareClick;
	public final NavigationFunctionAdapter onMoreClick;
	public final a1_2 onEditClick;
	public final Function1 onDismiss;
	public final StoreNavigationAdapter onNavigateBack;
	/**
	 * Wrapped in a ConditionalInvokeAction, so a retry reaches this action only while the entry is
	 * resumed.
	 */
	public final Function0 onRetry;
	/**
	 * Wrapped like the click actions, it reaches HomeScreen as a no-argument Function0.
	 */
	public final MelvoDexActionRef uiState;
	public final OneArgNavAction onRefresh;
	public final StoreNavigationAdapter onSortChanged;
	public final NavigationFunctionAdapter onFilterChanged;
	public final NavControllerActionReference onToggleFavorite;
	public final TwoArgNavAction dialogHost;
	public final OneArgNavAction onCategorySelected;
	public final Function1 onTabSelected;
	public final OneArgNavAction onSearchChanged;
	public final NavigationFunctionAdapter onItemLongPress;
	public final NavigationFunctionAdapter onItemDrag;
	public final Function1 onError;
	/**
	 * Together with onPreviewChanged, this is one of the two actions handed to HomeScreen as is,
	 * without pairing it with the back stack entry.
	 */
	public final Function0 onScrollEnd;
	public final Function1 onPreviewChanged;

	/**
	 * Stores all 28 values as given. invoke reads them again on every composition, so a new
	 * instance carrying a different action makes the composer report that action as changed and
	 * rebuild its wrapper.
	 */
	public FavoriteArtistRouteComposable(MainTopBarUiState navigator, boolean enabled, NavigationFunctionAdapter onBackPressed, StoreNavigationAdapter onArtistClick, NoArgNavAction onSongClick, NoArgNavAction onAlbumClick, NavControllerActionReference onPlayClick, OneArgNavAction onFollowClick, NavControllerActionReference onShareClick, NavigationFunctionAdapter onMoreClick, a1_2 onEditClick, Function1 onDismiss, StoreNavigationAdapter onNavigateBack, Function0 onRetry, MelvoDexActionRef uiState, OneArgNavAction onRefresh, StoreNavigationAdapter onSortChanged, NavigationFunctionAdapter onFilterChanged, NavControllerActionReference onToggleFavorite, TwoArgNavAction dialogHost, OneArgNavAction onCategorySelected, Function1 onTabSelected, OneArgNavAction onSearchChanged, NavigationFunctionAdapter onItemLongPress, NavigationFunctionAdapter onItemDrag, Function1 onError, Function0 onScrollEnd, Function1 onPreviewChanged) {
		this.navigator = navigator;
		this.enabled = enabled;
		this.onBackPressed = onBackPressed;
		this.onArtistClick = onArtistClick;
		this.onSongClick = onSongClick;
		this.onAlbumClick = onAlbumClick;
		this.onPlayClick = onPlayClick;
		this.onFollowClick = onFollowClick;
		this.onShareClick = onShareClick;
		this.onMoreClick = onMoreClick;
		this.onEditClick = onEditClick;
		this.onDismiss = onDismiss;
		this.onNavigateBack = onNavigateBack;
		this.onRetry = onRetry;
		this.uiState = uiState;
		this.onRefresh = onRefresh;
		this.onSortChanged = onSortChanged;
		this.onFilterChanged = onFilterChanged;
		this.onToggleFavorite = onToggleFavorite;
		this.dialogHost = dialogHost;
		this.onCategorySelected = onCategorySelected;
		this.onTabSelected = onTabSelected;
		this.onSearchChanged = onSearchChanged;
		this.onItemLongPress = onItemLongPress;
		this.onItemDrag = onItemDrag;
		this.onError = onError;
		this.onScrollEnd = onScrollEnd;
		this.onPreviewChanged = onPreviewChanged;
	}

	/**
	 * Runs as the route's content. The four untyped arguments are cast, in order, to the animation
	 * scope, the back stack entry, the composer and the changed bits; an argument of the wrong
	 * type fails with a ClassCastException.
	 */
	@Override
	public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
		AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
		NavBackStackEntry entry = (NavBackStackEntry) entryArg;
		UiComposer composer = (UiComposer) composerArg;
		a2_2.q((Number) changedArg, scope, "$this$composable", entry, "backStackEntry");
		// Each callback is remembered and rebuilt only when the entry or its action changes
		composer.startReplaceGroup(-1633490746);
		// changedInstance compares the entry by identity, so a new back stack entry invalidates
		// the first wrapper even if it equals the old one.
		boolean entryChanged = composer.changedInstance(entry);
		NavigationFunctionAdapter onBackPressed = this.onBackPressed;
		// The non-short-circuit | makes composer.changed always run, so the action's current value
		// is recorded even when the entry has already changed. With || that record would be
		// skipped, and the next comparison would use a stale value.
		boolean changed = entryChanged | composer.changed(onBackPressed);
		Object cached = composer.rememberedValue();
		EmptyMarker empty = ComposerConstants.EMPTY;
		// On first composition the slot holds the EMPTY marker, so each wrapper is built at least
		// once. After that, the cached wrapper is reused until a compared input changes.
		if (changed || cached == empty) {
			// FilteredCallback takes a number, the entry and the action; the cast below shows that
			// it is used as a one-argument Function1.
			cached = new FilteredCallback(8, entry, onBackPressed);
			composer.updateRememberedValue(cached);
		}
		Function1 backPressed = (Function1) cached;

		// From here on, each block seeds changed from restartGroupChanged, called with the same
		// key and entry, instead of a fresh changedInstance call. It then ORs in the comparison of
		// its own action.
		changed = ComposerGroups.restartGroupChanged(composer, false, -1633490746, entry);
		StoreNavigationAdapter onArtistClick = this.onArtistClick;
		changed = changed | composer.changed(onArtistClick);
		cached = composer.rememberedValue();
		if (changed || cached == empty) {
			// LayoutMeasureHelpers wrappers are cast to Function0, so artistClick takes no
			// argument, unlike the Function1 wrappers built from FilteredCallback.
			cached = new LayoutMeasureHelpers(20, entry, onArtistClick);
			composer.updateRememberedValue(cached);
		}
		Function0 artistClick = (Function0) cached;

		changed = ComposerGroups.restartGroupChanged(composer, false, -1633490746, entry);
		NoArgNavAction onSongClick = this.onSongClick;
		changed = changed | composer.changed(onSongClick);
		cached = composer.rememberedValue();
		if (changed || cached == empty) {
			// The LayoutMeasureHelpers blocks in this method differ only in their number, which
			// runs from 20 through 28, and in the action each one captures.
			cached = new LayoutMeasureHelpers(21, entry, onSongClick);
			composer.updateRememberedValue(cached);
		}
		Function0 songClick = (Function0) cached;

		changed = ComposerGroups.restartGroupChanged(composer, false, -1633490746, entry);
		NoArgNavAction onAlbumClick = this.onAlbumClick;
		changed = changed | composer.changed(onAlbumClick);
		cached = composer.rememberedValue();
		if (changed || cached == empty) {
			cached = new LayoutMeasureHelpers(22, entry, onAlbumClick);
			composer.updateRememberedValue(cached);
		}
		Function0 albumClick = (Function0) cached;

		changed = ComposerGroups.restartGroupChanged(composer, false, -1633490746, entry);
		NavControllerActionReference onPlayClick = this.onPlayClick;
		changed = changed | composer.changed(onPlayClick);
		cached = composer.rememberedValue();
		if (changed || cached == empty) {
			cached = new LayoutMeasureHelpers(23, entry, onPlayClick);
			composer.updateRememberedValue(cached);
		}
		Function0 playClick = (Function0) cached;

		changed = ComposerGroups.restartGroupChanged(composer, false, -1633490746, entry);
		OneArgNavAction onFollowClick = this.onFollowClick;
		changed = changed | composer.changed(onFollowClick);
		cached = composer.rememberedValue();
		if (changed || cached == empty) {
			cached = new FilteredCallback(11, entry, onFollowClick);
			composer.updateRememberedValue(cached);
		}
		Function1 followClick = (Function1) cached;

		changed = ComposerGroups.restartGroupChanged(composer, false, -1633490746, entry);
		NavControllerActionReference onShareClick = this.onShareClick;
		changed = changed | composer.changed(onShareClick);
		cached = composer.rememberedValue();
		if (changed || cached == empty) {
			cached = new LayoutMeasureHelpers(25, entry, onShareClick);
			composer.updateRememberedValue(cached);
		}
		Function0 shareClick = (Function0) cached;

		changed = ComposerGroups.restartGroupChanged(composer, false, -1633490746, entry);
		NavigationFunctionAdapter onMoreClick = this.onMoreClick;
		changed = changed | composer.changed(onMoreClick);
		cached = composer.rememberedValue();
		if (changed || cached == empty) {
			cached = new FilteredCallback(12, entry, onMoreClick);
			composer.updateRememberedValue(cached);
		}
		Function1 moreClick = (Function1) cached;

		changed = ComposerGroups.restartGroupChanged(composer, false, -1633490746, entry);
		a1_2 onEditClick = this.onEditClick;
		changed = changed | composer.changed(onEditClick);
		cached = composer.rememberedValue();
		if (changed || cached == empty) {
			cached = new FilteredCallback(13, entry, onEditClick);
			composer.updateRememberedValue(cached);
		}
		Function1 editClick = (Function1) cached;

		changed = ComposerGroups.restartGroupChanged(composer, false, -1633490746, entry);
		Function1 onDismiss = this.onDismiss;
		changed = changed | composer.changed(onDismiss);
		cached = composer.rememberedValue();
		if (changed || cached == empty) {
			// EntryCallback takes its arguments in a different order from FilteredCallback: entry,
			// then action, then the number.
			cached = new EntryCallback(entry, onDismiss, 8);
			composer.updateRememberedValue(cached);
		}
		Function1 dismiss = (Function1) cached;

		changed = ComposerGroups.restartGroupChanged(composer, false, -1633490746, entry);
		StoreNavigationAdapter onNavigateBack = this.onNavigateBack;
		changed = changed | composer.changed(onNavigateBack);
		cached = composer.rememberedValue();
		if (changed || cached == empty) {
			cached = new LayoutMeasureHelpers(24, entry, onNavigateBack);
			composer.updateRememberedValue(cached);
		}
		Function0 navigateBack = (Function0) cached;

		changed = ComposerGroups.restartGroupChanged(composer, false, -1633490746, entry);
		Function0 onRetry = this.onRetry;
		changed = changed | composer.changed(onRetry);
		cached = composer.rememberedValue();
		if (changed || cached == empty) {
			// ConditionalInvokeAction calls onRetry only while the entry is resumed, so a retry
			// fired at any other time is ignored.
			cached = new ConditionalInvokeAction(entry, onRetry, 0);
			composer.updateRememberedValue(cached);
		}
		Function0 retry = (Function0) cached;

		changed = ComposerGroups.restartGroupChanged(composer, false, -1633490746, entry);
		MelvoDexActionRef uiState = this.uiState;
		changed = changed | composer.changed(uiState);
		cached = composer.rememberedValue();
		if (changed || cached == empty) {
			// uiState follows the same remember pattern as the click actions; its
			// LayoutMeasureHelpers wrapper is cast to Function0 before being passed on.
			cached = new LayoutMeasureHelpers(26, entry, uiState);
			composer.updateRememberedValue(cached);
		}
		Function0 uiStateAction = (Function0) cached;

		changed = ComposerGroups.restartGroupChanged(composer, false, -1633490746, entry);
		OneArgNavAction onRefresh = this.onRefresh;
		changed = changed | composer.changed(onRefresh);
		cached = composer.rememberedValue();
		if (changed || cached == empty) {
			cached = new FilteredCallback(14, entry, onRefresh);
			composer.updateRememberedValue(cached);
		}
		Function1 refresh = (Function1) cached;

		changed = ComposerGroups.restartGroupChanged(composer, false, -1633490746, entry);
		StoreNavigationAdapter onSortChanged = this.onSortChanged;
		changed = changed | composer.changed(onSortChanged);
		cached = composer.rememberedValue();
		if (changed || cached == empty) {
			cached = new LayoutMeasureHelpers(27, entry, onSortChanged);
			composer.updateRememberedValue(cached);
		}
		Function0 sortChanged = (Function0) cached;

		changed = ComposerGroups.restartGroupChanged(composer, false, -1633490746, entry);
		NavigationFunctionAdapter onFilterChanged = this.onFilterChanged;
		changed = changed | composer.changed(onFilterChanged);
		cached = composer.rememberedValue();
		if (changed || cached == empty) {
			cached = new FilteredCallback(15, entry, onFilterChanged);
			composer.updateRememberedValue(cached);
		}
		Function1 filterChanged = (Function1) cached;

		changed = ComposerGroups.restartGroupChanged(composer, false, -1633490746, entry);
		NavControllerActionReference onToggleFavorite = this.onToggleFavorite;
		changed = changed | composer.changed(onToggleFavorite);
		cached = composer.rememberedValue();
		if (changed || cached == empty) {
			cached = new LayoutMeasureHelpers(28, entry, onToggleFavorite);
			composer.updateRememberedValue(cached);
		}
		Function0 toggleFavorite = (Function0) cached;

		changed = ComposerGroups.restartGroupChanged(composer, false, -1633490746, entry);
		TwoArgNavAction dialogHost = this.dialogHost;
		changed = changed | composer.changed(dialogHost);
		cached = composer.rememberedValue();
		if (changed || cached == empty) {
			// EntryHandler is cast to SuspendFunction2, which makes it the only wrapper here that
			// HomeScreen receives as a two-argument suspend function type.
			cached = new EntryHandler(entry, dialogHost, 1);
			composer.updateRememberedValue(cached);
		}
		SuspendFunction2 dialogHostHandler = (SuspendFunction2) cached;

		changed = ComposerGroups.restartGroupChanged(composer, false, -1633490746, entry);
		OneArgNavAction onCategorySelected = this.onCategorySelected;
		changed = changed | composer.changed(onCategorySelected);
		cached = composer.rememberedValue();
		if (changed || cached == empty) {
			cached = new FilteredCallback(16, entry, onCategorySelected);
			composer.updateRememberedValue(cached);
		}
		Function1 categorySelected = (Function1) cached;

		changed = ComposerGroups.restartGroupChanged(composer, false, -1633490746, entry);
		Function1 onTabSelected = this.onTabSelected;
		changed = changed | composer.changed(onTabSelected);
		cached = composer.rememberedValue();
		if (changed || cached == empty) {
			// EntryCallback is built three times in this method, with numbers 8, 6 and 7 for
			// dismiss, tab selection and errors. Each block keeps its own remembered instance even
			// though the class is shared.
			cached = new EntryCallback(entry, onTabSelected, 6);
			composer.updateRememberedValue(cached);
		}
		Function1 tabSelected = (Function1) cached;

		changed = ComposerGroups.restartGroupChanged(composer, false, -1633490746, entry);
		OneArgNavAction onSearchChanged = this.onSearchChanged;
		changed = changed | composer.changed(onSearchChanged);
		cached = composer.rememberedValue();
		if (changed || cached == empty) {
			// EntryListener appears only in this block, and its wrapper is cast to Function1 like
			// the other one-argument callbacks.
			cached = new EntryListener(entry, onSearchChanged, 1);
			composer.updateRememberedValue(cached);
		}
		Function1 searchChanged = (Function1) cached;

		changed = ComposerGroups.restartGroupChanged(composer, false, -1633490746, entry);
		NavigationFunctionAdapter onItemLongPress = this.onItemLongPress;
		changed = changed | composer.changed(onItemLongPress);
		cached = composer.rememberedValue();
		if (changed || cached == empty) {
			cached = new FilteredCallback(9, entry, onItemLongPress);
			composer.updateRememberedValue(cached);
		}
		Function1 itemLongPress = (Function1) cached;

		changed = ComposerGroups.restartGroupChanged(composer, false, -1633490746, entry);
		NavigationFunctionAdapter onItemDrag = this.onItemDrag;
		changed = changed | composer.changed(onItemDrag);
		cached = composer.rememberedValue();
		if (changed || cached == empty) {
			cached = new FilteredCallback(10, entry, onItemDrag);
			composer.updateRememberedValue(cached);
		}
		Function1 itemDrag = (Function1) cached;

		changed = ComposerGroups.restartGroupChanged(composer, false, -1633490746, entry);
		Function1 onError = this.onError;
		changed = changed | composer.changed(onError);
		cached = composer.rememberedValue();
		if (changed || cached == empty) {
			cached = new EntryCallback(entry, onError, 7);
			composer.updateRememberedValue(cached);
		}
		Function1 error = (Function1) cached;

		// Closes the group opened before the first remember block. Any new remember block belongs
		// between these two calls and in a fixed position, since slots are matched by order.
		composer.endGroup(false);
		Function1 onPreviewChanged = this.onPreviewChanged;
		// The argument order must match HomeScreen's parameters. The first, third, fourth and
		// fifth arguments are null, onScrollEnd and onPreviewChanged go unwrapped, and the
		// trailing 0 is the changed-bit mask passed along with the composer.
		HomeScreenComposables.HomeScreen(null, this.navigator, null, null, null, this.enabled, backPressed, artistClick, songClick, albumClick, playClick, followClick, shareClick, moreClick, editClick, dismiss, navigateBack, retry, uiStateAction, refresh, sortChanged, filterChanged, toggleFavorite, dialogHostHandler, categorySelected, tabSelected, searchChanged, itemLongPress, itemDrag, error, this.onScrollEnd, onPreviewChanged, composer, 0);
		// Returns Unit whatever HomeScreen does, because the content lambda has no result of its
		// own.
		return Unit.INSTANCE;
	}
}
