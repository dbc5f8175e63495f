/*
 * Inflates pic_detail_fragment into a PicDetailFragmentBinding made of its ConstraintLayout root,
 * a close button image, a page counter text and a ViewPager2, looked up in that order. The first
 * missing child stops the lookups, and its resource name goes into a NullPointerException.
 */
package app.inquiry.result

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.binding.PicDetailFragmentBinding
import kr.landebex.solroro.R

public object PicDetailBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> PicDetailFragmentBinding {
    public override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): PicDetailFragmentBinding {
        // Inflated without attaching so the parent supplies layout params; added to parent only when
        // attachToParent is true.
        val view: View = inflater.inflate(R.layout.pic_detail_fragment, parent, false)
        if (attachToParent) {
            // A null parent with attachToParent true throws at this line.
            parent!!.addView(view)
        }
        // Id of the child looked up last; reported when that required view is missing.
        var id = R.id.closeButton
        // A null lookup leaves run via return@run with id still holding the failed id. For
        // example, a missing picPageCounter skips the picViewPager lookup and is the one reported.
        run {
            val imageView = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@run
            id = R.id.picPageCounter
            val textView = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.picViewPager
            val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, id) ?: return@run
            // Only this return leaves invoke normally, and it requires the layout root to be a
            // ConstraintLayout.
            return PicDetailFragmentBinding(view as ConstraintLayout, imageView, textView, viewPager)
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
