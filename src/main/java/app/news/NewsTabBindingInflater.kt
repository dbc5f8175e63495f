/*
 * Adapts NewsTabFragmentBinding.inflate to a three-argument function, which the fragment returns
 * as its bindingInflater.
 */
package app.news

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.NewsTabFragmentBinding

object NewsTabBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, NewsTabFragmentBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean,
    ) = NewsTabFragmentBinding.inflate(p1, p2, p3)
}
