package app.valritra

import kotlin.jvm.internal.FunctionReferenceImpl
import kr.landebex.solroro.feature.community.home.mine.root.MyValriTraViewModel

/**
 * Calls deletePost on the view model passed in, which is kept as the receiver.
 */
class DeletePostFunction(model: MyValriTraViewModel) :
  FunctionReferenceImpl(
    1, model, MyValriTraViewModel::class.java, "deletePost", "deletePost(J)V", 0
  ), Function1<Long, Unit> {
  override fun invoke(postId: Long) {
    (receiver as MyValriTraViewModel).deletePost(postId)
  }
}
