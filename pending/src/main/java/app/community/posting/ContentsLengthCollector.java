/*
 * Reacts to each change of the contents text. A length from 10 to 5000 characters hides the
 * contents warning and marks both contents and link as valid; any other length shows the warning
 * and marks both invalid. create keeps the text in its own instance, and invoke runs the body at
 * once.
 */
package app.community.posting;

import android.view.View;

import kr.landebex.solroro.feature.community.home.posting.CommunityModifyPostFragment;

public final class ContentsLengthCollector extends og.h_2 implements ug.n_2 {
    public final CommunityModifyPostFragment fragment;
    public Object text;

    public ContentsLengthCollector(CommunityModifyPostFragment communityModifyPostFragment, mg.d_2 continuation) {
        super(2, continuation);
        this.fragment = communityModifyPostFragment;
    }

    @Override
    public final mg.d_2 create(Object value, mg.d_2 continuation) {
        ContentsLengthCollector contentsLengthCollector = new ContentsLengthCollector(this.fragment, continuation);
        contentsLengthCollector.text = value;
        return contentsLengthCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ContentsLengthCollector contentsLengthCollector = (ContentsLengthCollector) create((CharSequence) value, (mg.d_2) continuation);
        ig.z_2 unit = ig.z_2.a;
        contentsLengthCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(result);
        CharSequence charSequence = (CharSequence) this.text;
        // A null text changes nothing, so the previous warning and both flags stay as they were.
        if (charSequence != null) {
            int length = charSequence.length();
            CommunityModifyPostFragment communityModifyPostFragment = this.fragment;
            View view = communityModifyPostFragment.getBinding().contentsEditWaning;
            mb.j0_2.V(view, "contentsEditWaning");
            // VISIBLE is 0 and GONE is 8. Length 9 shows the warning and writes false, length 5000
            // hides it and writes true, and length 5001 shows it again.
            view.setVisibility(!(10 <= length && length < 5001) ? 0 : 8);
            ((ModifyPostViewModel) communityModifyPostFragment.getViewModel()).mutableContentsValid.k(10 <= length && length < 5001);
            ((ModifyPostViewModel) communityModifyPostFragment.getViewModel()).mutableLinkValid.k(10 <= length && length < 5001);
        }
        return ig.z_2.a;
    }
}
