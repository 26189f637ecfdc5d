package com.talraro.game.ballrun;

public final class R {

    public static final class attr {
    }

    public static final class drawable {
        public static final int app_icon = 2130837504;
    }

    public static final class id {
        public static final int gdt_nativeADContainer = 2131099648;
        public static final int gdt_native_btn_download = 2131099650;
        public static final int gdt_native_img_logo = 2131099649;
        public static final int gdt_native_img_poster = 2131099653;
        public static final int gdt_native_text_desc = 2131099652;
        public static final int gdt_native_text_title = 2131099651;
        public static final int logoContent = 2131099656;
        public static final int logoImage = 2131099657;
        public static final int splashContent = 2131099655;
        public static final int splashLayout = 2131099654;
    }

    public static final class layout {
        public static final int gdt_native = 2130903040;
        public static final int gdt_splash = 2130903041;
    }

    public static final class string {
        public static final int app_name = 2131034112;
    }

    public static final class style {
        public static final int TJBlack = 2130968576;
        public static final int TJEmpty = 2130968577;
        public static final int TJNoAnimation = 2130968578;
        public static final int UnityThemeSelector = 2130968579;
    }
}
