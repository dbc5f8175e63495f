/*
 * Tracks, process-wide, whether any activity is currently started or resumed by listening to the
 * application's activity lifecycle. ActivityReferenceTracker keeps weak references in two lists,
 * adding on start and resume and removing the matching entry on stop and pause. The two properties
 * ignore cleared references. Until register runs, both lists stay empty and both properties read
 * false.
 */
package com.kakao.adfit.exposure

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

internal object ActivityVisibilityTracker {

    private val callbacks = ActivityReferenceTracker()
    private val registered = AtomicBoolean(false)

    val hasResumedActivity: Boolean
        get() = callbacks.resumedActivities.any { it.get() != null }

    val hasStartedActivity: Boolean
        get() = callbacks.startedActivities.any { it.get() != null }

    fun register(context: Context) {
        // The cheap flag check skips the cast once registered. The cast throws ClassCastException
        // if applicationContext is not an Application.
        if (!registered.get()) {
            register(context.applicationContext as Application)
        }
    }

    fun register(application: Application) {
        // compareAndSet lets only one caller register the callbacks, even under concurrent calls.
        if (registered.compareAndSet(false, true)) {
            application.registerActivityLifecycleCallbacks(callbacks)
        }
    }
    private class ActivityReferenceTracker : Application.ActivityLifecycleCallbacks {

        val startedActivities = mutableListOf<WeakReference<Activity>>()

        val resumedActivities = mutableListOf<WeakReference<Activity>>()

        /**
         * Drops references whose activities were garbage collected, so the lists do not grow with
         * dead entries.
         */
        private fun pruneClearedRefs() {
            resumedActivities.removeAll { it.get() == null }
            startedActivities.removeAll { it.get() == null }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            pruneClearedRefs()
        }

        override fun onActivityDestroyed(activity: Activity) {
            pruneClearedRefs()
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityPaused(activity: Activity) {
            // Matches by identity and removes only the first match, so one resume is balanced by
            // one pause.
            val index = resumedActivities.indexOfFirst { it.get() === activity }
            if (index >= 0) {
                resumedActivities.removeAt(index)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            resumedActivities.add(WeakReference(activity))
        }

        override fun onActivityStarted(activity: Activity) {
            startedActivities.add(WeakReference(activity))
        }

        override fun onActivityStopped(activity: Activity) {
            val index = startedActivities.indexOfFirst { it.get() === activity }
            if (index >= 0) {
                startedActivities.removeAt(index)
            }
        }
    }
}
