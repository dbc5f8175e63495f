package com.tnkfactory.framework;

public final class R {
    public static final class color {
        public static int colorAccent = 0x7f060076;

        public static int colorPrimary = 0x7f060096;

        public static int colorPrimaryDark = 0x7f060097;

        private color() {}
    }

    public static final class string {
        public static int app_name = 0x7f14008c;

        private string() {}
    }

    private R() {}
}
