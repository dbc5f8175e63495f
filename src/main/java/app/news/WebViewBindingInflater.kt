/*
 * Singleton function object forwarding inflater, nullable parent and attach flag unchanged to
 * WebViewBinding.inflate, usable as a binding factory lambda.
 */
package app.news

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.WebViewBinding

object WebViewBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> WebViewBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WebViewBinding =
        WebViewBinding.inflate(inflater, parent, attachToParent)
}
