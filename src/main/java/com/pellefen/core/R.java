package com.pellefen.core;

/** @noinspection all*/
public final class R {
    private R() {
    }

    public static final class anim {
        private anim() {
        }

        public static final int cycle_7 = 2130772013;
        public static final int shake = 2130772044;
    }

    public static final class attr {
        private attr() {
        }

        public static final int bottomLeftRadius = 2130968971;
        public static final int bottomRightRadius = 2130968978;
        public static final int ce_countMode = 2130969087;
        public static final int ce_hint = 2130969088;
        public static final int ce_maxLength = 2130969089;
        public static final int cornerRadius = 2130969230;
        public static final int isCircle = 2130969538;
        public static final int isShowMore = 2130969542;
        public static final int maxHeight = 2130969744;
        public static final int shapeColor = 2130969985;
        public static final int topLeftRadius = 2130970311;
        public static final int topRightRadius = 2130970313;
    }

    public static final class color {
        private color() {
        }

        public static final int black = 2131099696;
        public static final int black_192225 = 2131099702;
        public static final int black_333 = 2131099710;
        public static final int black_666 = 2131099719;
        public static final int c_80dddddd = 2131099753;
        public static final int colorAccent = 2131099780;
        public static final int colorPrimary = 2131099781;
        public static final int colorPrimaryDark = 2131099782;
        public static final int f6f6f6 = 2131099865;
        public static final int green = 2131099896;
        public static final int purple_200 = 2131100072;
        public static final int purple_500 = 2131100073;
        public static final int purple_700 = 2131100074;
        public static final int selector_debug_btn_color = 2131100088;
        public static final int teal_200 = 2131100104;
        public static final int teal_700 = 2131100105;
        public static final int white = 2131100140;
        public static final int yellow_a8a085 = 2131100161;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int arr18x28bl = 2131230836;
        public static final int arr18x28wl = 2131230837;
        public static final int base_empty = 2131230864;
        public static final int base_error = 2131230865;
        public static final int black_192225_20 = 2131230889;
        public static final int debug_divider = 2131231018;
        public static final int debug_selector_url = 2131231019;
        public static final int debug_switch_url_shade = 2131231020;
        public static final int green_4 = 2131231216;
        public static final int ic_back_icon = 2131231230;
        public static final int ic_close_icon = 2131231233;
        public static final int ic_launcher_background = 2131231273;
        public static final int left_arr_27_42 = 2131231442;
        public static final int toast = 2131231713;
        public static final int white_4 = 2131231820;
        public static final int white_f6f6f6_1 = 2131231843;
        public static final int white_f6f6f6_2 = 2131231844;
    }

    public static final class id {
        private id() {
        }

        public static final int Percentage = 2131361812;
        public static final int Remaining = 2131361813;
        public static final int base_title_bar = 2131362131;
        public static final int closeIv = 2131362418;
        public static final int closeTool = 2131362419;
        public static final int contentTV = 2131362562;
        public static final int contentText = 2131362563;
        public static final int customNumberIndicator = 2131362624;
        public static final int customShapeView2 = 2131362626;
        public static final int customShapeView3 = 2131362627;
        public static final int customShapeView4 = 2131362628;
        public static final int customShapeView5 = 2131362629;
        public static final int customShapeView6 = 2131362630;
        public static final int customShapeView7 = 2131362631;
        public static final int customShapeView8 = 2131362632;
        public static final int customShapeView9 = 2131362633;
        public static final int desTV = 2131362673;
        public static final int emptyRoot = 2131362781;
        public static final int empty_layout = 2131362783;
        public static final int etContent = 2131362810;
        public static final int et_input = 2131362811;
        public static final int extraBtn = 2131362886;
        public static final int firstFl = 2131362921;
        public static final int floatingBtn = 2131362937;
        public static final int frame_content_debug = 2131362967;
        public static final int icon_iv = 2131363098;
        public static final int id_layout_recycler_view = 2131363103;
        public static final int imageTitle = 2131363123;
        public static final int img_ring = 2131363166;
        public static final int imgv_title_back = 2131363171;
        public static final int imgv_title_right = 2131363172;
        public static final int infoRlv = 2131363188;
        public static final int infoTitle = 2131363191;
        public static final int item = 2131363261;
        public static final int iv_back = 2131363291;
        public static final int line = 2131363372;
        public static final int ll_error = 2131363418;
        public static final int ll_loading_bg = 2131363419;
        public static final int ll_title_back = 2131363421;
        public static final int ll_title_head = 2131363422;
        public static final int ll_title_right = 2131363423;
        public static final int message_tv = 2131363535;
        public static final int nestedScrollView = 2131363710;
        public static final int noDataIV = 2131363730;
        public static final int noDataTV = 2131363731;
        public static final int openTool = 2131363792;
        public static final int parentFL = 2131363841;
        public static final int progress = 2131363977;
        public static final int rb_crash = 2131364077;
        public static final int rb_group = 2131364078;
        public static final int rb_info_and_channel = 2131364079;
        public static final int rb_net = 2131364080;
        public static final int rb_selected = 2131364081;
        public static final int rb_setting = 2131364082;
        public static final int rb_url = 2131364083;
        public static final int recycler_view = 2131364118;
        public static final int root = 2131364175;
        public static final int ry_settings = 2131364190;
        public static final int ry_urls = 2131364191;
        public static final int secondFl = 2131364247;
        public static final int shimmerLayout = 2131364313;
        public static final int skeletonLayout = 2131364334;
        public static final int slideRoot = 2131364339;
        public static final int startText = 2131364428;
        public static final int test_text_view = 2131364567;
        public static final int tipTextView = 2131364631;
        public static final int title_finish = 2131364653;
        public static final int title_name = 2131364655;
        public static final int title_right = 2131364656;
        public static final int toastIV = 2131364662;
        public static final int toastTV = 2131364663;
        public static final int toolsRoot = 2131364673;
        public static final int tvNum = 2131364735;
        public static final int tv_cancel = 2131364739;
        public static final int tv_confirm = 2131364741;
        public static final int tv_content = 2131364742;
        public static final int tv_head_title = 2131364749;
        public static final int tv_log_extras = 2131364751;
        public static final int tv_log_time = 2131364752;
        public static final int tv_name = 2131364754;
        public static final int tv_reload = 2131364759;
        public static final int tv_title = 2131364766;
        public static final int tv_title_left = 2131364767;
        public static final int tv_title_line = 2131364768;
        public static final int tv_title_right = 2131364769;
        public static final int tv_url = 2131364773;
        public static final int txt1 = 2131364775;
        public static final int updataBtn = 2131364813;
        public static final int xpopup_divider1 = 2131364989;
        public static final int xpopup_divider2 = 2131364990;
    }

    public static final class layout {
        private layout() {
        }

        public static final int anfq_num_edittext = 2131558599;
        public static final int article_detail_skeleton_layout = 2131558605;
        public static final int base_layout_empty = 2131558618;
        public static final int base_layout_error = 2131558619;
        public static final int base_layout_error_new = 2131558620;
        public static final int custom_big_image_view = 2131558675;
        public static final int custom_empty_layout = 2131558678;
        public static final int debug_activity_helper = 2131558684;
        public static final int debug_app_info_settings = 2131558685;
        public static final int debug_fragment_app_info_settings = 2131558686;
        public static final int debug_fragment_switch_url = 2131558687;
        public static final int debug_head_title_view = 2131558688;
        public static final int debug_item_app_info_settings = 2131558689;
        public static final int debug_item_log_list = 2131558690;
        public static final int debug_item_urls = 2131558691;
        public static final int debug_layout_log_detail = 2131558692;
        public static final int debug_recycler_view = 2131558693;
        public static final int dialog_loading = 2131558730;
        public static final int empty_layout = 2131558732;
        public static final int empty_layout_hk = 2131558733;
        public static final int footer_nomore = 2131558754;
        public static final int fragment_info_and_channel_layout = 2131558778;
        public static final int info_and_channel_item_layout = 2131558826;
        public static final int layout_inspiration_img_toast = 2131559012;
        public static final int layout_toast = 2131559013;
        public static final int myfloating = 2131559100;
        public static final int pop_center_confirm = 2131559147;
        public static final int recyclerview_test_layout = 2131559215;
        public static final int skeleton_layout = 2131559248;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static final int confirm_design_pass = 2131689585;
        public static final int debug_url_selected = 2131689598;
        public static final int debug_url_unselected = 2131689599;
        public static final int empty_view = 2131689638;
        public static final int empty_view_hk = 2131689639;
        public static final int empty_view_no_txt = 2131689640;
        public static final int error174 = 2131689641;
        public static final int error_1125x2046 = 2131689643;
        public static final int error_249x252 = 2131689645;
        public static final int error_486x714 = 2131689646;
        public static final int error_507x705 = 2131689647;
        public static final int ic_empty_wait_to_do = 2131689749;
        public static final int img200x200 = 2131689848;
        public static final int left_arr_27_42 = 2131689858;
        public static final int nodata = 2131689925;
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = 2131951796;
        public static final int press_again_to_exit = 2131952065;
    }

    public static final class style {
        private style() {
        }

        public static final int MyTranslucentTheme = 2132017441;
        public static final int MyTransparent = 2132017442;
        public static final int Theme_CoreTheme = 2132017645;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] CountEditText = new int[]{2130969087, 2130969088, 2130969089};
        public static final int CountEditText_ce_countMode = 0;
        public static final int CountEditText_ce_hint = 1;
        public static final int CountEditText_ce_maxLength = 2;
        public static final int[] CustomShapeView = new int[]{2130968971, 2130968978, 2130969230, 2130969538, 2130969985, 2130970311, 2130970313};
        public static final int CustomShapeView_bottomLeftRadius = 0;
        public static final int CustomShapeView_bottomRightRadius = 1;
        public static final int CustomShapeView_cornerRadius = 2;
        public static final int CustomShapeView_isCircle = 3;
        public static final int CustomShapeView_shapeColor = 4;
        public static final int CustomShapeView_topLeftRadius = 5;
        public static final int CustomShapeView_topRightRadius = 6;
        public static final int[] MaxHeightRecyclerView = new int[]{2130969744};
        public static final int MaxHeightRecyclerView_maxHeight = 0;
        public static final int[] c_HorizontalScrollView = new int[]{2130969542};
        public static final int c_HorizontalScrollView_isShowMore = 0;
    }

    public static final class xml {
        private xml() {
        }

        public static final int network_security_config = 2132148227;
        public static final int provider_paths = 2132148228;
    }
}
