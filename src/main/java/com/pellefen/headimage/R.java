package com.pellefen.headimage;

public final class R {

    public static final class attr {
        public static final int background_font_color = 2130968681;
        public static final int font_color = 2130969423;
        public static final int font_size = 2130969424;
        public static final int is_default_pic = 2130969545;

        private attr() {
        }
    }

    public static final class id {
        public static final int imageload_tag = 2131363140;

        private id() {
        }
    }

    public static final class styleable {
        public static final int HeadImageView_background_font_color = 0;
        public static final int HeadImageView_font_color = 1;
        public static final int HeadImageView_font_size = 2;
        public static final int HeadImageView_is_default_pic = 3;
        public static final int[] HeadImageView = {R.attr.background_font_color, R.attr.font_color, R.attr.font_size, R.attr.is_default_pic};

        private styleable() {
        }
    }

    private R() {
    }
}
