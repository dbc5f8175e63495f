/*
 * Shows a paged list of ads inside a LinearLayout that is also its own lifecycle owner. The
 * constructor inflates the layout, adds it, binds the empty GroupieAdapter to the pager and ties
 * the lifecycle to window attachment. Callers fill the adapter, for instance from popular, which
 * rebuilds its filtered, sorted list from the shared repository on every read.
 */
package com.tnkfactory.ad.basic

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.viewpager2.widget.ViewPager2
import com.tnkfactory.ad.R
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.hasValidClick
import com.tnkfactory.ad.off.data.isInstallComplete
import com.tnkfactory.ad.off.data.isInstalled
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.Utils
import com.xwray.groupie.GroupieAdapter

class AdPlacementView(
  val activity: Activity,
  val placementId: String
) : LinearLayout(activity), LifecycleOwner {
  internal val lifecycleRegistry by lazy { LifecycleRegistry(this) }
  override fun getLifecycle(): Lifecycle { return lifecycleRegistry }
  /**
   * Inflated with this as parent but not attached, so layout params from the XML root are built
   * for a LinearLayout; it is added in init.
   */
  var root: ViewGroup = LayoutInflater.from(activity).inflate(R.layout.com_tnk_offerwall_extra_list, this, false) as ViewGroup
  /**
   * Starts empty and is set on the pager in init, so items added later appear in the pager.
   */
  val adapter: GroupieAdapter = GroupieAdapter()

  // Targeted ads that still pay out, hiding installed ones without a valid click; completed installs come first
  val popular: List<AdListVo>
    get() {
      // Recomputed on every read, with no caching.
      return TnkCore.offRepository.adList
        .asSequence()
        .filter { Utils.checkTargeting(activity, it) && it.pointAmount > 0 && !it.onError && it.payYn != "Y" }
        .filterNot {
          it.hideInstalled=="Y" && isInstalled(it, activity) && !hasValidClick(it, activity)
        }
        .sortedWith( object: Comparator<AdListVo> {
          override fun compare(o: AdListVo, o1: AdListVo): Int {
            return compareValues(
              isInstallComplete(o1, activity),
              isInstallComplete(o, activity)
            )
          }
        })
        .toList()
    }

  init {
    addView(root)
    recyclerview = root.findViewById(R.id.com_tnk_off_vp_popular_list)
    // Lifecycle follows window attachment: RESUMED once attached, CREATED when detached
    lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
    // The first listener removes itself after its first attach; the second follows every attach
    // and detach.
    if ( isAttachedToWindow ) lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    else addOnAttachStateChangeListener(object: View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) {
        removeOnAttachStateChangeListener(this)
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
      }
      override fun onViewDetachedFromWindow(v: View) {}
    })
    if ( !isAttachedToWindow ) lifecycleRegistry.currentState = Lifecycle.State.CREATED
    addOnAttachStateChangeListener(object: View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) { lifecycleRegistry.currentState = Lifecycle.State.RESUMED }
      override fun onViewDetachedFromWindow(v: View) {
        // Detach drops to CREATED, not DESTROYED, so observers stay registered and the view
        // resumes again on reattach.
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
      }
    })

    recyclerview.adapter = adapter
  }

  lateinit var recyclerview: ViewPager2

}
