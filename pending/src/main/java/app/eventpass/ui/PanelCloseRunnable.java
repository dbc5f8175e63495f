/*
 * Callback whose f method acts on the host's panel field c: it calls r(true) on the panel's d
 * object, then F(true) on the panel, skipping either step when c is null.
 */
package app.eventpass.ui;

import app.sets.r0_2;

public final class PanelCloseRunnable implements r0_2 {

    public final int classId;
    public final b9.a_2 host;

    public PanelCloseRunnable(final b9.a_2 host, final int classId) {
        this.classId = classId;
        this.host = host;
    }

    @Override
    public final void f() {
        // The 0 case and every other classId run the same steps, so classId does not change the
        // outcome.
        switch (classId) {
            default: {
                final i.q_2 panel = this.host.c;
                if (panel != null) {
                    ((h2.m_2)panel.d).r(true);
                }
                // c is read again rather than reusing panel, so if c is null by this point,
                // F(true) is skipped.
                final i.q_2 samePanel = this.host.c;
                if (samePanel != null) {
                    samePanel.F(true);
                    return;
                }
                return;
            }

            case 0: {
                final i.q_2 panel = this.host.c;
                if (panel != null) {
                    ((h2.m_2)panel.d).r(true);
                }
                final i.q_2 samePanel = this.host.c;
                if (samePanel != null) {
                    samePanel.F(true);
                    return;
                }
                return;
            }
        }
    }
}
