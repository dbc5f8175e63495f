// The lines of PostDetailClickListener3 (built: kind 2, the header's like; kind 3, the report; kind 4 and the default,
// the writer's profile, Friend over the adapter's profile callback) that stay out: kind 0, the rules link
// (PostConstants.DEFAULT_SPEC.navigationAction).
import androidx.navigation.fragment.findNavController

            0 ->
                with(owner.fragment.getString(2132018009)) {
                    val directions = PostConstants.DEFAULT_SPEC.navigationAction(this)
                    owner.fragment.findNavController().navigate(directions)
                }
