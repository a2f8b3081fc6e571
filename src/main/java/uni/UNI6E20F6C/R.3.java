package uni.UNI6E20F6C;

public final class R {

    public static final class xml {
        public static final int main_split_config = 0x7f160002;
        public static final int network_security_config = 0x7f160003;

        private xml() {
        }
    }

    public static final class styleable {
        public static final int[] ArticleWidget = new int[] {
                0x7f0403c5,
                0x7f0405a3
        };
        public static final int[] BaseRatingBar = new int[] {
                0x7f0405ca,
                0x7f0405cb,
                0x7f0405cc,
                0x7f0405cd,
                0x7f0405ce,
                0x7f0405cf,
                0x7f0405d0,
                0x7f0405d1,
                0x7f0405d2,
                0x7f0405d3,
                0x7f0405d4,
                0x7f0405d5,
                0x7f0405d6
        };
        public static final int[] BodyTableItemView = new int[] {
                0x7f040183,
                0x7f040184
        };
        public static final int[] CircularProgressView = new int[] {
                0x7f04035b,
                0x7f04035c,
                0x7f04035d,
                0x7f04035e
        };
        public static final int[] CompanyCardWidget = new int[] {
                0x7f040267,
                0x7f040268,
                0x7f040269,
                0x7f04026a,
                0x7f04057a
        };
        public static final int[] ExpandText = new int[] {
                0x7f04003a,
                0x7f040042,
                0x7f040052,
                0x7f040245,
                0x7f040246,
                0x7f0402b2,
                0x7f0402e4,
                0x7f040444,
                0x7f0404f2,
                0x7f0404f3,
                0x7f0405ad
        };
        public static final int[] ExpandableTextLayout = new int[] {
                0x7f040000,
                0x7f040040,
                0x7f040248,
                0x7f04024a,
                0x7f04027a,
                0x7f040283,
                0x7f040284,
                0x7f04030c,
                0x7f04030d,
                0x7f04030e,
                0x7f04048e
        };
        public static final int[] ExpandableTextView = new int[] {
                0x7f0402f1,
                0x7f0402f2,
                0x7f0402f3,
                0x7f0402f4,
                0x7f0402f5,
                0x7f0402f6,
                0x7f0402f7,
                0x7f0402f8,
                0x7f0402f9,
                0x7f0402fa,
                0x7f0402fb,
                0x7f0402fc,
                0x7f0402fd,
                0x7f0402fe,
                0x7f0402ff,
                0x7f040300,
                0x7f040301,
                0x7f040302
        };
        public static final int[] HeadTableItemView = new int[] {
                0x7f040361,
                0x7f040362
        };
        public static final int[] HeadZoomLayout = new int[] {
                0x7f04004f,
                0x7f0402c8,
                0x7f040363,
                0x7f04048f,
                0x7f040494,
                0x7f040498,
                0x7f0406fa,
                0x7f040749
        };
        public static final int[] LoadingView = new int[] {
                0x7f04046c,
                0x7f04046d,
                0x7f0404b6,
                0x7f04052e
        };
        public static final int[] MaxHeightRecyclerView = new int[] {
                0x7f040490
        };
        public static final int[] MaxHeightScrollView = new int[] {
                0x7f04046b
        };
        public static final int[] MineHouseTabWidget = new int[] {
                0x7f04064e,
                0x7f040664
        };
        public static final int[] NoScrollViewPager = new int[] {
                0x7f0401bf
        };
        public static final int[] QuickCardWidget = new int[] {
                0x7f0403b6,
                0x7f0403b7,
                0x7f040636,
                0x7f040637,
                0x7f040638,
                0x7f0406b0,
                0x7f0406b3,
                0x7f0406bb
        };
        public static final int[] RatingBar = new int[] {
                0x7f040238,
                0x7f040619,
                0x7f04061a,
                0x7f04061b,
                0x7f04061c,
                0x7f04061d,
                0x7f04061e,
                0x7f04061f,
                0x7f040630
        };
        public static final int[] SymbolTextView = new int[] {
                0x7f04002e,
                0x7f04002f,
                0x7f040030
        };
        public static final int[] TriangleView = new int[] {
                0x7f0406e0,
                0x7f0406e1
        };
        public static final int[] VerificationCodeView = new int[] {
                0x7f0403a5,
                0x7f0403a6,
                0x7f0403a7,
                0x7f0403a8,
                0x7f0403a9,
                0x7f0403aa,
                0x7f0403ab,
                0x7f0403ac,
                0x7f0403ad
        };
        public static final int[] VerifyTextView = new int[] {
                0x7f04018c,
                0x7f04018d,
                0x7f04018e,
                0x7f04018f
        };

        private styleable() {
        }

        public static final int ArticleWidget_isShowFollow = 0;
        public static final int ArticleWidget_showType = 1;
        public static final int BaseRatingBar_srb_clearRatingEnabled = 0;
        public static final int BaseRatingBar_srb_clickable = 1;
        public static final int BaseRatingBar_srb_drawableEmpty = 2;
        public static final int BaseRatingBar_srb_drawableFilled = 3;
        public static final int BaseRatingBar_srb_isIndicator = 4;
        public static final int BaseRatingBar_srb_minimumStars = 5;
        public static final int BaseRatingBar_srb_numStars = 6;
        public static final int BaseRatingBar_srb_rating = 7;
        public static final int BaseRatingBar_srb_scrollable = 8;
        public static final int BaseRatingBar_srb_starHeight = 9;
        public static final int BaseRatingBar_srb_starPadding = 10;
        public static final int BaseRatingBar_srb_starWidth = 11;
        public static final int BaseRatingBar_srb_stepSize = 12;
        public static final int BodyTableItemView_bodyTableContent = 0;
        public static final int BodyTableItemView_bodyTableTitle = 1;
        public static final int CircularProgressView_hBackgroundColor = 0;
        public static final int CircularProgressView_hProgressColor = 1;
        public static final int CircularProgressView_hStartAngle = 2;
        public static final int CircularProgressView_hStrokeWidth = 3;
        public static final int CompanyCardWidget_companyAddress = 0;
        public static final int CompanyCardWidget_companyBg = 1;
        public static final int CompanyCardWidget_companyName = 2;
        public static final int CompanyCardWidget_companyTitle = 3;
        public static final int CompanyCardWidget_serviceTime = 4;
        public static final int ExpandText_allow_anim = 0;
        public static final int ExpandText_anim_during = 1;
        public static final int ExpandText_arrow_color = 2;
        public static final int ExpandText_close_end_text = 3;
        public static final int ExpandText_close_end_text_color = 4;
        public static final int ExpandText_default_open = 5;
        public static final int ExpandText_ellipse_text = 6;
        public static final int ExpandText_limit_line = 7;
        public static final int ExpandText_open_end_text = 8;
        public static final int ExpandText_open_end_text_color = 9;
        public static final int ExpandText_show_width = 10;
        public static final int ExpandableTextLayout_DrawableAndTextGravity = 0;
        public static final int ExpandableTextLayout_animDuration = 1;
        public static final int ExpandableTextLayout_collapseDrawable = 2;
        public static final int ExpandableTextLayout_collapseText = 3;
        public static final int ExpandableTextLayout_contentLineSpacingMultiplier = 4;
        public static final int ExpandableTextLayout_contentTextColor = 5;
        public static final int ExpandableTextLayout_contentTextSize = 6;
        public static final int ExpandableTextLayout_expandCollapseTextColor = 7;
        public static final int ExpandableTextLayout_expandDrawable = 8;
        public static final int ExpandableTextLayout_expandText = 9;
        public static final int ExpandableTextLayout_maxCollapsedLines = 10;
        public static final int ExpandableTextView_ep_contract_color = 0;
        public static final int ExpandableTextView_ep_contract_text = 1;
        public static final int ExpandableTextView_ep_end_color = 2;
        public static final int ExpandableTextView_ep_expand_color = 3;
        public static final int ExpandableTextView_ep_expand_text = 4;
        public static final int ExpandableTextView_ep_link_color = 5;
        public static final int ExpandableTextView_ep_link_res = 6;
        public static final int ExpandableTextView_ep_max_line = 7;
        public static final int ExpandableTextView_ep_mention_color = 8;
        public static final int ExpandableTextView_ep_need_always_showright = 9;
        public static final int ExpandableTextView_ep_need_animation = 10;
        public static final int ExpandableTextView_ep_need_contract = 11;
        public static final int ExpandableTextView_ep_need_convert_url = 12;
        public static final int ExpandableTextView_ep_need_expand = 13;
        public static final int ExpandableTextView_ep_need_link = 14;
        public static final int ExpandableTextView_ep_need_mention = 15;
        public static final int ExpandableTextView_ep_need_self = 16;
        public static final int ExpandableTextView_ep_self_color = 17;
        public static final int HeadTableItemView_headTableContent = 0;
        public static final int HeadTableItemView_headTableTitle = 1;
        public static final int HeadZoomLayout_arrowColor = 0;
        public static final int HeadZoomLayout_dragAccelerationRatio = 1;
        public static final int HeadZoomLayout_headViewId = 2;
        public static final int HeadZoomLayout_maxDragDistance = 3;
        public static final int HeadZoomLayout_maxRecoverTime = 4;
        public static final int HeadZoomLayout_maxZoomRatio = 5;
        public static final int HeadZoomLayout_useDecelerateInterpolator = 6;
        public static final int HeadZoomLayout_zoomEnable = 7;
        public static final int LoadingView_mMinHeight = 0;
        public static final int LoadingView_mMinWidth = 1;
        public static final int LoadingView_minProgressWidth = 2;
        public static final int LoadingView_progressColor = 3;
        public static final int MaxHeightRecyclerView_maxHeight = 0;
        public static final int MaxHeightScrollView_mMaxHeight = 0;
        public static final int MineHouseTabWidget_tabImage = 0;
        public static final int MineHouseTabWidget_tabTitle = 1;
        public static final int NoScrollViewPager_canScroll = 0;
        public static final int QuickCardWidget_imageScaleType = 0;
        public static final int QuickCardWidget_imageSrc = 1;
        public static final int QuickCardWidget_subTitle = 2;
        public static final int QuickCardWidget_subTitleColor = 3;
        public static final int QuickCardWidget_subTitleSize = 4;
        public static final int QuickCardWidget_title = 5;
        public static final int QuickCardWidget_titleColor = 6;
        public static final int QuickCardWidget_titleSize = 7;
        public static final int RatingBar_clickable = 0;
        public static final int RatingBar_starCount = 1;
        public static final int RatingBar_starEmpty = 2;
        public static final int RatingBar_starFill = 3;
        public static final int RatingBar_starHalf = 4;
        public static final int RatingBar_starImageSize = 5;
        public static final int RatingBar_starPadding = 6;
        public static final int RatingBar_starStep = 7;
        public static final int RatingBar_stepSize = 8;
        public static final int SymbolTextView_additionalText = 0;
        public static final int SymbolTextView_additionalTextColor = 1;
        public static final int SymbolTextView_additionalTextSize = 2;
        public static final int TriangleView_trv_color = 0;
        public static final int TriangleView_trv_direction = 1;
        public static final int VerificationCodeView_icv_et_bg_focus = 0;
        public static final int VerificationCodeView_icv_et_bg_normal = 1;
        public static final int VerificationCodeView_icv_et_divider_drawable = 2;
        public static final int VerificationCodeView_icv_et_number = 3;
        public static final int VerificationCodeView_icv_et_pwd = 4;
        public static final int VerificationCodeView_icv_et_pwd_radius = 5;
        public static final int VerificationCodeView_icv_et_text_color = 6;
        public static final int VerificationCodeView_icv_et_text_size = 7;
        public static final int VerificationCodeView_icv_et_width = 8;
        public static final int VerifyTextView_bottomLineColor = 0;
        public static final int VerifyTextView_bottomLineHeight = 1;
        public static final int VerifyTextView_bottomLineMargin = 2;
        public static final int VerifyTextView_bottomLineWidth = 3;
        public static final int[] BothEndsAlignTextView = new int[] {
                0x7f040038,
                0x7f04003f
        };
        public static final int BothEndsAlignTextView_alignOnlyOneLine = 0;
        public static final int BothEndsAlignTextView_android_textColor = 1;
        public static final int[] BadgeWidget = new int[] {
                0x7f04006b,
                0x7f04006c,
                0x7f04006d,
                0x7f04006e
        };
        public static final int BadgeWidget_badgeIcon = 0;
        public static final int BadgeWidget_badgeKey = 1;
        public static final int BadgeWidget_badgeName = 2;
        public static final int BadgeWidget_badgeNum = 3;
        public static final int[] DotIndicatorView = new int[] {
                0x7f040599
        };
        public static final int DotIndicatorView_showColor = 0;
        public static final int[] CircleProgressBar = new int[] {
                0x7f040041,
                0x7f040048,
                0x7f04004b,
                0x7f04004d,
                0x7f040082,
                0x7f040083,
                0x7f040370,
                0x7f040372,
                0x7f040374,
                0x7f040495,
                0x7f040525,
                0x7f040620,
                0x7f040644,
                0x7f040690,
                0x7f0406f3,
                0x7f0406f4,
                0x7f0406f5,
                0x7f0406fe,
                0x7f0406ff,
                0x7f040700
        };
        public static final int CircleProgressBar_animTime = 0;
        public static final int CircleProgressBar_antiAlias = 1;
        public static final int CircleProgressBar_arcColors = 2;
        public static final int CircleProgressBar_arcWidth = 3;
        public static final int CircleProgressBar_bgArcColor = 4;
        public static final int CircleProgressBar_bgArcWidth = 5;
        public static final int CircleProgressBar_hint = 6;
        public static final int CircleProgressBar_hintColor = 7;
        public static final int CircleProgressBar_hintSize = 8;
        public static final int CircleProgressBar_maxValue = 9;
        public static final int CircleProgressBar_precision = 10;
        public static final int CircleProgressBar_startAngle = 11;
        public static final int CircleProgressBar_sweepAngle = 12;
        public static final int CircleProgressBar_textOffsetPercentInRadius = 13;
        public static final int CircleProgressBar_unit = 14;
        public static final int CircleProgressBar_unitColor = 15;
        public static final int CircleProgressBar_unitSize = 16;
        public static final int CircleProgressBar_value = 17;
        public static final int CircleProgressBar_valueColor = 18;
        public static final int CircleProgressBar_valueSize = 19;
    }

    public static final class style {
        private style() {
        }

        public static final int CommentInput = 0x7f1400ed;
        public static final int CustomDialog = 0x7f1400ef;
        public static final int DesignerTabLayoutStyle = 0x7f1400f0;
        public static final int MyAutoTheme = 0x7f14011e;
        public static final int MyTabLayoutStyle = 0x7f140120;
        public static final int ProgressBar_Scale_green = 0x7f140139;
        public static final int SplashScreenTheme = 0x7f140161;
        public static final int SplashScreenTheme_Base = 0x7f140162;
        public static final int TabTextSize_13 = 0x7f140163;
        public static final int Theme_Sczs = 0x7f140229;
        public static final int Theme_Sczs_dark = 0x7f14022a;
        public static final int bottom_tab_title_active = 0x7f140349;
        public static final int bottom_tab_title_inactive = 0x7f14034a;
        public static final int btn_black_1 = 0x7f14034b;
        public static final int btn_black_20 = 0x7f14034c;
        public static final int btn_white_black_1 = 0x7f14034d;
        public static final int btn_white_black_20 = 0x7f14034e;
        public static final int btn_white_e9ecf1_20 = 0x7f14034f;
        public static final int btn_white_transparent_20 = 0x7f140350;
        public static final int center_popwindow_animTop_style = 0x7f140351;
        public static final int center_popwindow_anim_style = 0x7f140352;
        public static final int center_popwindow_animbottom_style = 0x7f140353;
        public static final int launchTheme = 0x7f140354;
        public static final int line_0d000000 = 0x7f140355;
        public static final int line_6e6e6e = 0x7f140356;
        public static final int line_e7e7e7 = 0x7f140357;
        public static final int line_e9eaec = 0x7f140358;
        public static final int line_ececec = 0x7f140359;
        public static final int line_efefef = 0x7f14035a;
        public static final int line_f0f0f0 = 0x7f14035b;
        public static final int line_f4f5f6 = 0x7f14035c;
        public static final int picker_dialog = 0x7f14035d;
        public static final int tabLayout_textSizeStyle = 0x7f14035e;
        public static final int tabLayout_textSizeStyle17 = 0x7f14035f;
    }
}
