/*
 * Function object that returns the parent of a ViewParent; a null or non-ViewParent argument makes
 * the cast throw.
 */
package app.community.auth

import android.view.ViewParent

internal object ParentGetter :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = (p1 as ViewParent).parent
}
