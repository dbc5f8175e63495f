/*
 * Calls PostScreensKt.PostSearchContent again with a fixed set of captured arguments whenever the
 * Compose runtime invokes it with a Composer. The constructor stores a modifier, an enabled flag,
 * a string, an item list, paging items, a selected-id set, six callbacks and three int flag words.
 * invoke forwards them in the same order, recomputes the two changed masks and passes the default
 * mask through unchanged.
 */
package app.board.ui;

import java.util.List;
import java.util.Set;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;
import app.community.ui5.PostScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * All fields are final, so showing different arguments needs a new object.
 */
public final class ContentComposable implements Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$changed1;
    public final /* synthetic */ int $$default;
    public final /* synthetic */ List $items;
    public final /* synthetic */ String $leftChar;
    public final /* synthetic */ Function1 $onError;
    public final /* synthetic */ LazyPagingItems $pagingItems;
    public final /* synthetic */ Function0 $searchQuery;
    public final /* synthetic */ Set $selectedIds;
    public final /* synthetic */ Function1 $showError;
    public final /* synthetic */ Function0 $title;
    public final /* synthetic */ Function0 $toggleLike;
    public final /* synthetic */ Function1 $toggleSelection;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ Modifier state;

    /**
     * Arguments are matched by position, not by field name; for example, the state field holds the
     * Modifier. Keep the constructor, the fields and the call in invoke in the same order, because
     * swapping two Function0 or two Function1 parameters still compiles.
     */
    public ContentComposable(Modifier modifier, boolean z, String str, List list, LazyPagingItems pagingItems, Set set, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function1 function13, Function0 function03, int i, int i2, int i3) {
        this.state = modifier;
        this.enabled = z;
        this.$leftChar = str;
        this.$items = list;
        this.$pagingItems = pagingItems;
        this.$selectedIds = set;
        this.$searchQuery = function0;
        this.$title = function02;
        this.$showError = function1;
        this.$onError = function12;
        this.$toggleSelection = function13;
        this.$toggleLike = function03;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only the first changed mask has bit 1 ORed in before updateChangedFlags. For example, a
        // stored 0 is passed on as updateChangedFlags(1).
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The second mask goes through updateChangedFlags without the extra bit.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // The default mask is forwarded exactly as it was stored.
        int i = this.$$default;
        PostScreensKt.PostSearchContent(this.state, this.enabled, this.$leftChar, this.$items, this.$pagingItems, this.$selectedIds, this.$searchQuery, this.$title, this.$showError, this.$onError, this.$toggleSelection, this.$toggleLike, composer, updateChangedFlags, updateChangedFlags2, i);
        return Unit.INSTANCE;
    }
}
