package com.example.tiptimepersonnalise;

public final class R {

    public static final class color {
        public static int black = 2130837506;
        public static int purple_200 = 2130837511;
        public static int purple_500 = 2130837512;
        public static int purple_700 = 2130837513;
        public static int teal_200 = 2130837514;
        public static int teal_700 = 2130837515;
        public static int white = 2130837518;

        private color() {
        }
    }

    public static final class drawable {
        public static int baseline_battery_2_bar_24 = 2130968577;
        public static int ic_launcher_background = 2130968584;
        public static int ic_launcher_foreground = 2130968585;
        public static int logo_picto = 2130968586;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131230720;
        public static int ic_launcher_round = 2131230721;

        private mipmap() {
        }
    }

    public static final class string {
        public static int Dilution = 2131296256;
        public static int app_name = 2131296258;
        public static int end = 2131296271;
        public static int sol_volume = 2131296337;
        public static int start = 2131296338;
        public static int volume = 2131296345;
        public static int water_volume = 2131296346;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_TipTimePersonnalise = 2131361800;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131492864;
        public static int data_extraction_rules = 2131492865;

        private xml() {
        }
    }

    private R() {
    }
}
