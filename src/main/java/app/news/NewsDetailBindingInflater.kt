/*
 * Singleton function object that forwards inflater, optional parent and attach flag to
 * NewsDetailFragmentBinding.inflate, for callers expecting a binding factory lambda.
 */
package app.news

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.NewsDetailFragmentBinding

object NewsDetailBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> NewsDetailFragmentBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NewsDetailFragmentBinding =
        NewsDetailFragmentBinding.inflate(inflater, parent, attachToParent)
}
