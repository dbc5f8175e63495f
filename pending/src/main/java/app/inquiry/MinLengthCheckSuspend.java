/*
 * Maps the text it is handed to whether it has at least 15 characters, and passes that boolean to
 * the view model's showError through k. invoke creates a fresh instance holding the text, runs
 * invokeSuspend on it and returns ig.z_2.a.
 */
package app.inquiry;

import kr.landebex.solroro.feature.mypage.inquiry.InquiryFragment;

public final class MinLengthCheckSuspend extends og.h_2
        implements
        ug.n_2 {
    public Object text;
    public final InquiryFragment fragment;

    public MinLengthCheckSuspend(InquiryFragment fragment, mg.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final mg.d_2 create(Object obj, mg.d_2 continuation) {
        final MinLengthCheckSuspend lambda = new MinLengthCheckSuspend(fragment, continuation);
        lambda.text = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        final MinLengthCheckSuspend continuation2 = (MinLengthCheckSuspend) (create((CharSequence) obj, (mg.d_2) continuation));
        ig.z_2 unit = ig.z_2.a;
        continuation2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CharSequence text;
        eu.a_2.r1(obj);
        text = (CharSequence) this.text;
        ((MainViewModel) fragment.getViewModel()).showError.k((text != null ? text.length() : 0) >= 15);
        return ig.z_2.a;
    }
}
