/*
 * Reads one required fragment argument for a lazy delegate: kind 0 turns the gender name into a
 * Gender, and any other kind returns the theme id string. A missing argument fails checkNotNull
 * with an IllegalStateException.
 */
package galnenor.fame

import androidx.fragment.app.Fragment
import app.model.Gender

internal class ArgumentReader(
    private val fragment: Fragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> checkNotNull(fragment.arguments?.getString("SELECTED_GENDER_KEY")) { "선택된 성별 필터는 반드시 있어야 합니다." }
            .let(Gender::valueOf)
        else -> checkNotNull(fragment.arguments?.getString("SELECTED_THEME_ID_KEY")) { "선택된 테마 아이디는 반드시 있어야 합니다." }
    }
}
