// The lines of PostDetailClickListener3 (built: kind 2, the header's like; kind 3, the report) that stay out: the
// rules link (PostConstants.DEFAULT_SPEC.navigationAction) and the writer's profile (Friend over the adapter's
// profile callback).
import android.view.View
import androidx.navigation.fragment.findNavController
import app.model2.Friend

            0 ->
                with(owner.fragment.getString(2132018009)) {
                    val directions = PostConstants.DEFAULT_SPEC.navigationAction(this)
                    owner.fragment.findNavController().navigate(directions)
                }

            else ->
                with(vm.mutableDetail.value) {
                    // With no detail, both values become the text "null". If the detail or its
                    // like count is null, the return below leaves onClick without invoking the
                    // callback.
                    this@with?.nickName.toString() to this@with?.writerThumbnailUrl.toString()
                }.let { (nick, pic) ->
                    owner.secondCallback?.invoke(
                        Friend(
                            8,
                            vm.mutableDetail.value?.likeCount ?: return,
                            nick,
                            pic
                        )
                    )
                }
