/*
 * Callback through which a notice row hands its clicked Notice to whoever listens.
 */
package app.notice.search;

import app.model2.Notice;

public interface NoticeClickListener {
    void onNoticeClick(Notice notice);
}
