/*
 * Shows the picked images in a RecyclerView. Each item gets a plain ImageView made in code, and
 * Glide, tied to the fragment's lifecycle, loads the item's uri into it.
 */
package createform

import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.alvatra.AlvaTra
import com.bumptech.glide.Glide

/** The pictures picked on the create-community form, one image each (loaded with the [fragment]'s Glide). */
class CommunityImageAdapter(private val fragment: Fragment) : ListAdapter<AlvaTra, CommunityImageAdapter.Holder>(Diff) {
    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(ImageView(parent.context))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        Glide.with(fragment).load(getItem(position).uri).into(holder.image)
    }

    private object Diff : DiffUtil.ItemCallback<AlvaTra>() {
        /**
         * Identity is the uri alone, so a new list with the same uris moves or rebinds rows
         * instead of recreating them. Full equality then decides whether a row is rebound.
         */
        override fun areItemsTheSame(oldItem: AlvaTra, newItem: AlvaTra) = oldItem.uri == newItem.uri
        override fun areContentsTheSame(oldItem: AlvaTra, newItem: AlvaTra) = oldItem == newItem
    }
}
