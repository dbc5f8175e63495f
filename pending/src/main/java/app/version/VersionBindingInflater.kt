/*
 * Inflates the version screen layout and binds its required children into a
 * VersionFragmentBinding. Each lookup is nested inside the previous one, and missingId is moved
 * forward just before each lookup. When a lookup returns null, the thrown NullPointerException
 * therefore names that child's resource.
 */
package app.version

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import app.binding.IncludeSearchBarBinding
import kr.landebex.solroro.databinding.VersionFragmentBinding

object VersionBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> VersionFragmentBinding {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): VersionFragmentBinding {
        // The view is inflated with attachToRoot false and attached by hand below only when the
        // third argument is true, and in that case the parent must be non-null.
        val view = p1.inflate(2131558924, p2, false)

        if( p3){
            p2!!.addView(view)
        }

        // Id of the required child reported when it is missing
        var missingId = 2131362033
        val includedView = view.findViewById<View>(2131362033)

        if (includedView != null) {
            val included = IncludeSearchBarBinding.bind(includedView)
            missingId = 2131362118
            val button = view.findViewById<MaterialButton>(2131362118)

            if (button != null) {
                missingId = 2131362858

                // This image is only checked for presence and is not passed into the binding.
                if (view.findViewById<ImageView>(2131362858) != null) {
                    missingId = 2131364061
                    val textView = view.findViewById<TextView>(2131364061)

                    if (textView != null) {
                        // The root is cast to ConstraintLayout, so a layout with a different root
                        // type fails here with a ClassCastException.
                        return VersionFragmentBinding(view as ConstraintLayout, included, button, textView)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
