/*
 * Reacts to each title change by writing into the view model's mutableLinkValid whether the title
 * has at least one character. create keeps the title in a new instance, and invoke runs the body
 * at once.
 */
package app.community.posting;

import kr.landebex.solroro.feature.community.home.posting.CommunityModifyPostFragment;

public final class TitleLengthCollector extends og.h_2 implements ug.n_2 {
    public final CommunityModifyPostFragment fragment;
    public Object title;

    public TitleLengthCollector(CommunityModifyPostFragment communityModifyPostFragment, mg.d_2 continuation) {
        super(2, continuation);
        this.fragment = communityModifyPostFragment;
    }

    @Override
    public final mg.d_2 create(Object value, mg.d_2 continuation) {
        TitleLengthCollector titleLengthCollector = new TitleLengthCollector(this.fragment, continuation);
        titleLengthCollector.title = value;
        return titleLengthCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        TitleLengthCollector titleLengthCollector = (TitleLengthCollector) create((CharSequence) value, (mg.d_2) continuation);
        ig.z_2 unit = ig.z_2.a;
        titleLengthCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ng.a_2 coroutineSingletons = ng.a_2.COROUTINE_SUSPENDED;
        eu.a_2.r1(result);
        CharSequence charSequence = (CharSequence) this.title;
        // A null title leaves the flag as it was. ContentsLengthCollector writes the same
        // mutableLinkValid flag, so whichever field changed last decides it: title "a" writes true
        // even after 5-character contents wrote false.
        if (charSequence != null) {
            ((ModifyPostViewModel) this.fragment.getViewModel()).mutableLinkValid.k(charSequence.length() > 0);
        }
        return ig.z_2.a;
    }
}
