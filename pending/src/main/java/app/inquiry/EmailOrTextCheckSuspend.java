/*
 * Turns the text it is handed into one boolean and passes it to the view model's showRetry through
 * k. Each invoke builds a fresh instance via create, stores the text there, runs invokeSuspend on
 * it and returns ig.z_2.a whatever invokeSuspend gives back.
 */
package app.inquiry;

import kr.landebex.solroro.feature.mypage.inquiry.InquiryFragment;

public final class EmailOrTextCheckSuspend extends og.h_2
        implements
        ug.n_2 {
        public Object text;
    public final InquiryFragment fragment;

    public EmailOrTextCheckSuspend(InquiryFragment fragment, mg.d_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final mg.d_2 create(Object obj, mg.d_2 continuation) {
        final EmailOrTextCheckSuspend continuation2 = new EmailOrTextCheckSuspend(fragment, continuation);
        continuation2.text = obj;
        return continuation2;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        final EmailOrTextCheckSuspend continuation2 = (EmailOrTextCheckSuspend) create((CharSequence) obj, (mg.d_2) continuation);
        ig.z_2 unit = ig.z_2.a;
        continuation2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CharSequence text;
        eu.a_2.r1(obj);
        text = (CharSequence) this.text;
        ((MainViewModel) fragment.getViewModel()).showRetry.k((text != null && text.length() > 0) || fragment.originalEmail.length() > 0);
        return ig.z_2.a;
    }
}
