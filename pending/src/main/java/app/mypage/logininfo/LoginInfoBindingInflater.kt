/*
 * Inflates the login info screen layout and gathers its required child views into a
 * LoginInfoBinding, and the object itself is the function value that callers pass around. The
 * layout is always inflated detached, then added to the parent only when the flag asks for it.
 * Child views are looked up from the root in a fixed order, with the included search bar wrapped
 * in its own binding first. The first absent view ends the lookup with a NullPointerException
 * naming its resource, so a binding is returned only when every one of the seven views exists.
 */
package app.mypage.logininfo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.IncludeSearchBarBinding
import app.binding.LoginInfoBinding
import com.google.android.material.card.MaterialCardView
import kr.landebex.solroro.R

/**
 * Implementing the three-argument function type lets this single instance be passed wherever an
 * inflate function of that shape is expected.
 */
object LoginInfoBindingInflater : (LayoutInflater, ViewGroup, Boolean) -> LoginInfoBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): LoginInfoBinding {
        // Passing false keeps inflate returning the layout's own root. With true it would return
        // the parent, so the ConstraintLayout cast and the ID lookups below would act on the
        // parent instead. The parent is still passed so the root gets its layout params from it.
        val root = inflater.inflate(R.layout.fragment_login_info, parent, false)
        if (attachToParent) {
            parent.addView(root)
        }
        // A nullable lookup lets absence be tested here rather than failing later. This is the
        // first of seven checks in a fixed order, so a layout lacking several views reports only
        // the first one missing, starting with the include.
        val includeSearchBar = root.findViewById<View?>(R.id.include_search_bar)
        if (includeSearchBar != null) {
            val bindSearchBar = IncludeSearchBarBinding.bind(includeSearchBar)
            val cardViewLogin = root.findViewById<MaterialCardView?>(R.id.card_view_login)
            if (cardViewLogin != null) {
                val imageViewCandle = root.findViewById<ImageView?>(R.id.image_view_candle)
                if (imageViewCandle != null) {
                    val viewHello = root.findViewById<TextView?>(R.id.view_hello)
                    if (viewHello != null) {
                        val viewNickname = root.findViewById<TextView?>(R.id.view_nickmane)
                        if (viewNickname != null) {
                            val viewEmail = root.findViewById<TextView?>(R.id.view_email)
                            if (viewEmail != null) {
                                val cardViewSignOut =
                                    root.findViewById<MaterialCardView?>(R.id.card_view_signout)
                                if (cardViewSignOut != null) {
                                    // Reached only after all seven views were found. The root cast
                                    // throws ClassCastException if the layout's root is not a
                                    // ConstraintLayout.
                                    return LoginInfoBinding(
                                        root as ConstraintLayout,
                                        bindSearchBar,
                                        cardViewLogin,
                                        imageViewCandle,
                                        viewHello,
                                        viewNickname,
                                        viewEmail,
                                        cardViewSignOut
                                    )
                                } else {
                                    // Resources.getResourceName gives the full name in
                                    // package:type/entry form, so a missing sign-out card produces
                                    // a message ending in ":id/card_view_signout".
                                    throw NullPointerException(
                                        "Missing required view with ID: ".plus(
                                            root.resources.getResourceName(
                                                R.id.card_view_signout
                                            )
                                        )
                                    )
                                }
                            } else {
                                throw NullPointerException(
                                    "Missing required view with ID: ".plus(
                                        root.resources.getResourceName(
                                            R.id.view_email
                                        )
                                    )
                                )
                            }
                        } else {
                            throw NullPointerException(
                                "Missing required view with ID: ".plus(
                                    root.resources.getResourceName(
                                        R.id.view_nickmane
                                    )
                                )
                            )
                        }
                    } else {
                        throw NullPointerException(
                            "Missing required view with ID: ".plus(
                                root.resources.getResourceName(
                                    R.id.view_hello
                                )
                            )
                        )
                    }
                } else {
                    throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            root.resources.getResourceName(
                                R.id.image_view_candle
                            )
                        )
                    )
                }
            } else {
                throw NullPointerException(
                    "Missing required view with ID: ".plus(
                        root.resources.getResourceName(
                            R.id.card_view_login
                        )
                    )
                )
            }
        } else {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    root.resources.getResourceName(
                        R.id.include_search_bar
                    )
                )
            )
        }
    }
}
