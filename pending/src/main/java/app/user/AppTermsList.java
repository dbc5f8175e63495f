package app.user;

import com.google.protobuf.a0_2;
import com.google.protobuf.b1_2;
import com.google.protobuf.b_2;
import com.google.protobuf.c_2;
import com.google.protobuf.d0_2;
import com.google.protobuf.e1_2;
import com.google.protobuf.f1_2;
import com.google.protobuf.y_2;
import com.google.protobuf.z_2;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;

public final class AppTermsList extends a0_2 {
    public static final int APPTERMSLIST_FIELD_NUMBER = 1;
    private static final AppTermsList DEFAULT_INSTANCE;
    private static volatile b1_2 PARSER;
    private d0_2 appTermsList_ = e1_2.f;


    static {
        AppTermsList appTermsList = new AppTermsList();
        DEFAULT_INSTANCE = appTermsList;
        a0_2.p(AppTermsList.class, appTermsList);
    }

    public static void addAllAppTerms(AppTermsList $this, ArrayList $appTerm) {
        d0_2 appTermsList$iv = $this.appTermsList_;
        if (!((c_2) appTermsList$iv).c) {
            $this.appTermsList_ = a0_2.n(appTermsList$iv);
        }
        b_2.a($appTerm, $this.appTermsList_);
    }

    public static void clearAppTerms(AppTermsList $this) {
        $this.getClass();
        $this.appTermsList_ = e1_2.f;
    }

    public static AppTermsList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static AppTermsList defaultInstance() {
        return getDefaultInstance();
    }

    public final List getAppTermsList() {
        return appTermsList_;
    }

    public static AppTermsList parseFrom(FileInputStream input) {
        return (AppTermsList) a0_2.o(DEFAULT_INSTANCE, input);
    }

    @Override
    public final Object g(z_2 method) {
        int ordinal = method.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 1) {
            return null;
        }
        if (ordinal == 2) {
            Object[] newMessageInfo = new Object[]{"appTermsList_", ThemeLinkProto.class};
            return new f1_2(DEFAULT_INSTANCE, "", newMessageInfo);
        } else if (ordinal == 3) {
            return new AppTermsList();
        } else {
            if (ordinal == 4) {
                return new ItemListBuilder();
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw new UnsupportedOperationException();
            }
            b1_2 parser = PARSER;
            if (parser == null) {
                synchronized (AppTermsList.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new y_2();
                        PARSER = parser;
                    }
                }
            }
            return parser;
        }
    }
}
