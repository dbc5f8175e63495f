/*
 * Applies values collected from My Page flows to the screen, with the type set at construction
 * deciding both how value is cast and what it updates. Type 0 loads value into logo through Coil,
 * and type 5 fills the profile header from a UserProfile. Types 1, 4 and above 7 send an Option to
 * handleState, while 2, 3, 6 and 7 send a Boolean to setBadgeVisibility; both helpers switch on
 * type again to pick their target.
 */
package app.mypage

import androidx.compose.ui.graphics.toArgb
import androidx.constraintlayout.widget.ConstraintLayout
import app.model.On
import app.model.Option
import app.model2.UserProfile
import app.ui.theme.ColorTokens
import coil.imageLoader
import coil.request.ImageRequest
import coil.size.Precision
import com.bumptech.glide.Glide
import kotlinx.coroutines.flow.FlowCollector
import kr.landebex.solroro.R
import kr.landebex.solroro.extension.formatLongNumber
import kr.landebex.solroro.extension.ui.highlightText
import kr.landebex.solroro.feature.mypage.MyPageFragment

class MyPageStateCollector(
    private val fragment: MyPageFragment,
    private val type: Int,
) : FlowCollector<Any?> {

    /**
     * Only type 5 tolerates null, skipping a null profile. For types 1 to 4 and 6 upward, a null
     * or mistyped value makes the cast throw.
     */
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                val binding = fragment.binding
                binding.logo.context.imageLoader.enqueue(
                    ImageRequest.Builder(binding.logo.context).apply {
                        // If the load fails, the placeholder drawable set by error is shown.
                        data(value)
                        target(binding.logo)
                        placeholder(R.drawable.placeholder_thumbnail)
                        error(R.drawable.placeholder_thumbnail)
                        precision(Precision.INEXACT)
                    }.build()
                )
            }
            1 -> handleState(value as Option)
            2 -> setBadgeVisibility(value as Boolean)
            3 -> setBadgeVisibility(value as Boolean)
            4 -> handleState(value as Option)
            5 -> (value as UserProfile?)?.let { profile ->
                val fragment = fragment
                val binding = fragment.binding
                val exp = profile.exp
                val currentLevelExp = profile.currentLevelExp
                val nextLevelExp = profile.nextLevelExp
                // The label shows the experience still needed. For example, exp 150 with
                // nextLevelExp 200 gives formatLongNumber(50) followed by " EXP".
                val expLabel = formatLongNumber(nextLevelExp - exp) + " EXP"
                val requestBuilder = Glide.with(fragment).load(profile.levelIcon)
                requestBuilder.into(binding.levelIconView)
                binding.nickName.setText(profile.nickName)
                val cvFill = binding.cvFill
                // Throws ClassCastException unless cvFill's parent is a ConstraintLayout.
                val layoutParams = cvFill.layoutParams as ConstraintLayout.LayoutParams
                // The bias is progress within the current level. For example, currentLevelExp 100,
                // exp 150 and nextLevelExp 200 give 50 / 100 = 0.5, which centres cvFill. The
                // division is floating point, so equal level bounds produce NaN or infinity
                // instead of throwing.
                layoutParams.horizontalBias = (exp - currentLevelExp).toFloat() / (nextLevelExp - currentLevelExp)
                // The params object was changed in place, and that alone does not trigger a new
                // layout pass.
                cvFill.requestLayout()
                Glide.with(fragment)
                    .load(profile.profileThumbnailUrl)
                    .b()
                    .m(R.drawable.placeholder_profile)
                    .into(binding.profileImage)
                val string = fragment.getString(R.string.my_page_exp, expLabel)
                val expText = binding.expText
                expText.setText(string)
                // The colour becomes # followed by eight lowercase hex digits of the ARGB int,
                // alpha first; for example, 0xFF336699 formats as #ff336699.
                highlightText(expText, expLabel, "#" + "%08x".format(ColorTokens.highlight.toArgb()))
            }
            6 -> setBadgeVisibility(value as Boolean)
            7 -> setBadgeVisibility(value as Boolean)
            else -> handleState(value as Option)
        }
    }

    private fun handleState(option: Option) {
        val z = option is On
        when (type) {
            1 -> {
                val adapter = fragment.adapter.value
                val menuItems = MenuItem2.values()
                val list = java.util.ArrayList<MenuItem2>()
                for (item in menuItems) {
                    // QualaNia is listed only when the option is On. Other items always appear
                    // in enum order.
                    if (z || item != MenuItem2.QualaNia) {
                        list.add(item)
                    }
                }
                adapter.submitList(list.toList())
            }
            4 -> {
                val storeLayout = fragment.binding.menuStore
                // 0 and 8 are View.VISIBLE and View.GONE, so any option other than On removes the
                // store menu from the layout.
                val value = if (option is On) 0 else 8
                storeLayout.visibility = value
            }
            else -> {
                val visibility = if (z) 0 else 8
                fragment.binding.llLanraTro.visibility = visibility
                fragment.binding.llLanraTroDivider.visibility = visibility
            }
        }
    }

    /**
     * Type 7, and any other type that reaches the default branch, controls the store badge: true
     * shows it and false sets it GONE.
     */
    private fun setBadgeVisibility(z: Boolean) {
        when (type) {
            2 -> {
                fragment.binding.ivBadgeGift.visibility = if (!z) 8 else 0
            }
            3 -> {
                fragment.binding.ivBadgeBell.visibility = if (!z) 8 else 0
            }
            6 -> {
                // Type 6 drives the host activity's block dialog rather than a badge; when
                // getMainActivity returns null, neither call runs.
                if (z) {
                    fragment.getMainActivity()?.showBlockDialogIfHidden()
                } else {
                    fragment.getMainActivity()?.dismissBlockDialog()
                }
            }
            else -> {
                fragment.binding.ivBadgeStore.visibility = if (!z) 8 else 0
            }
        }
    }
}
