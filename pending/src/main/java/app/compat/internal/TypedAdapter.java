/*
 * A multi-purpose adapter: each constructor sets kind and stores one untyped target, and every
 * method casts target to the type it expects. A method called on an instance built around a
 * different target therefore throws ClassCastException. Only onMenuModeChanged and onItemSelected
 * branch on kind, with kind 1 treating the target as an InquiryState and other kinds as a Toolbar.
 * The other constructors choose an API-level-specific helper or wrap a View, Parcel, ClipData or
 * TaskRecord. Menu show timing uses the MenuBuilder's handler, with the menu entry as the message
 * token, so f and m can cancel each other's posts.
 */
package app.compat.internal;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Parcel;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.b1_2;
import androidx.appcompat.widget.b4_2;
import androidx.appcompat.widget.i2_2;
import androidx.appcompat.widget.n_2;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import callbacks.ResultCallback;
import app.obritec.ui2.AddressFormKt;
import clips.ClipUriSource;
import commands.PagerClickListener;
import entries.Item;
import extras.Extras;
import flows.HintFlow;
import focus.FocusRunnable;
import fonts.FontRequest;
import graphics.StateHolder;
import hints.LoadStates;
import info.ItemInfo;
import listeners.ProgressListener;
import loading.AssetLoader;
import loading.Fetcher;
import loading.LoadParams;
import loading.LoadResult;
import loading.Resolver;
import menu.MenuBuilder;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuListItem;
import menu.MenuPresenterCallback;
import menu.MenuTransition;
import menu.ShowRunnable;
import menu.SubMenuEntry;
import models.ModelLoader;
import pager.PagerHolder;
import paging.LoadStateHolder;
import paging.LoadType;
import profiling.AnimatorAttrs;
import resources.DataBindingUtils;
import results.Config;
import results.ResultBundle;
import results.Size;
import tasks.TaskRecord;
import unit.SignatureSource;
import unit.SpValue;
import unit.UnitTypeCheck;
import viewcompat.Api29Compat;
import viewcompat.Api30Compat;
import viewcompat.Api31ClipCompat;
import viewcompat.CompatDelegate;
import viewcompat.CompatState;
import viewcompat.LegacyClipCompat;
import viewcompat.LegacyCompat;
import viewcompat.ToolbarListener;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class TypedAdapter implements MenuCallback, i2_2, MenuPresenterCallback, b1_2, ModelLoader, PagerClickListener,
        ResultCallback, ProgressListener, Fetcher, Resolver {

    /**
     * Chosen by the constructor and never changed; it decides which menu path runs.
     */
    public final int kind;
    public Object target;

    public TypedAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onOpenSubMenu(MenuEntry menuBuilder) {
        // The target's own e menu is rejected. Any other menu is cast to SubMenuEntry, and its
        // item id is saved in A before the callback in g is asked; the result is false when g is
        // null.
        if (menuBuilder == ((n_2) this.target).e) return false;
        ((n_2) this.target).A = ((SubMenuEntry) menuBuilder).item.id;
        MenuPresenterCallback cb = ((n_2) this.target).g;
        return cb != null ? cb.onOpenSubMenu(menuBuilder) : false;
    }

    @Override
    public void a(int progress) {

    }

    @Override
    public final void onMenuClosed(MenuEntry menuBuilder, boolean b) {
        // For a submenu, the root menu's header is hidden before the close is passed on to g.
        if (menuBuilder instanceof SubMenuEntry) {
            menuBuilder.getRootMenu().setHeaderVisible(false);
        }

        MenuPresenterCallback val = ((n_2) this.target).g;
        if (val != null) {
            val.onMenuClosed(menuBuilder, b);
        }
    }

    @Override
    public final boolean isCached(Object iCacheItem) {
        return ((ItemInfo) iCacheItem).enabled;
    }

    @Override
    public final void onMenuModeChanged(MenuEntry menuBuilder) {
        switch (this.kind) {
            default: {
                Toolbar toolbar = (Toolbar) this.target;
                n_2 presenter = toolbar.c.v;
                // Listeners in I.b are notified only when the presenter's m() is false or there is
                // no presenter. The Q callback is notified either way.
                boolean overflowShowing = presenter != null && presenter.m();

                if (!overflowShowing) {
                    for (ToolbarListener listener : (CopyOnWriteArrayList<ToolbarListener>) toolbar.I.b) {
                        ((androidx.fragment.app.o0_2) listener).a.s(menuBuilder);
                    }
                }

                MenuCallback callback = toolbar.Q;
                if (callback != null) {
                    callback.onMenuModeChanged(menuBuilder);
                }

                break;
            }

            case 1: {
                // The menu view may be null, and that is treated like m() being false.
                ActionMenuView menuView = ((InquiryState) this.target).toolbarWrapper.a.c;
                n_2 presenter = menuView != null ? menuView.v : null;
                boolean overflowShowing = presenter != null && presenter.m();
                if (overflowShowing) {
                    InquiryState ref = (InquiryState) this.target;
                    ref.windowCallback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menuBuilder);
                } else {
                    InquiryState ref = (InquiryState) this.target;
                    // Feature 0 must be prepared successfully before onMenuOpened is sent for the
                    // action bar feature.
                    if (ref.windowCallback.onPreparePanel(0, null, menuBuilder)) {
                        ref = (InquiryState) this.target;
                        ref.windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menuBuilder);
                    }
                }

                break;
            }
        }
    }

    @Override
    public void e(int stage) {

    }

    @Override
    public final void f(MenuEntry pair, MenuItem item) {
        // Cancels only the pending posts whose token is this menu entry, such as a ShowRunnable
        // posted by m.
        Handler handler = ((MenuBuilder) this.target).handler;
        handler.removeCallbacksAndMessages(pair);
    }

    @Override
    public final Object snapshotState() {
        // Copies the seven fields b through h into a new ResultBundle, casting each one, so a
        // field of the wrong type throws here.
        return new ResultBundle(
                (Item) ((b4_2) this.target).b,
                (Item) ((b4_2) this.target).c,
                (Item) ((b4_2) this.target).d,
                (Item) ((b4_2) this.target).e,
                (Size) ((b4_2) this.target).f,
                (Config) ((b4_2) this.target).g,
                (Extras) ((b4_2) this.target).h
        );
    }

    @Override
    public final void resetAnimator() {
        AnimatorAttrs.instance.reset();
    }

    @Override
    public final void dispatchResult(int resultCode, Object appWidgetOptions) {
        // AnimatorAttrs sees the result before the receiver's result code is set.
        AnimatorAttrs.instance.dispatchResult(resultCode, appWidgetOptions);
        ProfileInstallReceiver broadcastReceiver = (ProfileInstallReceiver) this.target;
        broadcastReceiver.setResultCode(resultCode);
    }

    @Override
    public final boolean onPageClick(View view) {
        ViewPager2 viewPager2 = (ViewPager2) view;
        // Reads the current page from the clicked view but moves the held pager. The move happens
        // only when its t flag is set: a current item of 3 goes to page 2. The click is reported
        // as handled in every case.
        int prev = viewPager2.getCurrentItem() - 1;
        ViewPager2 pager = ((PagerHolder) this.target).pager;
        if (pager.t) {
            pager.d(prev, true);
        }

        return true;
    }

    @Override
    public final boolean onItemSelected(MenuEntry pair, MenuItem item) {
        switch (this.kind) {
            default: {
                MenuCallback cb = ((Toolbar) this.target).Q;
                return cb != null && cb.onItemSelected(pair, item);
            }

            case 1:
                // With kind 1 selections are never handled.
                return false;
        }
    }

    @Override
    public final LoadResult createLoader(LoadParams params) {
        // Passes this adapter to the loader along with the AssetManager target; this adapter also
        // implements openFetcher.
        return new AssetLoader((AssetManager) this.target, this);
    }

    @Override
    public final void m(MenuEntry pair, MenuTransition transition) {
        Handler handler = ((MenuBuilder) this.target).handler;
        // Every pending callback is cleared first, so at most one delayed show is outstanding.
        handler.removeCallbacksAndMessages(null);
        int index = -1;

        int size = ((MenuBuilder) this.target).items.size();
        for (int i = 0; i < size; i++) {
            MenuEntry currentMenu = ((MenuListItem) ((MenuBuilder) this.target).items.get(i)).entry;
            if (pair == currentMenu) {
                index = i;
                break;
            }
        }

        // A menu that is not in the list posts nothing.
        if (index == -1) return;

        MenuListItem next;
        // The item after the matching one is passed on, or null when the match is last; with three
        // items and a match at index 2, next is null.
        if (index + 1 < ((MenuBuilder) this.target).items.size()) {
            next = (MenuListItem) ((MenuBuilder) this.target).items.get(index + 1);
        } else {
            next = null;
        }

        ShowRunnable showRunnable = new ShowRunnable(this, next, transition, pair, 0);
        long now = SystemClock.uptimeMillis();
        Handler handler2 = ((MenuBuilder) this.target).handler;
        // Posted 200 ms ahead with pair as the token, so f can cancel it for that menu.
        handler2.postAtTime(showRunnable, pair, now + ((long) 200));
    }

    @Override
    public final int getItemWeight(Object iCacheItem) {
        return ((ItemInfo) iCacheItem).index;
    }

    @Override
    public final com.bumptech.glide.load.data.k_2 openFetcher(AssetManager assetManager, String s) {
        return new com.bumptech.glide.load.data.k_2(assetManager, s, 0);
    }

    public final CompatState getWrappedLoader() {
        return ((CompatDelegate) this.target).build();
    }

    public final int dataAvailable() {
        return ((Parcel) this.target).dataAvail();
    }

    public final float readFloatValue() {
        return ((Parcel) this.target).readFloat();
    }

    /**
     * The unit byte must come before the float. When the byte maps to type 0L, only that byte is
     * consumed and no float is read. Otherwise byte 1 followed by 14.0f packs 14 with the
     * 4294967296L type.
     */
    public final long readSpValue() {
        byte unit = ((Parcel) this.target).readByte();
        // the unit byte selects the packed unit type; anything else is unspecified
        long unitType;
        if (unit == 1) {
            unitType = 4294967296L;
        } else if (unit == 2) {
            unitType = 8589934592L;
        } else {
            unitType = 0L;
        }

        if (UnitTypeCheck.sameUnit(unitType, 0L)) {
            return SpValue.UNSPECIFIED;
        }
        return DataBindingUtils.packUnit(unitType, readFloatValue());
    }

    public final FontRequest buildEmojiFontRequest(ProviderInfo providerInfo, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        String authority = providerInfo.authority;
        String packageName = providerInfo.packageName;

        // All signatures of the package go into one certificate set, and that set is wrapped in a
        // single-element outer list. A missing package makes the declared NameNotFoundException
        // possible.
        Signature[] fontSigningSignatureArr = ((SignatureSource) this.target).getSignatures(packageManager, packageName);
        ArrayList<byte[]> certificates = new ArrayList<>();
        for (Signature fontSigningSignature : fontSigningSignatureArr) {
            certificates.add(fontSigningSignature.toByteArray());
        }

        List<List<byte[]>> signatures = Collections.singletonList(certificates);
        return new FontRequest(authority, packageName, "emojicompat-emoji-font", signatures);
    }

    public final StateHolder getBackingState() {
        return (StateHolder) this.target;
    }

    public void hideKeyboard() {
        // A null target makes this a no-op.
        if (this.target != null) {
            InputMethodManager imm =
                    (InputMethodManager) ((View) target).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(((View) target).getWindowToken(), 0);
        }
    }

    public final HintFlow getHintsLoadState(LoadType loadType) {
        AddressFormKt.checkParameterNotNull(loadType, "loadType");
        // Only ordinals 1 and 2 have hint flows, from first and second respectively; ordinal 0 and
        // anything else throw IllegalArgumentException.
        int i = loadType.ordinal();
        HintFlow hints;
        if (i == 1) {
            hints = ((LoadStateHolder) ((LoadStates) this.target).first).flow;
        } else if (i == 2) {
            hints = ((LoadStateHolder) ((LoadStates) this.target).second).flow;
        } else {
            throw new IllegalArgumentException("invalid load type for hints");
        }
        return hints;
    }

    public void requestFocusOnEditor() {
        View view = (View) this.target;
        if (view == null) {
            return;
        }

        View focusTarget;
        // A text editor, or a view in edit mode, takes focus itself. Otherwise the currently
        // focused view in the hierarchy is used, falling back to the content view.
        if (view.isInEditMode() || view.onCheckIsTextEditor()) {
            view.requestFocus();
            focusTarget = view;
        } else {
            focusTarget = view.getRootView().findFocus();
        }

        if (focusTarget == null) {
            focusTarget = view.getRootView().findViewById(android.R.id.content);
        }

        // Nothing is posted unless the chosen view has window focus. The FocusRunnable is posted,
        // not run inline, so it runs later on the view's message queue.
        if (focusTarget == null || !focusTarget.hasWindowFocus()) {
            return;
        }

        focusTarget.post(new FocusRunnable(focusTarget, 0));
    }

    public TypedAdapter(int kind, int ignored) {
        this.kind = kind;
        // Kind 9 stores a StateHolder, 12 stores p_2(0) on API 28 and up and p_2(1) below, and 17
        // stores an API 30, 29 or legacy compat helper. Kind 21 stores LoadStates built around
        // this adapter, and every other kind stores an empty ArrayDeque.
        if (kind != 9) {
            if (kind != 12) {
                if (kind != 17) {
                    if (kind != 21) {
                        target = new ArrayDeque<>();
                        return;
                    }
                    target = new LoadStates(this);
                    return;
                }
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= 30) {
                    target = new Api30Compat();
                } else if (sdk >= 29) {
                    target = new Api29Compat();
                } else {
                    target = new LegacyCompat();
                }
                return;
            }
            target = Build.VERSION.SDK_INT >= 28 ? new androidx.work.p_2(0) : new androidx.work.p_2(1);
            return;
        }
        target = new StateHolder();
    }

    public TypedAdapter(View view, int kind) {
        this.kind = kind;
        // Kind 24 keeps the view's overlay instead of the view itself.
        if (kind != 24) {
            target = view;
            return;
        }
        target = view.getOverlay();
    }

    public TypedAdapter() {
        kind = 7;
        target = new AtomicInteger(0);
    }

    public TypedAdapter(int ignored) {
        kind = 20;
        // API 28 and up gets d_2, older releases c_2; the int argument is not read.
        target = Build.VERSION.SDK_INT >= 28 ? new androidx.emoji2.text.d_2() : new androidx.emoji2.text.c_2();
    }

    public TypedAdapter(Uri contentUri, ClipDescription description, Uri linkUri) {
        kind = 18;
        // ClipUriSource is used from API 25; older releases fall back to UriContent.
        if (Build.VERSION.SDK_INT >= 25) {
            target = new ClipUriSource(contentUri, description, linkUri);
        } else {
            target = new UriContent(contentUri, description, linkUri, 7);
        }
    }

    public TypedAdapter(String encoded) {
        kind = 10;
        Parcel parcel = Parcel.obtain();
        AddressFormKt.checkExpressionNotNull(parcel, "obtain()");
        target = parcel;
        // Base64 flag 0 is the default alphabet, and malformed input throws
        // IllegalArgumentException. The position is reset to 0 after unmarshalling so that reads
        // start at the first byte.
        byte[] bytes = Base64.decode(encoded, 0);
        ((Parcel) target).unmarshall(bytes, 0, bytes.length);
        ((Parcel) target).setDataPosition(0);
    }

    public TypedAdapter(TaskRecord record) {
        kind = 13;
        target = record;
    }

    public TypedAdapter(ClipData data, int flags) {
        kind = 15;
        // API 31 and up wraps the clip in Api31ClipCompat; older releases use LegacyClipCompat.
        if (Build.VERSION.SDK_INT >= 31) {
            target = new Api31ClipCompat(data, flags);
        } else {
            target = new LegacyClipCompat(data, flags);
        }
    }

    public TypedAdapter(CompatState state) {
        kind = 17;
        // Same API split as kind 17 in the (int, int) constructor, but each helper is seeded from
        // the given state.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= 30) {
            target = new Api30Compat(state);
        } else if (sdk >= 29) {
            target = new Api29Compat(state);
        } else {
            target = new LegacyCompat(state);
        }
    }
}
