/*
 * Stores every argument of one CommunityComposables.CommunityContent call so the call can be
 * repeated against whatever Composer is passed in. The constructor only copies references into
 * final fields. invoke recomputes the three changed words through ComposerKt.updateChangedFlags,
 * forwards defaultFlags untouched, appends the Composer and flags after the last argument, and
 * returns Unit.
 */
package app.community.ui3;

import communityui.CommunityComposables;
import core.Unit;
import functions.Function0;
import functions.Function2;
import kotlin.jvm.functions.Function1;
import app.model.Artist;
import model.ContentInfo;
import modifier.Modifier;
import app.state2.PagingItems;
import compose.runtime.internal.Composer;
import compose.runtime.internal.ComposerKt;
import app.compose.MainTopBarUiState;

import java.util.List;

public final class ContentRenderAction implements Function2 {
   public final Modifier modifier;
   public final boolean viewState;
   public final MainTopBarUiState topBarState;
   public final Function0 onClick;
   public final Function1 onSelect;
   public final Function0 onRefresh;
   public final Function0 onDismiss;
   public final Function0 onItemClick;
   public final boolean loading;
   public final boolean empty;
   public final Function0 onRetry;
   public final List items;
   public final Function1 onTagSelected;
   public final InvitationState invitationState;
   public final Function0 onBack;
   public final Artist artist;
   public final ContentInfo contentInfo;
   public final Function0 onAction;
   public final List tags;
   public final Function1 onTagClick;
   public final PagingItems pager;
   public final Function0 onLoad;
   /**
    * Only changedFlags is altered before updateChangedFlags; changedFlags1 and changedFlags2 go
    * through it as they were captured.
    */
   public final int changedFlags;
   public final int changedFlags1;
   public final int changedFlags2;
   public final int defaultFlags;

   /**
    * No argument is checked for null or copied here; the lists and the pager are kept as the same
    * objects the caller passed.
    */
   public ContentRenderAction(Modifier modifier, boolean viewState, MainTopBarUiState topBarState, Function0 onClick, Function1 onSelect, Function0 onRefresh, Function0 onDismiss, Function0 onItemClick, boolean loading, boolean empty, Function0 onRetry, List items, Function1 onTagSelected, InvitationState invitationState, Function0 onBack, Artist artist, ContentInfo contentInfo, Function0 onAction, List tags, Function1 onTagClick, PagingItems pager, Function0 onLoad, int changedFlags, int changedFlags1, int changedFlags2, int defaultFlags) {
      this.modifier = modifier;
      this.viewState = viewState;
      this.topBarState = topBarState;
      this.onClick = onClick;
      this.onSelect = onSelect;
      this.onRefresh = onRefresh;
      this.onDismiss = onDismiss;
      this.onItemClick = onItemClick;
      this.loading = loading;
      this.empty = empty;
      this.onRetry = onRetry;
      this.items = items;
      this.onTagSelected = onTagSelected;
      this.invitationState = invitationState;
      this.onBack = onBack;
      this.artist = artist;
      this.contentInfo = contentInfo;
      this.onAction = onAction;
      this.tags = tags;
      this.onTagClick = onTagClick;
      this.pager = pager;
      this.onLoad = onLoad;
      this.changedFlags = changedFlags;
      this.changedFlags1 = changedFlags1;
      this.changedFlags2 = changedFlags2;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      // The first argument must be a Composer, otherwise the cast throws ClassCastException.
      Composer composer = (Composer)composerArg;
      // OR-ing 1 forces the lowest bit of the first word before the update, so a stored 6 becomes
      // 7 and a stored 7 stays 7.
      int flags = ComposerKt.updateChangedFlags(this.changedFlags | 1);
      int flags1 = ComposerKt.updateChangedFlags(this.changedFlags1);
      int flags2 = ComposerKt.updateChangedFlags(this.changedFlags2);
      Function0 onLoad = this.onLoad;
      int defaultFlags = this.defaultFlags;
      // The order must match the constructor. Many neighbouring arguments share a type, such as
      // the Function0 callbacks or the booleans loading and empty, so a swap still compiles but
      // wires the wrong handler or flag.
      CommunityComposables.CommunityContent(this.modifier, this.viewState, this.topBarState, this.onClick, this.onSelect, this.onRefresh, this.onDismiss, this.onItemClick, this.loading, this.empty, this.onRetry, this.items, this.onTagSelected, this.invitationState, this.onBack, this.artist, this.contentInfo, this.onAction, this.tags, this.onTagClick, this.pager, onLoad, composer, flags, flags1, flags2, defaultFlags);
      return Unit.INSTANCE;
   }
}
