/*
 * Embeddable view that shows up to five repository ads in a vertical RecyclerView through a
 * Groupie adapter. It is also its own LifecycleOwner, whose registry is passed states via h on
 * attach, on detach and on the host activity's ON_DESTROY. After setting up the views and
 * lifecycle, init fills the list once. It then gives dataChanged.e a callback that refills the
 * list whenever it receives true.
 */
package com.tnkfactory.ad.basic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.TnkDirection
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.hasValidClick
import com.tnkfactory.ad.off.data.isInstallComplete
import com.tnkfactory.ad.off.data.isInstalled
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.Utils
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

class TnkEmbedAdList(private val context: TnkContext) : LinearLayout(context.activity), LifecycleOwner {

    val adapter = GroupAdapter<GroupieViewHolder>()
    var root: ViewGroup
    var recyclerview: RecyclerView
    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    init {
        root = LayoutInflater.from(context.activity).inflate(R.layout.com_tnk_offerwall_ad_popular_list, this, false) as ViewGroup
        addView(root)

        // recyclerview 셋팅
        recyclerview = root.findViewById(R.id.com_tnk_off_rv_popular_list)

        lifecycleRegistry.h(Lifecycle.State.INITIALIZED)

        // A view still being constructed is normally not attached yet, so this usually takes the
        // listener path and passes RESUMED on the first attach. The listener removes itself, so it
        // acts only once.
        if (this.isAttachedToWindow) {
            lifecycleRegistry.h(Lifecycle.State.RESUMED)
        } else {
            this.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    this@TnkEmbedAdList.removeOnAttachStateChangeListener(this)
                    lifecycleRegistry.h(Lifecycle.State.RESUMED)
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
        }
        // When the view is not attached, CREATED is passed at once. Only a view already attached
        // here gets a one-shot listener that passes CREATED on detach.
        if (this.isAttachedToWindow) {
            this.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {}

                override fun onViewDetachedFromWindow(v: View) {
                    this@TnkEmbedAdList.removeOnAttachStateChangeListener(this)
                    lifecycleRegistry.h(Lifecycle.State.CREATED)
                }
            })
        } else {
            lifecycleRegistry.h(Lifecycle.State.CREATED)
        }

        // The lifecycle ends together with the hosting activity.
        context.activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                lifecycleRegistry.h(Lifecycle.State.DESTROYED)
            }
        })

        recyclerview.layoutManager = LinearLayoutManager(context.activity)
        recyclerview.adapter = adapter

        updateItem()
        TnkCore.getOffRepository().dataChanged.e(this) {
            if (it) {
                updateItem()
            }
        }
    }

    /**
     * Recomputed on every read. It keeps ads that pass targeting, pay points, have no error and do
     * not have payYn "Y". It then drops installed ads marked hideInstalled that have no valid
     * click, and sorts completed installs first. For A complete and B not, compareValues(false,
     * true) is negative, so A comes first.
     */
    val popular: List<AdListVo> get() {
         return TnkCore.getOffRepository().adList
            .asSequence()
            .filter { Utils.checkTargeting(context.activity, it) && it.pointAmount > 0 && !it.onError && it.payYn != "Y" }
            .filterNot { it.hideInstalled == "Y" && isInstalled(it, context.activity) && !hasValidClick(it, context.activity) }
            .sortedWith { adItem1, adItem2 ->
                compareValues(
                    isInstallComplete(
                        adItem2,
                        context.activity
                    ), isInstallComplete(adItem1, context.activity)
                )
            }
            .toList()
    }

    fun getBasicAdItem(adItem : AdListVo): ITnkOffAdItem {
        // ad type 4 uses layout type 10, all others layout type 0
        val adViewType = if (adItem.adType == 4) {
            10
        } else {
            0
        }
        // Builds the item from the view class that TnkAdConfig lists for that layout type, wrapped
        // around this ad.
        val layoutInfo = TnkAdConfig.getLayoutInfo(adViewType)
        return ITnkOffAdItem.newInstance(context, layoutInfo.viewClass, adItem)
    }

    fun updateItem() {
        // Any exception during the refill is swallowed, so the adapter keeps its previous items.
        try {
            // 최대 5개의 리스트를 만들기 위해 요청
            var items = popular
            // For example, 8 qualifying ads become the first 5 in popular's order.
            if (items.size > 5) {
                items = items.subList(0, 5)
            }

            val arrAdItem = items.map { adItem ->
                getBasicAdItem(adItem)
            }

            // Only the top row is set to BOTTOM; the other items keep the direction they were
            // created with.
            if (arrAdItem.isNotEmpty()) {
                arrAdItem.first().direction = TnkDirection.BOTTOM
            }

            adapter.update(arrAdItem)
        } catch (e: Exception) {
        }

    }
}
