/*
 * A single adapter class that forwards many unrelated callback, builder and cache interfaces to
 * the object held in the public delegate field, casting it to whatever type each method expects.
 * The constructor used decides that object: a ContentInfo builder from clip data, a regex cache
 * sized from maxSize, a view helper picked by SDK level, or any object passed in directly. Each
 * forwarding method works only when the delegate has the type it casts to; a different type throws
 * ClassCastException at the cast. Several methods are empty or return a constant and never read
 * the delegate.
 */
package app.delegate;

import android.content.ClipData;
import android.content.ContentProviderClient;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.viewpager2.widget.ViewPager2;

import adcallback.AdError;
import adcallback.AdLoadCallback;

import adload.AdHolder;
import adload.FyberLoadRequest;
import adload.LoadedFyberAd;

import app.ui5.ArrayUtils;

import banner.BannerFlowCollector;

import cache.LruCacheHolder;

import chart.ChartHolder;

import coil.memory.MemoryCache;

import com.bytedance.sdk.component.LD.Lxb.IeN;
import com.bytedance.sdk.component.LD.Lxb.LD_2;
import com.bytedance.sdk.component.LD.Lxb.VVE;
import com.bytedance.sdk.component.LD.Lxb.lk_2;
import com.fyber.inneractive.sdk.external.InneractiveAdRequest;
import com.fyber.inneractive.sdk.external.InneractiveInfrastructureError;
import com.fyber.inneractive.sdk.external.InneractiveUnitController;
import com.fyber.inneractive.sdk.flow.k_2;
import com.fyber.inneractive.sdk.flow.x_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.android.recaptcha.RecaptchaTasksClient;

import compat.ContentInfoWrapper;
import compat.WindowViewHelper;

import content.GroupInfo;

import contentcompat.ContentInfoApi31;

import download.RangeDownloadTask;

import editor.input.OffsetMapper;

import errors.RetryableException;

import events.EventCallback;

import ids.UuidConstants;

import imagecache.BitmapMemoryCache;
import imagecache.CachedBitmap;
import imagecache.StrongBitmapCache;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.Map;
import java.util.UUID;

import json.JsonEncoderConfig;
import json.JsonEncoderContext;

import lru.BoundedMap;

import menu.MenuCallback;
import menu.MenuModel;

import numeric.IntMath;

import pager.PageAccessibilityProvider;

import payload.DelegatePayload;

import phone.format.Transformation;

import refresh.TokenRefreshHost;

import selection.ItemNode;
import selection.SelectionState;

import state.SelectionInfo;

import tokens.RecaptchaConfigException;
import tokens.TokenRefresher;

import toolbar.PanelWindowCallback;
import toolbar.ToolbarActionHost;

import solroro.ui.screens.ComposeScreensKt;

import viewcommand.ViewCommand;

import viewhost.AndroidViewHolder;

public final class CallbackAdapter implements app.delegate.CursorSource, com.fyber.inneractive.sdk.interfaces.a_2, MenuCallback, GroupInfo, BitmapMemoryCache, OnFailureListener, Continuation, app.community.auth.AdWebViewClient, EventCallback, ViewCommand, lk_2, OffsetMapper {
    /**
     * Untyped target that every forwarding method casts; it is public and mutable, so it can be
     * replaced after construction.
     */
    public Object delegate;

    public CallbackAdapter(Object delegate) {
        this.delegate = delegate;
    }

    /**
     * Note the reordering: this method takes selectionMode before hierarchical, while
     * CollectionInfo.obtain takes hierarchical before selectionMode.
     */
    public static CallbackAdapter obtainCollectionInfo(int rowCount, int columnCount, int selectionMode, boolean hierarchical) {
        return new CallbackAdapter(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode));
    }

    /**
     * Failure path of the range download call: marks the task unsuccessful and sets totalLength to
     * -1, the same pair of values the response path sets on any failure.
     */
    @Override
    public void Lxb(LD_2 call, IOException exception) {
        ((RangeDownloadTask) this.delegate).success = false;
        ((RangeDownloadTask) this.delegate).totalLength = -1;
    }

    /**
     * Fyber load success: builds a LoadedFyberAd from the request's unit controller and ad spot
     * and stores it on the holder before calling onAdLoaded, so holder.ad is already set during
     * that call.
     */
    @Override
    public void a(InneractiveAdRequest inneractiveAdRequest) {
        FyberLoadRequest request = (FyberLoadRequest)this.delegate;
        AdHolder holder = (AdHolder)request.adHolder;
        holder.ad = new LoadedFyberAd((InneractiveUnitController)request.unitController, (x_2)((k_2)((com.fyber.inneractive.sdk.interfaces.c_2) request.adSpot)).c);
        holder.onAdLoaded(holder.ad);
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoApi31.setLinkUri((android.view.ContentInfo.Builder)this.delegate, uri);
    }

    /**
     * Builds the platform ContentInfo and wraps it in a TypedHolder inside a ContentInfoWrapper.
     */
    @Override
    public ContentInfoWrapper build() {
        return new ContentInfoWrapper(new app.bridge.TypedHolder(((android.view.ContentInfo.Builder)this.delegate).build()));
    }

    /**
     * Lookups always miss and return null, even though cacheBitmap stores entries into the
     * delegate's StrongBitmapCache.
     */
    @Override
    public CachedBitmap getCached(MemoryCache.Key key) {
        return null;
    }

    /**
     * A null client is accepted and nothing is released.
     */
    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient)this.delegate;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * Passes the bitmap's byte count as the entry's size along with the key, bitmap and extras
     * map.
     */
    @Override
    public void cacheBitmap(MemoryCache.Key key, Bitmap bitmap, Map map) {
        ((StrongBitmapCache)this.delegate).set(key, bitmap, map, lorrabex.CommonUiHelpers.getBitmapByteCount(bitmap));
    }

    /**
     * Declines every menu item click by returning false.
     */
    @Override
    public boolean onMenuItemClicked(MenuModel menu, MenuItem item) {
        return false;
    }

    /**
     * Turns a profile-install result code into its constant name for logging, then records the
     * code on the receiver; an unknown code logs an empty message but is still recorded.
     */
    @Override
    public void onProfileInstallResult(int code, Serializable cacheLog) {
        String str;
        switch (code) {
            case 6: {
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            }
            case 5: {
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            }
            case 4: {
                str = "RESULT_NOT_WRITABLE";
                break;
            }
            case 3: {
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            }
            case 2: {
                str = "RESULT_ALREADY_INSTALLED";
                break;
            }
            case 1: {
                str = "RESULT_INSTALL_SUCCESS";
                break;
            }
            case 11: {
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            }
            case 10: {
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            }
            case 8: {
                str = "RESULT_PARSE_EXCEPTION";
                break;
            }
            case 7: {
                str = "RESULT_IO_EXCEPTION";
                break;
            }
            default: {
                str = "";
                break;
            }
        }
        // Codes 6, 7 and 8 log at error level with cacheLog cast to Throwable, so for those codes
        // the caller must pass a Throwable or null; e.g. code 7 logs RESULT_IO_EXCEPTION with the
        // exception attached, while code 1 logs RESULT_INSTALL_SUCCESS at debug level with nothing
        // attached.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", str);
        } else {
            Log.e("ProfileInstaller", str, (Throwable) cacheLog);
        }
        ((ProfileInstallReceiver)this.delegate).setResultCode(code);
    }

    /**
     * When the toolbar check returns true the panel is reported closed under feature id 108;
     * otherwise the window callback must first accept preparing panel 0, and only then is the menu
     * reported opened under 108.
     */
    @Override
    public void onMenuPanelChanged(MenuModel menu) {
        ToolbarActionHost host = (ToolbarActionHost)this.delegate;
        if (host.decorToolbar.toolbar.o()) {
            host.windowCallback.onPanelClosed(108, menu);
        } else {
            PanelWindowCallback callback = host.windowCallback;
            if (callback.onPreparePanel(0, null, menu)) {
                callback.onMenuOpened(108, menu);
            }
        }
    }

    /**
     * Uses the fixed selection "query = ?", so args supplies the value bound to that single
     * placeholder. Returns null when there is no client or when the remote call throws
     * RemoteException; that exception is logged, not rethrown.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String[] args) {
        ContentProviderClient contentProviderClient = (ContentProviderClient)this.delegate;
        Cursor cursor = null;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            return contentProviderClient.query(uri, projection, "query = ?", args, null, null);
        } catch (RemoteException throwable) {
            Log.w("FontsProvider", "Unable to query the content provider", throwable);
            return cursor;
        }
    }

    @Override
    public void logCompressedDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void setContentFlags(int flags) {
        ContentInfoApi31.setFlags((android.view.ContentInfo.Builder)this.delegate, flags);
    }

    /**
     * Empty; the collector is ignored.
     */
    public void onDataReceived(BannerFlowCollector collector) {
    }

    /**
     * Reads the current item from the view argument and, only when the delegate pager's r flag is
     * set, asks that pager to move smoothly to the item before it (current 3 gives 2). It returns
     * true in both cases.
     */
    @Override
    public boolean moveToPreviousPage(View view) {
        boolean handled = true;
        int i = ((ViewPager2)view).getCurrentItem();
        ViewPager2 viewPager = (ViewPager2)((PageAccessibilityProvider)this.delegate).viewPager;
        if (viewPager.r) {
            viewPager.d(i - 1, true);
        }
        return handled;
    }

    /**
     * Encodes object as JSON using the delegate's object encoders, value encoders, fallback
     * encoder and null-skipping setting. finish and flush push buffered output into the
     * StringWriter before it is read. An IOException is swallowed, and whatever text was written
     * up to that point is returned.
     */
    public String serialize(Object object) {
        StringWriter stringWriter = new StringWriter();
        try {
            JsonEncoderConfig config = (JsonEncoderConfig)this.delegate;
            JsonEncoderContext context = new JsonEncoderContext(stringWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            context.add(object);
            context.finish();
            context.jsonWriter.flush();
        } catch (IOException ignored) {
        }
        return stringWriter.toString();
    }

    /**
     * Continuation chaining a reCAPTCHA execution onto the task that fetched the client: on
     * success it runs the delegate action on that client and returns the resulting task.
     */
    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            return ((RecaptchaTasksClient)task.getResult()).executeTask(((RecaptchaAction)this.delegate));
        }
        // Failure path: a RecaptchaConfigException is downgraded to a task holding an empty-string
        // result, logged only when INFO (level 4) is enabled; any other exception is passed on as
        // a failed task.
        Exception exception = (Exception)Preconditions.checkNotNull(task.getException());
        if (exception instanceof RecaptchaConfigException) {
            if (Log.isLoggable("RecaptchaHandler", 4)) {
                Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.getMessage());
            }
            return Tasks.forResult("");
        }
        return Tasks.forException(exception);
    }

    /**
     * Throws ClassCastException when the delegate holds another type.
     */
    public DelegatePayload getDelegate() {
        return (DelegatePayload)this.delegate;
    }

    /**
     * Empty; the collector is ignored.
     */
    public void onConfigReceived(BannerFlowCollector collector) {
    }

    /**
     * Returns a compiled Pattern for s, caching it in the LRU holder from the int constructor.
     * Only the lookup holds the holder's lock; compiling and put run after that lock is released.
     */
    public java.util.regex.Pattern getCompiledPattern(String s) {
        LruCacheHolder cache = (LruCacheHolder)this.delegate;
        Object cached;
        synchronized (cache) {
            cached = ((BoundedMap)cache.store).get(s);
        }
        java.util.regex.Pattern pattern = (java.util.regex.Pattern) cached;
        if(pattern == null) {
            java.util.regex.Pattern compiled = java.util.regex.Pattern.compile(s);
            ((LruCacheHolder)this.delegate).put(s, compiled);
            return compiled;
        }
        return pattern;
    }

    /**
     * Only a RetryableException reschedules a token refresh; any other failure is ignored.
     */
    @Override
    public void onFailure(Exception exception) {
        if (exception instanceof RetryableException) {
            TokenRefresher.LOGGER.v("Failure to refresh token; scheduling refresh after failure");
            TokenRefresher refresher = (TokenRefresher)((TokenRefreshHost)this.delegate).refresher;
            int currentDelay = (int)refresher.delaySeconds;
            // Double the delay up to 960 seconds; anything unexpected restarts at 30.
            if(currentDelay == 30 || currentDelay == 60 || currentDelay == 120 || currentDelay == 240 || currentDelay == 480) {
                refresher.delaySeconds = refresher.delaySeconds * 2;
            } else if (currentDelay == 960) {
                refresher.delaySeconds = 960;
            }
            else {
                refresher.delaySeconds = 30;
            }
            // Worked example: a delay of 120 becomes 240, so nextRefreshTimeMillis is now + 240000
            // and the runnable is posted with a 240000 ms delay; a delay of 45 or 0 resets to 30,
            // and 960 stays 960.
            long now = DefaultClock.getInstance().currentTimeMillis();
            refresher.nextRefreshTimeMillis = now + refresher.delaySeconds * 1000;
            TokenRefresher.LOGGER.v(app.api2.MiscHelpers.concatLong(refresher.nextRefreshTimeMillis, "Scheduling refresh for "));
            refresher.handler.postDelayed(refresher.refreshRunnable, refresher.delaySeconds * 1000);
        }
    }

    /**
     * Response path of the ranged download: streams the body into outputFile from startOffset
     * onward. A null response is handled as failure, with success false and totalLength -1.
     */
    @Override
    public void Lxb(LD_2 call, IeN response) {
        if (response != null) {
            InputStream inputStream = null;
            VVE body = null;
            // Any Throwable from reading or writing, including a rethrown write error, marks the
            // task failed with totalLength -1; the finally block still closes the resources.
            try {
                ((RangeDownloadTask)this.delegate).success = response.ZU();
                if (!((RangeDownloadTask)this.delegate).success) {
                    ((RangeDownloadTask)this.delegate).success = false;
                    ((RangeDownloadTask)this.delegate).totalLength = -1;
                } else {
                    // totalLength becomes the body length plus startOffset, i.e. the full file
                    // size; e.g. 5000 remaining bytes after offset 1000 gives 6000.
                    body = response.lc();
                    if (((RangeDownloadTask)this.delegate).success && body != null) {
                        ((RangeDownloadTask)this.delegate).totalLength = body.Lxb() + ((RangeDownloadTask)this.delegate).startOffset;
                        inputStream = body.lk();
                    }
                    if (inputStream != null) {
                        // Each read fills the buffer after the bytes already in it, so partial
                        // reads build up until a flush writes them out and resets buffered to 0.
                        byte[] buffer = new byte[8192];
                        long writeOffset = ((RangeDownloadTask)this.delegate).startOffset;
                        int buffered = 0;
                        long totalRead = 0L;
                        while (true) {
                            int read = inputStream.read(buffer, buffered, 8192 - buffered);
                            if (read == -1) {
                                break;
                            }
                            buffered += read;
                            totalRead += ((long)read);
                            // Write out once the buffer is full or the last byte has arrived.
                            boolean flush = totalRead % 8192L == 0L || totalRead == ((RangeDownloadTask)this.delegate).totalLength - ((RangeDownloadTask)this.delegate).startOffset;
                            ((RangeDownloadTask)this.delegate).listener.STP();
                            ((RangeDownloadTask)this.delegate).listener.NXR();
                            // Writes under fileLock. It seeks to writeOffset, writes the buffered
                            // bytes, then advances writeOffset; e.g. from offset 1000 a full
                            // 8192-byte buffer covers bytes 1000 to 9191, and the next write
                            // starts at 9192.
                            if (flush) {
                                synchronized (((RangeDownloadTask)this.delegate).fileLock) {
                                    RandomAccessFile outputFile = ((RangeDownloadTask)this.delegate).outputFile;
                                    int position = Long.valueOf(writeOffset).intValue();
                                    ((RangeDownloadTask)this.delegate).listener.STP();
                                    try {
                                        outputFile.seek(position);
                                        outputFile.write(buffer, 0, buffered);
                                    } catch (Throwable writeError) {
                                        throw writeError;
                                    }
                                    writeOffset += buffered;
                                    buffered = 0;
                                }
                            }
                        }
                        ((RangeDownloadTask)this.delegate).listener.NXR();
                    }
                }
            } catch (Throwable throwable) {
                ((RangeDownloadTask)this.delegate).success = false;
                ((RangeDownloadTask)this.delegate).totalLength = -1;
            } finally {
                // Closes the stream, then the body, then the response. The task is finished only
                // when it succeeded and cacheFile's length equals totalLength. Errors during
                // cleanup are swallowed.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                    if (body != null) {
                        body.close();
                    }
                    response.close();
                    if (((RangeDownloadTask)this.delegate).success && ((RangeDownloadTask)this.delegate).cacheFile.length() == ((RangeDownloadTask)this.delegate).totalLength) {
                        RangeDownloadTask.finish(((RangeDownloadTask)this.delegate));
                    }
                } catch (Throwable ignored) {
                }
            }
            return;
        }
        ((RangeDownloadTask)this.delegate).success = false;
        ((RangeDownloadTask)this.delegate).totalLength = -1;
    }

    /**
     * Every infrastructure error is reported to the listener as FAILED_TO_LOAD_AD, whatever its
     * details.
     */
    @Override
    public void a(InneractiveInfrastructureError inneractiveInfrastructureError) {
        ((AdLoadCallback)((FyberLoadRequest)this.delegate).listener).onAdLoadFailed(AdError.FAILED_TO_LOAD_AD);
    }

    /**
     * Empty; the value is ignored.
     */
    @Override
    public void a(int i) {
    }

    /**
     * Always reports a single column, whatever the delegate holds.
     */
    public int getColumnCount() {
        return 1;
    }

    /**
     * Looks up mappedOffsets at the index coerceInIntRange derives from offset and the list's last
     * index, and returns any negative stored value as 0; e.g. a stored -1 yields 0.
     */
    @Override
    public int mapOffset(int offset) {
        int index = ComposeScreensKt.coerceInIntRange(offset, ArrayUtils.lastIndex(((Transformation)this.delegate).mappedOffsets));
        int value = ((Number)((Transformation)this.delegate).mappedOffsets.get(index)).intValue();
        return value < 0 ? 0 : value;
    }

    /**
     * Same lookup against unmappedOffsets, with the same index derivation and the same raising of
     * negative values to 0.
     */
    @Override
    public int unmapOffset(int offset) {
        int index = ComposeScreensKt.coerceInIntRange(offset, ArrayUtils.lastIndex(((Transformation)this.delegate).unmappedOffsets));
        int value = ((Number)((Transformation)this.delegate).unmappedOffsets.get(index)).intValue();
        return value < 0 ? 0 : value;
    }

    @Override
    public void setExtras(Bundle bundle) {
        ContentInfoApi31.setExtras((android.view.ContentInfo.Builder)this.delegate, bundle);
    }

    /**
     * True only for an index from 0 to count-1 whose entry has a non-null selection in state
     * ACTIVE. An out-of-range index returns false without calling entryAt.
     */
    public boolean isItemActive(int i) {
        boolean active = false;
        if (i >= 0) {
            if (i < ((ChartHolder)this.delegate).count) {
                SelectionInfo selection = ((ItemNode)(((ChartHolder)this.delegate).entryAt(i).payload)).selection;
                if (selection != null && selection.state == SelectionState.ACTIVE) {
                    active = true;
                }
            }
        }
        return active;
    }

    /**
     * Regex-cache constructor used by getCompiledPattern: the holder stores maxSize as its
     * capacity, and its store is a BoundedMap sized by IntMath.scaleAndAdd(maxSize, 4, 3, 1).
     */
    public CallbackAdapter(int maxSize) {
        LruCacheHolder holder = new LruCacheHolder(9, false);
        holder.capacity = maxSize;
        holder.store = new BoundedMap(holder, IntMath.scaleAndAdd(maxSize, 4, 3, 1));
        this.delegate = holder;
    }

    /**
     * Returns the same constant UUID whatever the delegate holds.
     */
    public UUID getUuid() {
        return UuidConstants.DEFAULT_UUID;
    }

    /**
     * Picks the view helper by SDK level: API 30 and above gets a WindowViewHelper, older levels
     * an AndroidViewHolder, both built with 29.
     */
    public CallbackAdapter(View view) {
        super();
        if (Build.VERSION.SDK_INT >= 30) {
            WindowViewHelper helper = new WindowViewHelper(view, 29);
            helper.view = view;
            this.delegate = helper;
            return;
        }
        this.delegate = new AndroidViewHolder(view, ((int)29));
    }

    /**
     * Creates the ContentInfo builder that setLinkUri, setContentFlags, setExtras and build cast
     * the delegate to.
     */
    public CallbackAdapter(ClipData clipData, int source) {
        this.delegate = ContentInfoApi31.newBuilder(clipData, source);
    }

    /**
     * Leaves the delegate null; close and query then take their no-client branches.
     */
    public CallbackAdapter() {
    }
}
