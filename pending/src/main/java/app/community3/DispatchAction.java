package app.community3;

import app.functions.ComposeFunction3;
import app.functions.Function0;
import community.CommunityMemberItem;
import community.Grade;
import kotlin.Unit;

/**
 * Passes the member's id, nickname and grade to the action. They are read from source on each
 * invoke, not when the action is built, and a null source throws.
 */
public final class DispatchAction implements Function0 {
    public final ComposeFunction3 action;
    public final CommunityMemberItem source;
    public final int kind;

    public DispatchAction(ComposeFunction3 action, CommunityMemberItem source, int kind) {
        this.kind = kind;
        this.action = action;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Both branches behave the same, so kind does not change the result.
        switch (kind) {
            case 0: {
                CommunityMemberItem s = source;
                String id = s.id;
                String nickname = s.nickname;
                Grade grade = s.grade;
                action.invoke(id, nickname, grade);
                return Unit.INSTANCE;
            }
            default: {
                CommunityMemberItem s = source;
                String id = s.id;
                String nickname = s.nickname;
                Grade grade = s.grade;
                action.invoke(id, nickname, grade);
                return Unit.INSTANCE;
            }
        }
    }
}
