/*
 * A stateless singleton function that inflates MyValriTraCommentTabFragmentBinding, passing the
 * inflater, optional parent and attach-to-parent flag straight through to the generated inflate.
 */
package app.community.history

import android.view.LayoutInflater
import android.view.ViewGroup
import kr.landebex.solroro.databinding.MyValriTraCommentTabFragmentBinding

object CommentTabBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, MyValriTraCommentTabFragmentBinding> {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): MyValriTraCommentTabFragmentBinding =
        MyValriTraCommentTabFragmentBinding.inflate(p1, p2, p3)
}
