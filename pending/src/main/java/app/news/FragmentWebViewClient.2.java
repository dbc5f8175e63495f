// The lines of app/news/FragmentWebViewClient.java that wait for their screen: shouldOverrideUrlLoading's default kind (NoticeFragment, in pending).
package app.news;

import android.content.Context;
import android.content.Intent;
import delimited.StringUtils;
import kr.landebex.solroro.feature.mypage.notice.NoticeFragment;
import nav.AnimatorAttrs;

class FragmentWebViewClientNotice {
    boolean shouldOverrideUrlLoading(android.net.Uri url2) {
                if (url2 != null) {
                    NoticeFragment noticeFragment = (NoticeFragment) this.fragment;
                    String uri = url2.toString();
                    // In-app links are handled by navigation, anything else goes to an external viewer.
                    if (StringUtils.startsWith(uri, "https://app-host.example/app", false)) {
                        AnimatorAttrs.findNavController(noticeFragment).navigate(url2);
                    } else if (url2.toString().length() > 0) {
                        Context requireContext = noticeFragment.requireContext();
                        String uri2 = url2.toString();
                        requireContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(uri2)));
                    }
                    return true;
                }
    }
}
