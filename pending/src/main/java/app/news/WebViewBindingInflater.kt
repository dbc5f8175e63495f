package app.news

import android.view.LayoutInflater
import android.view.ViewGroup
import kr.landebex.solroro.databinding.WebViewFragmentBinding

/**
 * Matches the binding inflate signature, so it can stand in for a factory lambda.
 */
object WebViewBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> WebViewFragmentBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WebViewFragmentBinding =
        WebViewFragmentBinding.inflate(inflater, parent, attachToParent)
}
