/*
 * Same inflate forwarding as the other binding objects but producing WebViewFragmentBinding; the
 * three arguments pass straight through, so callers control attachment.
 */
package app.news

import android.view.LayoutInflater
import android.view.ViewGroup
import kr.landebex.solroro.databinding.WebViewFragmentBinding

object WebViewBindingInflaterAlt : (LayoutInflater, ViewGroup?, Boolean) -> WebViewFragmentBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WebViewFragmentBinding =
        WebViewFragmentBinding.inflate(inflater, parent, attachToParent)
}
