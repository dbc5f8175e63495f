/*
 * Runs work on a Looper thread for one of three targets, chosen by the constructor and stored in
 * type: dialog button clicks and dismissals, media-player operations for a VideoPlayer, and
 * delivery of queued broadcasts. handleMessage switches on type and then on message.what. For the
 * player, each operation code checks player.state against the states it allows, drives the
 * backend's MediaPlayer and writes the new state. An operation sent in a disallowed state moves
 * the player to state 200 and notifies observers, but only the first time. Each message must carry
 * the obj type its code casts to.
 */
package app.compat.internal;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.appcompat.widget.y_2;

import broadcast.BroadcastHub;
import broadcast.BroadcastReceiverEntry;
import datasource.StreamDataSource;
import media.MediaCache;
import media.PlaybackObserver;
import playback.PlayerListener;
import player.MediaPlayerBackend;
import player.NativeMediaPlayer;
import player.VideoPlayer;
import request.MediaRequest;
import request.PlayerEvent;
import util.Logger;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

public final class PlayerHandler extends Handler {
    /**
     * Picks the branch in handleMessage: 0 for dialogs, 1 for the player, and 2 (reaching the
     * default branch) for broadcasts.
     */
    public final int type;
    /**
     * A WeakReference for types 0 and 1, so the handler does not keep the dialog or listener
     * reachable; the BroadcastHub itself for type 2.
     */
    public final Object target;

    /**
     * Player handler, type 1; messages run on the given looper and are dropped once the listener
     * is collected.
     */
    public PlayerHandler(Looper looper, PlayerListener listener) {
        super(looper);
        this.type = 1;
        this.target = new WeakReference<>(listener);
    }

    /**
     * Only what == 1 is handled here. Each pass copies the pending queue under hub.lock, clears
     * it, and delivers outside the lock, so the lock is held just for the copy. Broadcasts queued
     * during delivery are picked up by the next pass, and the method returns only when a pass
     * finds the queue empty.
     */
    private void dispatchBroadcasts(Message message) {
        if (message.what == 1) {
            BroadcastHub hub = (BroadcastHub) this.target;
            // Keep draining the pending queue until it is empty
            while (true) {
                int size;
                y_2[] pending;
                int index;
                synchronized (hub.lock) {
                    size = hub.pendingBroadcasts.size();
                    if (size <= 0) {
                        return;
                    }
                    pending = new y_2[size];
                    hub.pendingBroadcasts.toArray(pending);
                    hub.pendingBroadcasts.clear();
                    index = 0;
                }
                for (; index < size; index++) {
                    y_2 broadcast = pending[index];
                    int receiverCount = ((ArrayList) broadcast.e).size();
                    for (int receiverIndex = 0; receiverIndex < receiverCount; receiverIndex++) {
                        BroadcastReceiverEntry entry = (BroadcastReceiverEntry) ((ArrayList) broadcast.e).get(receiverIndex);
                        // Entries whose dead flag is set are skipped, while the rest of the
                        // broadcast still goes out.
                        if (!entry.dead) {
                            entry.receiver.onReceive(hub.context, (Intent) broadcast.d);
                        }
                    }
                }
            }
        }
        // Codes other than 1 go to the base Handler.
        super.handleMessage(message);
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.type) {
            case 0: {
                int what = message.what;
                // The button ids -3, -2 and -1 (BUTTON_NEUTRAL, BUTTON_NEGATIVE, BUTTON_POSITIVE)
                // carry an OnClickListener in obj; what 1 carries a DialogInterface to dismiss;
                // all other codes are ignored.
                if (what != DialogInterface.BUTTON_NEUTRAL && what != -2 && what != -1) {
                    if (what == 1) {
                        ((DialogInterface) message.obj).dismiss();
                    }
                } else {
                    ((DialogInterface.OnClickListener) message.obj)
                            .onClick((DialogInterface) ((WeakReference) this.target).get(), message.what);
                }
                return;
            }
            case 1: {
                PlayerListener listener = (PlayerListener) ((WeakReference) this.target).get();
                // A collected listener or a null message drops the operation without any state
                // change.
                if (listener != null && message != null) {
                    // The listener is cast to VideoPlayer, so only a VideoPlayer may be registered
                    // with a type-1 handler.
                    VideoPlayer player = (VideoPlayer) listener;
                    int what = message.what;
                    Logger.debug("[video]  execute , mCurrentState = " + player.state + " handlerMsg=" + what);
                    MediaPlayerBackend backend = player.backend;
                    // Set to 1 by any operation whose state precondition fails, and handled after
                    // the switch.
                    int invalidState = 0;
                    // With no backend, no operation runs and invalidState stays 0, so the message
                    // is ignored without an error event.
                    if (backend != null) {
                        switch (message.what) {
                            // Start is accepted from 205, 207 or 209. On success the state becomes
                            // 206 and the start time is recorded; if start() throws, the error is
                            // logged and the state is left unchanged.
                            case 100:
                                if (player.state != 205 && player.state != 207 && player.state != 209) {
                                    invalidState = 1;
                                    break;
                                }
                                try {
                                    ((NativeMediaPlayer) player.backend).mediaPlayer.start();
                                    player.startTime = SystemClock.elapsedRealtime();
                                    Logger.debug("[video] OP_START execute , mMediaPlayer real start !");
                                    player.state = 206;
                                    // A positive seekPosition is a deferred seek; it is applied
                                    // once and then reset to -1. Example: 5000 leads to
                                    // seekTo(5000), then -1.
                                    if (player.seekPosition > 0L) {
                                        Logger.debug("[video] OP_START, seekTo:" + player.seekPosition);
                                        long seekPosition = player.seekPosition;
                                        ((NativeMediaPlayer) player.backend).mediaPlayer.seekTo((int) seekPosition);
                                        player.seekPosition = -1L;
                                    }
                                    // A pending action runs only after playback has started.
                                    if (player.pendingAction != null) {
                                        player.runPending(player.pendingArg);
                                    }
                                    break;
                                } catch (Throwable e) {
                                    Logger.error("OP_START error: ", e);
                                    break;
                                }
                            case 101:
                                // Pause first folds the current segment into playedTime and resets
                                // timing, even when the pause is then rejected. Example:
                                // playedTime 3000 with segmentTime 1200 becomes 4200.
                                if (player.timing) {
                                    player.playedTime += player.segmentTime;
                                }
                                player.timing = false;
                                player.segmentTime = 0L;
                                player.segmentStart = Long.MIN_VALUE;
                                // Pause is accepted from 206, 207 or 209; it sets 207, clears
                                // canResume and calls onPause on each observer still alive.
                                if (player.state != 206 && player.state != 207 && player.state != 209) {
                                    invalidState = 1;
                                    break;
                                }
                                try {
                                    Logger.debug("[video] OP_PAUSE execute , mMediaPlayer  OP_PAUSE !");
                                    ((NativeMediaPlayer) player.backend).mediaPlayer.pause();
                                    player.state = 207;
                                    player.canResume = false;
                                    Iterator iterator = player.observers.iterator();
                                    while (iterator.hasNext()) {
                                        Reference reference = (WeakReference) iterator.next();
                                        // Observers are held weakly; cleared references are
                                        // skipped, not removed.
                                        if (reference != null && reference.get() != null) {
                                            ((PlaybackObserver) reference.get()).onPause(player);
                                        }
                                    }
                                    break;
                                } catch (Throwable e) {
                                    Logger.error("OP_PAUSE error: ", e);
                                    break;
                                }
                            // Reset has no state check. A failing reset() is logged but cleanup
                            // goes on: the data source is closed and nulled, and both state sets
                            // are cleared before the state becomes 201.
                            case 102:
                                try {
                                    NativeMediaPlayer nativePlayer = (NativeMediaPlayer) player.backend;
                                    try {
                                        nativePlayer.mediaPlayer.reset();
                                    } catch (Throwable e) {
                                        Logger.warn("CSJ_VIDEO", "reset error: ", e);
                                    }
                                    StreamDataSource dataSource = nativePlayer.dataSource;
                                    if (dataSource != null) {
                                        try {
                                            dataSource.close();
                                        } catch (Throwable e) {
                                            Logger.warn("CSJ_VIDEO", "releaseMediaDataSource error: ", e);
                                        }
                                        nativePlayer.dataSource = null;
                                    }
                                    nativePlayer.clearDataState();
                                    nativePlayer.clearPlaybackState();
                                    Logger.debug("[video] OP_RESET execute!");
                                    player.state = 201;
                                    break;
                                } catch (Throwable e) {
                                    Logger.error("OP_RESET error: ", e);
                                    break;
                                }
                            // Release has no state check; even if it throws, ready is cleared,
                            // observers get onRelease and the state becomes 203.
                            case 103: {
                                try {
                                    player.releaseMediaPlayer();
                                    Logger.debug("[video] OP_RELEASE execute , releaseMediaplayer !");
                                } catch (Throwable e) {
                                    Logger.warn("CSJ_VIDEO_MEDIA", "OP_RELEASE error: ", e);
                                }
                                player.ready = false;
                                Iterator iterator = player.observers.iterator();
                                while (iterator.hasNext()) {
                                    Reference reference = (WeakReference) iterator.next();
                                    if (reference != null && reference.get() != null) {
                                        ((PlaybackObserver) reference.get()).onRelease(player);
                                    }
                                }
                                player.state = 203;
                                break;
                            }
                            case 104:
                                // Async prepare is accepted from 202 or 208; this branch does not
                                // change the state, and a null MediaPlayer is skipped.
                                if (player.state != 202 && player.state != 208) {
                                    invalidState = 1;
                                    break;
                                }
                                try {
                                    MediaPlayer mediaPlayer = ((NativeMediaPlayer) player.backend).mediaPlayer;
                                    if (mediaPlayer != null) {
                                        mediaPlayer.prepareAsync();
                                    }
                                    Logger.debug("[video] OP_PREPARE_ASYNC execute , mMediaPlayer real prepareAsync !");
                                    break;
                                } catch (Throwable e) {
                                    Logger.warn("CSJ_VIDEO_MEDIA", "OP_PREPARE_ASYNC error: ", e);
                                    break;
                                }
                            case 105:
                                // Stop is accepted from 205 through 209 and sets 208.
                                if (player.state != 205 && player.state != 206 && player.state != 208
                                        && player.state != 207 && player.state != 209) {
                                    invalidState = 1;
                                    break;
                                }
                                try {
                                    ((NativeMediaPlayer) player.backend).mediaPlayer.stop();
                                    player.state = 208;
                                    break;
                                } catch (Throwable e) {
                                    Logger.error("OP_STOP error: ", e);
                                    break;
                                }
                            case 106:
                                // Seek is accepted from 206, 207 or 209; obj must be a Long, and
                                // the state does not change.
                                if (player.state != 206 && player.state != 207 && player.state != 209) {
                                    invalidState = 1;
                                    break;
                                }
                                try {
                                    long playPosition = (Long) message.obj;
                                    ((NativeMediaPlayer) player.backend).mediaPlayer.seekTo((int) playPosition);
                                    break;
                                } catch (Throwable e) {
                                    Logger.error("OP_SEEKTO error: ", e);
                                    break;
                                }
                            case 107:
                                // Setting a data source clears the play counters and timing before
                                // the state check, so they reset even on rejection; it is accepted
                                // from 201 or 203.
                                player.playedTime = 0L;
                                player.attempts = 0;
                                player.segmentTime = 0L;
                                player.timing = false;
                                player.segmentStart = Long.MIN_VALUE;
                                if (player.state != 201 && player.state != 203) {
                                    invalidState = 1;
                                    break;
                                }
                                try {
                                    MediaRequest request = (MediaRequest) message.obj;
                                    // An empty localDir falls back to MediaCache.cacheDir; if that
                                    // is also empty, a directory under the app's files dir is
                                    // created once and its path cached in the static field.
                                    if (TextUtils.isEmpty(request.localDir)) {
                                        if (TextUtils.isEmpty(MediaCache.cacheDir)) {
                                            try {
                                                File cacheDir = new File(MediaCache.appContext.getFilesDir(), "ttad_dir");
                                                if (!cacheDir.exists()) {
                                                    cacheDir.mkdirs();
                                                }
                                                MediaCache.cacheDir = cacheDir.getAbsolutePath();
                                            } catch (Throwable e) {
                                                e.printStackTrace();
                                            }
                                        }
                                        request.localDir = MediaCache.cacheDir;
                                    }
                                    File localFile = new File(request.localDir, request.getFileName());
                                    // A cached local file is played directly; otherwise the
                                    // request is handed to the backend to stream.
                                    if (localFile.exists()) {
                                        Logger.debug("setDataSource： try paly local:" + localFile.getAbsolutePath());
                                        // The file descriptor is passed while the stream is open,
                                        // and the finally block closes the stream whether
                                        // setDataSource succeeds or fails.
                                        if (MediaCache.useFileStream) {
                                            String absolutePath = localFile.getAbsolutePath();
                                            FileInputStream stream = new FileInputStream(absolutePath);
                                            try {
                                                FileDescriptor fd = stream.getFD();
                                                ((NativeMediaPlayer) player.backend).mediaPlayer.setDataSource(fd);
                                            } finally {
                                                stream.close();
                                            }
                                        } else {
                                            String absolutePath = localFile.getAbsolutePath();
                                            NativeMediaPlayer nativePlayer = (NativeMediaPlayer) player.backend;
                                            Uri uri = Uri.parse(absolutePath);
                                            String scheme = uri.getScheme();
                                            boolean empty = TextUtils.isEmpty(scheme);
                                            MediaPlayer mediaPlayer = nativePlayer.mediaPlayer;
                                            // A file: URI is reduced to its path. A plain absolute
                                            // path has no scheme, so it is passed unchanged; for
                                            // example "/x/a.mp4" goes straight to setDataSource.
                                            if (!empty && scheme.equalsIgnoreCase("file")) {
                                                mediaPlayer.setDataSource(uri.getPath());
                                            } else {
                                                mediaPlayer.setDataSource(absolutePath);
                                            }
                                        }
                                    } else {
                                        Logger.debug("setDataSource： paly net:" + request.getUrl());
                                        player.backend.setMediaDataSource(request);
                                        Logger.debug("setDataSource： MediaDataSource url" + request.getUrl());
                                    }
                                    // The state becomes 202 for both local and streamed sources,
                                    // but only if no step above threw.
                                    player.state = 202;
                                    break;
                                } catch (Throwable e) {
                                    Logger.error("OP_SET_DATASOURCE error: ", e);
                                    break;
                                }
                            case 110:
                                Logger.info("CSJ_VIDEO_MEDIA", "resumeVideo:  OP_SET_DISPLAY ");
                                try {
                                    // obj must be a SurfaceHolder. The holder is applied under
                                    // displayLock only when the player is not released, the holder
                                    // and its surface exist and displayAllowed is set; screen-on
                                    // and refreshDisplay run either way.
                                    SurfaceHolder holder = (SurfaceHolder) message.obj;
                                    NativeMediaPlayer nativePlayer = (NativeMediaPlayer) player.backend;
                                    synchronized (nativePlayer.displayLock) {
                                        try {
                                            if (!nativePlayer.released && holder != null && holder.getSurface() != null
                                                    && nativePlayer.displayAllowed) {
                                                nativePlayer.mediaPlayer.setDisplay(holder);
                                            }
                                        } catch (Throwable e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    ((NativeMediaPlayer) player.backend).mediaPlayer.setScreenOnWhilePlaying(true);
                                    player.refreshDisplay();
                                    break;
                                } catch (Throwable e) {
                                    Logger.error("OP_SET_DISPLAY error: ", e);
                                    break;
                                }
                            case 111:
                                try {
                                    // obj must be a SurfaceTexture. The old surface is released
                                    // before the new one is assigned so it is not left open, and a
                                    // failed release is ignored.
                                    SurfaceTexture texture = (SurfaceTexture) message.obj;
                                    player.surface = new Surface(texture);
                                    Surface surface = player.surface;
                                    NativeMediaPlayer nativePlayer = (NativeMediaPlayer) player.backend;
                                    try {
                                        Surface oldSurface = nativePlayer.surface;
                                        if (oldSurface != null) {
                                            oldSurface.release();
                                            nativePlayer.surface = null;
                                        }
                                    } catch (Throwable ignored) {
                                    }
                                    nativePlayer.surface = surface;
                                    nativePlayer.mediaPlayer.setSurface(surface);
                                    ((NativeMediaPlayer) player.backend).mediaPlayer.setScreenOnWhilePlaying(true);
                                    player.refreshDisplay();
                                    break;
                                } catch (Throwable e) {
                                    Logger.error("OP_SET_SURFACE error: ", e);
                                    break;
                                }
                            // Unknown codes do nothing and are not treated as invalid.
                            default:
                                break;
                        }
                    }
                    // A rejected operation sets state 200 and sends observers event 308 with the
                    // rejected code; once errorReported is set, later rejections only set the
                    // state.
                    if (invalidState != 0) {
                        player.state = 200;
                        if (!player.errorReported) {
                            PlayerEvent event = new PlayerEvent(308, what);
                            Iterator iterator = player.observers.iterator();
                            while (iterator.hasNext()) {
                                Reference reference = (WeakReference) iterator.next();
                                if (reference != null && reference.get() != null) {
                                    ((PlaybackObserver) reference.get()).onEvent(player, event);
                                }
                            }
                            player.errorReported = true;
                        }
                    }
                }
                return;
            }
            default:
                dispatchBroadcasts(message);
        }
    }

    /**
     * Broadcast handler; the hub is held strongly and its queue is drained on the given looper.
     */
    public PlayerHandler(BroadcastHub hub, Looper looper) {
        super(looper);
        this.type = 2;
        this.target = hub;
    }

    /**
     * Dialog handler, type 0; the no-argument Handler constructor binds to the calling thread's
     * Looper, so it must be created on a thread that has one.
     */
    public PlayerHandler(DialogInterface dialog) {
        super();
        this.type = 0;
        this.target = new WeakReference<>(dialog);
    }
}
