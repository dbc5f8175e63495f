/*
 * Maps the text it is handed to whether it is non-empty, and passes that boolean to the view
 * model's showLoading through k. invoke builds a fresh instance holding the text, runs
 * invokeSuspend and returns ig.z_2.a whatever the result.
 */
package app.inquiry;

import kr.landebex.solroro.feature.mypage.inquiry.InquiryFragment;

public final class TextNotEmptyCheckSuspend extends og.h_2
        implements
ug.n_2 {
        public Object text;
        public final InquiryFragment fragment;

        public TextNotEmptyCheckSuspend(InquiryFragment fragment, mg.d_2 continuation) {
            super(2, continuation);
            this.fragment = fragment;
        }

        @Override
        public final mg.d_2 create(Object obj, mg.d_2 continuation) {
            final TextNotEmptyCheckSuspend continuation2 = new TextNotEmptyCheckSuspend(fragment, continuation);
            continuation2.text = obj;
            return continuation2;
        }

        @Override
        public final Object invoke(Object obj, Object continuation) {
            final TextNotEmptyCheckSuspend continuation2 = (TextNotEmptyCheckSuspend) create((CharSequence) obj, (mg.d_2) continuation);
            ig.z_2 unit = ig.z_2.a;
            continuation2.invokeSuspend(unit);
            return unit;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            final CharSequence text;
            eu.a_2.r1(obj);
            text = (CharSequence) this.text;
            ((MainViewModel) fragment.getViewModel()).showLoading.k(!(text == null || text.length() == 0));
            return ig.z_2.a;
        }
    }
