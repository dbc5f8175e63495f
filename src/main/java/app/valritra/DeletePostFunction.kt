package app.valritra

import kr.landebex.solroro.feature.community.home.mine.root.MyValriTraViewModel

/**
 * Calls deletePost on the view model passed in, which is kept as the receiver.
 */
class DeletePostFunction(model: MyValriTraViewModel) : Function1<Long, Unit> {
  // The compiled reference's FunctionReferenceImpl base is dropped: Kotlin takes no Function<Any?> base beside Function1<Long, Unit>.
  val receiver: Any = model

  override fun invoke(postId: Long) {
    (receiver as MyValriTraViewModel).deletePost(postId)
  }
}
