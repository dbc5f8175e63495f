/*
 * Keeps the ad dialog's image view and loads the view model's imageUrl into it through Glide
 * whenever requestManager or viewModel is assigned.
 */
package kr.landebex.solroro.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.RequestManager
import kr.landebex.solroro.R
import kr.landebex.solroro.dialog.ad.AlmeVexViewModel

/** Binding of layout/dialog_replaced_ad (AlmeVexDialog): the ad's image, loaded once the view model is set. */
class DialogAlmeVexBinding(private val rootView: FrameLayout, val ivAd: ImageView, val gCirclePadding: View) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Either setter triggers the load, so the two can be set in any order; nothing loads until
     * both are non-null.
     */
    var requestManager: RequestManager? = null
        set(value) { field = value; loadImage() }
    var viewModel: AlmeVexViewModel? = null
        set(value) { field = value; loadImage() }

    private fun loadImage() {
        val model = viewModel ?: return
        // Reads imageUrl's value at that moment; a later change to it is not picked up until a
        // setter runs again.
        requestManager?.load(model.imageUrl.value)?.into(ivAd)
    }

    companion object {
        fun bind(view: View) = DialogAlmeVexBinding(view as FrameLayout, view.findViewById(R.id.iv_ad), view.findViewById(R.id.g_circle_padding))
    }
}
