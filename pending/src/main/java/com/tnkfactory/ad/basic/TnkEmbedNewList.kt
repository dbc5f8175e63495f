/*
 * Shows news ads as a horizontal list inside an embeddable layout that is its own lifecycle owner.
 * The constructor inflates the layout, connects the RecyclerView to the adapter, and drives the
 * view's lifecycle from window attach and detach and from the host activity's destroy event, so
 * work in lifecycleScope ends with it. When the repository's news list is empty, it loads the data
 * on the IO dispatcher and passes the result to addItems, or shows EmbedErrorDialog on failure.
 * Otherwise it uses the cached list at once.
 */
package com.tnkfactory.ad.basic

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tnkfactory.ad.R
import com.tnkfactory.ad.TnkAdConfig
import com.tnkfactory.ad.TnkAdLayoutConfig
import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.hasValidClick
import com.tnkfactory.ad.off.data.isInstallComplete
import com.tnkfactory.ad.off.data.isInstalled
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.Utils
import com.tnkfactory.ad.rwd.data.layout.TnkLayoutType
import com.tnkfactory.ad.style.ITnkOffAdItem
import com.xwray.groupie.i_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TnkEmbedNewList(tnkContext: TnkContext): LinearLayout(tnkContext.getActivity()),
    LifecycleOwner {
    private val context = tnkContext;
    /**
     * Lazy, so the registry is created on its first use in init, when the state is first set.
     */
    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }
    override fun getLifecycle(): Lifecycle
    {
        return lifecycleRegistry
    }

    lateinit var root: ViewGroup
    /**
     * The host activity is the Context for inflation, the layout manager, and the targeting and
     * install checks.
     */
    val mContext: AppCompatActivity = tnkContext.getActivity()
    val adapter = i_2()
    lateinit var recyclerview: RecyclerView
    /**
     * getPopular runs only on the first read of adList, against whatever newsList holds at that
     * moment.
     */
    val adList: List<AdListVo> by lazy { getPopular() }
    init {
        // Inflated with attachToRoot false and then added explicitly with addView.
        root = LayoutInflater.from(mContext).inflate(R.layout.com_tnk_offerwall_ad_popular_list, this, false) as ViewGroup
        addView(root)
        recyclerview= root.findViewById<RecyclerView>(R.id.com_tnk_off_rv_popular_list)
        lifecycleRegistry.currentState = Lifecycle.State.INITIALIZED
        if (ViewCompat.isAttachedToWindow(this)) {
            lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        } else {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // The listener removes itself, so only the first attach moves the state to
                    // RESUMED.
                    removeOnAttachStateChangeListener(this)
                    lifecycleRegistry.currentState = Lifecycle.State.RESUMED
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }
        if (!ViewCompat.isAttachedToWindow(this)) {
            // A view that is not attached waits in CREATED; the listener above raises it to
            // RESUMED when it attaches.
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        } else {
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) = Unit

                override fun onViewDetachedFromWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    lifecycleRegistry.currentState = Lifecycle.State.CREATED
                }
            })
        }

        // The lifecycle ends together with the hosting activity.
        mContext.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Once the state is DESTROYED, lifecycleScope cancels its coroutines, including a
                // pending load.
                lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
            }
        })

        val lm = LinearLayoutManager(mContext)
        lm.orientation = LinearLayoutManager.HORIZONTAL

        recyclerview.layoutManager = lm
        recyclerview.adapter = adapter

        // An empty cache triggers a load, and a non-empty one is shown at once without a request.
        if (TnkCore.offRepository.newsList.isEmpty()) {
            this.lifecycleScope.launch(Dispatchers.IO) {
                TnkCore.offRepository.loadNewsAdData()
                    .setOnSuccess { addItems(it) }
                    .setOnError {
                        // The chain runs inside an IO coroutine, so the dialog is built on the
                        // main dispatcher.
                        lifecycleScope.launch(Dispatchers.Main) {
                            EmbedErrorDialog(this@TnkEmbedNewList, it)
                        }
                    }
                    .execute()
            }

            // Observing with this view as owner delivers changes only while its lifecycle is at
            // least STARTED.
            TnkCore.offRepository.dataChanged.observe(this) { changed ->
                if (changed == true) {
                    adapter.notifyDataSetChanged()
                }
            }
        } else {
            addItems(TnkCore.offRepository.newsList)
        }
    }

    public override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility);
    }
    fun addItems(arrListVo: ArrayList<AdListVo>){
        // Posted to Main because the adapter touches views, and the load path calls this from an
        // IO coroutine.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                // One item per VO, so five VOs give five items. update replaces the adapter's
                // content, and an exception only prints a stack trace.
                val items: MutableList<ITnkOffAdItem> = ArrayList(arrListVo.size)
                for (vo in arrListVo) {
                    items.add(getBasicAdItem(vo))
                }
                adapter.update(items);
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
    }
    /**
     * The filters keep targeted ads with positive points and no error, then drop ads with
     * hideInstalled "Y" that are installed without a valid click. The comparator puts completed
     * installs first: with A complete and B not, compareValues(false, true) is negative, so A
     * precedes B. Ties keep repository order.
     */
    fun getPopular() = TnkCore.offRepository.newsList.asSequence()
        .filter { vo ->
            Utils.checkTargeting(mContext, vo)
                    && vo.pointAmount > 0
                    && !vo.onError
        } // Hide installed ads when hideInstalled is "Y" and there is no valid click
        .filterNot { vo ->
            vo.hideInstalled == "Y"
                    && isInstalled(vo, mContext)
                    && !hasValidClick(vo, mContext)
        } // Ads with a completed install come first
        .sortedWith { o1, o2 ->
            compareValues(
                isInstallComplete(o2, mContext),
                isInstallComplete(o1, mContext)
            )
        }
        .toList()

    fun getBasicAdItem(adItem: AdListVo): ITnkOffAdItem {
        // viewClass from the AD_LIST_NEWS layout info chooses which item view newInstance builds.
        var info: TnkAdLayoutConfig.TnkAdListLayout = TnkAdConfig.getLayoutInfo(TnkLayoutType.AD_LIST_NEWS)
        return ITnkOffAdItem.newInstance(context, info.viewClass, adItem)
    }
}
