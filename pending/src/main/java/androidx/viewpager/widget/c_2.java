/*
 * A Runnable that carries one target object b and an action code a; run switches on a, casts b to
 * the type that action expects and performs one deferred step on it. Steps include binding a
 * remote service under a lock, settling a bottom sheet, rebuilding a toolbar menu, replaying a
 * motion event, draining a reference queue, polling video progress, showing the soft keyboard,
 * driving an auto-scroll frame, releasing media players and enqueuing a group operation. Two
 * actions re-post this same instance (video polling through a handler, auto-scroll through
 * postOnAnimation), so one object keeps running until its stop condition is met. The two typed
 * constructors fix the code to 10 or 20; the general one accepts any code, and a value without its
 * own case runs the group-operation action.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;

import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.o_2;
import com.bytedance.sdk.openadsdk.core.NXR.ZU.lk_2;
import com.fyber.fairbid.http.requests.DefaultUserAgentProvider;
import com.fyber.inneractive.sdk.config.IAConfigManager;
import com.fyber.inneractive.sdk.util.IAlog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.mbridge.msdk.nativex.view.RollingBCView;

import actionbar.ToolbarController;
import actionbar.WindowCallback;

import adview.AdViewModel;

import ads.CallbackAdapter;

import autoscroll.AutoScroller;
import autoscroll.ScrollAnimation;

import bottomsheet.SettlingTask;

import cache.ReferenceTracker;

import app.community.auth.ViewTagCache;

import connection.AnimationData;
import connection.AppCurrencyAmounts;
import connection.ChatViewModel;
import connection.ServiceClient;

import drag.DragHelper;

import widget.drawable.DrawableContainer;

import drawing.DrawContextWrapper;

import dropdown.CaseContinuation0;

import extract.ContentExtractor;

import grouping.GroupInfo;

import ignite.IgniteServiceConnection;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.WeakHashMap;

import logging.Logger;
import logging.Logging;

import menu.MenuModel;

import operations.GroupOperation;
import operations.QueuedOperation;

import playback.AppVastPlayer;
import playback.MediaLoader;

import player.PlayerState;

import refs.TrackedReference;

import registry.ListenerRegistry;

import reporting.ErrorCategory;
import reporting.ErrorCode;
import reporting.ErrorReporter;

import scheduling.GroupTask;

import session.PlaybackSession;

import strings.StringBuilderUtils;

import tasks.DelegatingTask;

import app.community.util.CommunityUtils;

import web.WebViewHolder;

public final class c_2
implements Runnable {

	/**
	 * Action code read by run; codes without a case, including 21, take the default branch.
	 */
	public final int a;
	/**
	 * Target of the action; its expected type depends on a, and a mismatched pair fails with
	 * ClassCastException when run executes.
	 */
	public final Object b;


	/**
	 * Fixes the code to 10 and keeps only the registry as the target.
	 */
	public c_2(ListenerRegistry registry, int n, String str1, String str2, Exception exception) {
		a = 10;
		b = registry;
	}


	/**
	 * Fixes the code to 20 and stores the holder's WebView, so running this destroys that view.
	 */
	public c_2(WebViewHolder holder) {
		a = 20;
		b = holder.webView;
	}


	public c_2(Object object, int n) {
		a = n;
		b = object;
	}


	@Override
	public final void run() {
		// Loop counter used only by the player-release action.
		int index = 0;
		switch (a) {
			case 0:
				RollingBCView rollingBCView = (RollingBCView) b;
				rollingBCView.setScrollState(0);
				rollingBCView.populate();
				return;
			case 1:
				((DelegatingTask) b).delegate.invoke();
				return;
			case 2:
				o_2 subject = (o_2) b;
				subject.c.l(subject);
				return;
			case 3:
				((DragHelper) b).setDragState(0);
				return;
			case 4:
				IgniteServiceConnection connection = (IgniteServiceConnection) b;
				// The bind attempt runs while holding the connection's lock; a null context skips
				// it without logging.
				synchronized (connection.lock) {
					Intent intent = new Intent();
					intent.setClassName(connection.packageName, "com.digitalturbine.ignite.cl.IgniteRemoteService");
					Context context = connection.context;
					if (context != null) {
						try {
							// Flag 1 is Context.BIND_AUTO_CREATE. Failures are logged when a
							// logger exists, then reported unless the message mentions too many
							// bind requests; a null message is still reported.
							context.bindService(intent, connection, 1);
						} catch (Throwable error) {
							Object[] objectArray = new Object[]{error};
							Logger logger = Logging.instance.logger;
							if (logger != null) {
								logger.error("Failed to bind IgniteRemoteService", objectArray);
							}
							if (error.getMessage() == null || !error.getMessage().contains("Too many bind requests")) {
								ErrorReporter.report(ErrorCategory.ONE_DT_GENERAL_ERROR, CommunityUtils.buildErrorParams(error, ErrorCode.IGNITE_SERVICE_UNAVAILABLE));
							}
						}
					}
				}
				return;
			case 5:
				AppCurrencyAmounts ralveNoAmounts = (AppCurrencyAmounts) b;
				ServiceClient client = (ServiceClient) ralveNoAmounts.client;
				// Resets the connection state to 0 and hands the shared TIMEOUT data both to the
				// client's log call and to the result callback.
				client.setConnectionState(0);
				AnimationData animationData = ChatViewModel.TIMEOUT;
				client.logResult(24, 6, animationData);
				ralveNoAmounts.onResult(animationData);
				return;
			case 6:
				SettlingTask settlingTask = (SettlingTask) b;
				settlingTask.pending = false;
				BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) settlingTask.behavior;
				DragHelper dragHelper = bottomSheetBehavior.K;
				// While the drag helper keeps settling, the task reschedules itself with the same
				// target state; once settling ends, the target state is applied only if field J
				// equals 2.
				if (dragHelper != null && dragHelper.continueSettling()) {
					settlingTask.scheduleSettle(settlingTask.targetState);
				} else {
					int state = bottomSheetBehavior.J;
					if (state == 2) {
						bottomSheetBehavior.A(settlingTask.targetState);
					}
				}
				return;
			case 7:
				IAConfigManager iAConfigManager;
				int attempts = 0;
				while (true) {
					iAConfigManager = IAConfigManager.O;
					// Waits for the user agent: stops once the flag read through y.a is false,
					// once y.d already holds true (compareAndSet(true, true) only tests it), or
					// after 100 attempts; at 100 ms per sleep that caps the wait near 10 seconds.
					if (!iAConfigManager.y.a.get() || iAConfigManager.y.d.compareAndSet(true, true) || attempts >= 100) {
						break;
					}
					IAlog.a("UserAgentProvider | waiting on user agent", new Object[0]);
					try {
						Thread.sleep(100L);
					} catch (InterruptedException interruptedException) {
					}
					++attempts;
				}
				String userAgent = iAConfigManager.y.a();
				// An empty user agent string is not passed on to the provider.
				if (!userAgent.isEmpty()) {
					IAlog.a("UserAgentAvailable", new Object[0]);
					DefaultUserAgentProvider.a((DefaultUserAgentProvider) ((CallbackAdapter) b).target, userAgent);
				}
				return;
			case 8:
				ToolbarController toolbarController = (ToolbarController) b;
				WindowCallback windowCallback = toolbarController.callback;
				Menu menu = toolbarController.getMenu();
				// Change dispatch is suspended only when the menu is a MenuModel; other Menu types
				// are rebuilt with dispatch untouched.
				MenuModel menuModel = menu instanceof MenuModel ? (MenuModel) menu : null;
				if (menuModel != null) {
					menuModel.stopDispatchingChanges();
				}
				try {
					menu.clear();
					// The menu is rebuilt from scratch; if the callback declines to create or
					// prepare panel 0, it is cleared again so it ends empty.
					if (!windowCallback.onCreatePanelMenu(0, menu) || !windowCallback.onPreparePanel(0, null, menu)) {
						menu.clear();
					}
				} finally {
					// Running in finally resumes dispatch even when a callback throws, so the menu
					// is not left suspended.
					if (menuModel != null) {
						menuModel.startDispatchingChanges();
					}
				}
				return;
			case 9:
				DrawableContainer drawableContainer = (DrawableContainer) b;
				// State is updated before invalidating so the redraw uses it.
				drawableContainer.updateState(true);
				drawableContainer.invalidateSelf();
				return;
			case 10:
				// With no listeners this does nothing; otherwise the value built from the first
				// one is thrown, ending run.
				Iterator iterator = ((ListenerRegistry) b).listeners.iterator();
				if (iterator.hasNext()) {
					throw StringBuilderUtils.nextAsThrowable(iterator);
				}
				return;
			case 11:
				AdViewModel adViewModel = (AdViewModel) b;
				// Removes pending copies of this runnable before acting, so queued duplicates do
				// not replay the event again.
				adViewModel.removeCallbacks(this);
				MotionEvent motionEvent = adViewModel.previousMotionEvent;
				if (motionEvent == null) {
					return;
				}
				// Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE. A mouse stops replaying on
				// ACTION_HOVER_EXIT (10) or ACTION_UP (1); other tools stop only on ACTION_UP.
				boolean isMouse = motionEvent.getToolType(0) == 3;
				int actionMasked = motionEvent.getActionMasked();
				if (isMouse ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
					// Hover enter (9) and hover move (7) replay as ACTION_HOVER_MOVE (7); anything
					// else replays as ACTION_MOVE (2), stamped with lastEventTime.
					int action = actionMasked != 7 && actionMasked != 9 ? 2 : 7;
					adViewModel = (AdViewModel) b;
					adViewModel.sendMotionEvent(motionEvent, action, adViewModel.lastEventTime, false);
				}
				return;
			case 12:
				ReferenceTracker referenceTracker = (ReferenceTracker) b;
				referenceTracker.getClass();
				// Drains the reference queue for as long as the thread runs.
				while (true) {
					try {
						while (true) {
							referenceTracker.cleanup((TrackedReference) ((ReferenceQueue) referenceTracker.referenceQueue).remove());
						}
					} catch (InterruptedException interruptedException) {
						// Restores the interrupt flag before returning so the thread's owner still
						// sees the interruption.
						Thread.currentThread().interrupt();
						return;
					}
				}
			case 13:
				lk_2 videoController = (lk_2) b;
				if (PlayerState.getMediaPlayer(videoController) != null) {
					long position = videoController.kqm();
					// Stall tracking runs only for a positive position when lc() is true and a
					// previous position exists; Long.MIN_VALUE means none recorded yet.
					if (position > 0L && videoController.lc() && PlayerState.getLastPosition(videoController) != Long.MIN_VALUE) {
						try {
							if (PlayerState.getLastPosition(videoController) == position) {
								// An unchanged position grows the stall by one check interval, and
								// buffering start (701) is signalled once the stall reaches 400
								// ms. With a 200 ms interval the stall reads 0, 200, then 400, so
								// the third unchanged tick signals it.
								if (!PlayerState.isBuffering(videoController) && PlayerState.getStallDuration(videoController) >= 400L) {
									PlayerState.notifyInfo(videoController, 701, 800);
									PlayerState.setBuffering(videoController, true);
								}
								PlayerState.setStallDuration(videoController, PlayerState.getStallDuration(videoController) + PlayerState.getCheckInterval(videoController));
							} else {
								// Movement after a stall adds the stall to the total buffer time,
								// signals buffering end (702) and counts the episode; stall and
								// flag are reset either way.
								if (PlayerState.isBuffering(videoController)) {
									PlayerState.setTotalBufferTime(videoController, PlayerState.getTotalBufferTime(videoController) + PlayerState.getStallDuration(videoController));
									PlayerState.notifyInfo(videoController, 702, 800);
									PlayerState.getTotalBufferTime(videoController);
									PlayerState.countBuffering(videoController);
								}
								PlayerState.setStallDuration(videoController, 0L);
								PlayerState.setBuffering(videoController, false);
							}
						} catch (Throwable throwable) {
							throwable.getMessage();
						}
					}
					// Progress is reported only when VVE() is positive and the position changed;
					// the last position is updated on each such tick.
					if (videoController.VVE() > 0L) {
						if (PlayerState.getLastPosition(videoController) != position) {
							PlayerState.notifyProgress(videoController, position, videoController.VVE());
						}
						PlayerState.setLastPosition(videoController, position);
					}
					// Re-posts itself after the check interval until LD() is true; then one last
					// progress report passes VVE() as both values and polling stops.
					if (!videoController.LD()) {
						if (PlayerState.getHandler(videoController) != null) {
							PlayerState.getHandler(videoController).postDelayed(this, PlayerState.getCheckInterval(videoController));
						}
					} else {
						PlayerState.notifyProgress(videoController, videoController.VVE(), videoController.VVE());
					}
				}
				return;
			case 14:
				View view = (View) b;
				InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService("input_method");
				// Flag 1 is InputMethodManager.SHOW_IMPLICIT.
				inputMethodManager.showSoftInput(view, 1);
				return;
			case 15:
				CaseContinuation0 caseContinuation0 = (CaseContinuation0) b;
				// Clears the stored hover runnable before refreshing drawable state.
				caseContinuation0.hoverRunnable = null;
				caseContinuation0.drawableStateChanged();
				return;
			case 16:
				SearchView$SearchAutoComplete searchAutoComplete = (SearchView$SearchAutoComplete) b;
				// Runs only while f is set and clears it after requesting the keyboard with flags
				// 0, so each setting of f shows it at most once.
				if (!searchAutoComplete.f) {
					return;
				}
				InputMethodManager searchInputManager = (InputMethodManager) searchAutoComplete.getContext().getSystemService("input_method");
				searchInputManager.showSoftInput(searchAutoComplete, 0);
				searchAutoComplete.f = false;
				return;
			case 17:
				((Toolbar) b).u();
				return;
			case 18:
				AutoScroller autoScroller = (AutoScroller) b;
				if (!autoScroller.animating) {
					return;
				}
				boolean needsReset = autoScroller.needsReset;
				ScrollAnimation scrollAnimation = autoScroller.scroller;
				// On the first frame after a reset the ramp restarts at the current time with no
				// stop time.
				if (needsReset) {
					autoScroller.needsReset = false;
					long startTime = scrollAnimation.startTime = AnimationUtils.currentAnimationTimeMillis();
					scrollAnimation.stopTime = -1L;
					scrollAnimation.lastTickTime = startTime;
					scrollAnimation.stopValue = 0.5f;
				}
				// Stops once the ramp-down after stopTime has fully elapsed or shouldAnimate
				// reports false; clearing animating makes later frames return at once.
				if (scrollAnimation.stopTime > 0L && AnimationUtils.currentAnimationTimeMillis() > scrollAnimation.stopTime + scrollAnimation.rampDownDuration || !autoScroller.shouldAnimate()) {
					autoScroller.animating = false;
					return;
				}
				boolean needsCancel = autoScroller.needsCancel;
				View targetView = autoScroller.targetView;
				// A pending cancel sends one ACTION_CANCEL (3) event to the target view so it
				// drops its current touch gesture, and the event is recycled afterwards.
				if (needsCancel) {
					autoScroller.needsCancel = false;
					long uptimeMillis = SystemClock.uptimeMillis();
					MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
					targetView.onTouchEvent(cancelEvent);
					cancelEvent.recycle();
				}
				// A lastTickTime of 0 means the ramp was never started, so no delta can be
				// computed.
				if (scrollAnimation.lastTickTime == 0L) {
					throw new RuntimeException("Cannot compute scroll delta before calling start()");
				}
				long now = AnimationUtils.currentAnimationTimeMillis();
				float value = scrollAnimation.getValueAt(now);
				long elapsed = now - scrollAnimation.lastTickTime;
				scrollAnimation.lastTickTime = now;
				// The delta is elapsed * (4v - 4v^2) * targetVelocityY, and the factor peaks at 1
				// when v is 0.5. For 16 ms at v 0.5 and velocity 0.2 that is 3.2, truncated to 3
				// pixels.
				int scrollBy = (int) (elapsed * (value * 4.0f + -4.0f * value * value) * scrollAnimation.targetVelocityY);
				autoScroller.listView.scrollListBy(scrollBy);
				WeakHashMap viewCache = ViewTagCache.cache;
				// Posts itself for the next animation frame; the loop ends only through the stop
				// checks above.
				targetView.postOnAnimation(this);
				return;
			case 19:
				MediaLoader mediaLoader = (MediaLoader) b;
				AppVastPlayer[] players = mediaLoader.players;
				int length = players.length;
				while (index < length) {
					AppVastPlayer appVastPlayer = players[index];
					// Each player is reset and its session released with its event dispatcher,
					// then both session fields are cleared.
					appVastPlayer.reset(true);
					PlaybackSession session = appVastPlayer.session;
					if (session != null) {
						session.release(appVastPlayer.eventDispatcher);
						appVastPlayer.session = null;
						appVastPlayer.sessionData = null;
					}
					++index;
				}
				com.fyber.a_2 extractorHolder = mediaLoader.extractorHolder;
				ContentExtractor extractor = (ContentExtractor) extractorHolder.c;
				// The extractor is released only if present; d is cleared regardless.
				if (extractor != null) {
					extractor.release();
					extractorHolder.c = null;
				}
				extractorHolder.d = null;
				return;
			case 20:
				((WebView) b).destroy();
				return;
			case 21:
			default:
				GroupInfo group = ((GroupTask) b).group;
				group.getClass();
				QueuedOperation operation = new GroupOperation(group);
				DrawContextWrapper wrapper = (DrawContextWrapper) group.drawContext;
				operation.drawContext = wrapper;
				((ArrayDeque) wrapper.pending).add(operation);
				// Operations queue on the wrapper and run one at a time: runNext is called only
				// when none is active, otherwise the new one waits in pending.
				if ((QueuedOperation) wrapper.active == null) {
					wrapper.runNext();
				}
				return;
		}
	}
}
