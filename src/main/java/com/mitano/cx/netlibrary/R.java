package com.mitano.cx.netlibrary;

public final class R {
    private R() {}

    public static final class color {
        public static final int gtm_black = 2131034270;
        public static final int gtm_blue = 2131034271;
        public static final int gtm_green = 2131034272;
        public static final int gtm_red = 2131034273;
        public static final int gtm_white = 2131034274;
        public static final int gtm_yellow = 2131034275;

        private color() {}
    }

    public static final class drawable {
        public static final int gtm_bg = 2131165350;
        public static final int shape_corner_bg = 2131165432;
        public static final int shape_corner_temperature = 2131165437;

        public static final int green_bg = 2131165347;
        public static final int green_go = 2131165348;
        public static final int green_gtm = 2131165349;
        public static final int red_bg = 2131165413;
        public static final int red_go = 2131165414;
        public static final int red_gtm = 2131165415;
        public static final int yellow_bg = 2131165462;
        public static final int yellow_go = 2131165463;
        public static final int yellow_gtm = 2131165464;

        private drawable() {}
    }

    public static final class id {
        public static final int gtmAddress = 2131231153;
        public static final int gtmBackground = 2131231154;
        public static final int gtmIdCard = 2131231155;
        public static final int gtmName = 2131231156;
        public static final int gtmNames = 2131231157;
        public static final int gtmNeedleNum = 2131231158;
        public static final int gtmNucleateCheckDate = 2131231159;
        public static final int gtmNucleateResult = 2131231160;
        public static final int gtmPassCardColor = 2131231161;
        public static final int gtmRiskGo = 2131231162;
        public static final int gtmRiskReason = 2131231163;
        public static final int gtmTemperature = 2131231164;
        public static final int gtmTimeType = 2131231165;
        public static final int gtmTipMsg = 2131231166;

        private id() {}
    }

    public static final class layout {
        public static final int gtm_fragment = 2131427488;
        public static final int tip_dialog = 2131427601;

        private layout() {}
    }

    public static final class style {
        public static final int gtmTipDialog = 2131690228;

        private style() {}
    }
}
