/*
 * Gathers string keys under the event package as compile-time constants in one object, so every
 * sender and receiver that names a key refers to the same literal. Each key is a const val, so its
 * text is inlined where it is used, and changing a value changes what every caller matches once
 * rebuilt. Values mix upper-case and lower-case styles, so a key has to be matched exactly as
 * written here.
 */
package uni.UNI6E20F6C.event

object EventConst {

    const val KEY_TEST_OBSERVE = "KEY_TEST_OBSERVE"

    /**
     * Lower-case keys in this group have values that differ from their constant names, so
     * searching by value will not find the name.
     */
    const val LOGIN_SUCCEED = "login_succeed"
    const val EDIT_USER_SUCCEED = "edituser_succeed"
    const val PUBLISH_SUCCEED = "publish_case_succeed"
    const val SHOW_UPLOAD = "show_upload"
    const val DELETE_SUCCEED = "delete_case_succeed"
    const val FOLLOW_ACCOUNT_SUCCEED = "follow_account_succeed"
    const val HOME_ANIMATOR_END = "home_animator_end"
    const val FINISH_ACHIEVE_CONFIRM = "FINISH_ACHIEVE_CONFIRM"
    const val HOME_JUMP_PAGE = "home_jump_page" // 首页跳转指定tab

    /**
     * Keys in this group use their own constant name, upper case, as the value.
     */
    const val REFRESH_USER = "REFRESH_USER"
    const val REFRESH_WAITTODO = "REFRESH_WAITTODO"
//首页tab
    const val HOME_TAB = "home_tab"
    const val REFRESH_HOME = "REFRESH_HOME"
    const val REFRESH_MESSAGE = "REFRESH_MESSAGE"
    const val REFRESH_HOME_LETTER = "REFRESH_HOME_LETTER"

    const val REFRESH_MY_WORKS = "refresh_my_works"
    const val REFRESH_MY_ARTICLES = "refresh_my_articles"

    const val DESIGNER_REFRESH_TEAM_PHOTO = "designer_refresh_team_photo"

    /**
     * These values are the constant names in lower case, without underscores.
     */
    const val EDITUSER = "edituser"
    const val GETPROJECT = "getproject"
    const val NEWSPACE = "newspace"
    const val ADDSPACE = "addspace"
    const val SPACFIRSTEIMG = "spacfirsteimg"
    const val SPACFIRSTEIMGAPI = "spacfirsteimgapi"
    const val SPACSORT = "spacsort"

    const val EDITPHOTOPATH = "editphotopath"
    const val SPACEIMG = "spaceimg"
    const val BITMAPPATH = "bitmappath"
    const val UPLOADNUM = "uploadnum"
    const val USERLABELLIST = "userlabellist"
    const val USERSTYLELIST = "userstylelist"
    const val USERHOUSELIST = "userhouselist"

    const val DESIGNER_REFRESH_ALL = "designer_refresh_all"
    const val DESIGNER_TAB_SCROLL_BAN = "designer_tab_scroll_ban"
    const val IS_DESIGNER_SELF = "is_designer_self"

    const val HOMEPAGERMENT = ""
    const val NEWTALK = "newtalk"

    const val HOME_REFRESH_EVENT = "home_refresh_event" // 首页刷新数据

    const val REFRESH_HK_WALLET_CHILD_LIST = "REFRESH_HK_WALLET_CHILD_LIST"
    const val REFRESH_HK_ORDER = "REFRESH_HK_ORDER"
    const val REFRESH_HK_ORDER_ONRESUME = "REFRESH_HK_ORDER_ONRESUME"
    const val REFRESH_HK_ORDER_PAY = "REFRESH_HK_ORDER_PAY"
    const val HK_REFRESH_REFOUND_EVENT = "home_refresh_event" // 退款后刷新数据
    const val REFRESH_WAITTODONUM = "REFRESH_WAITTODONUM"

    // 切换房型
    const val CHANGE_HOUSE = "change_house"
    /**
     * These two are separate strings, so a listener for one never matches the other.
     */
    const val LOGIN_AFTER_PARAMS = "login_after_params"
    const val TO_LOGIN_PARAMS = "to_login_params"

    const val HANDLE_TODO_NOTIFY = "handle_todo_notify"
    const val REFRESH_QUOTATION_LIST = "REFRESH_QUOTATION_LIST"
    const val HOME_UNREAD_NUM = "home_unread_num"
    const val DEVELOP_INVOICE_SUCCEED = "develop_invoice_succeed"
    const val CUSTOMER_REFRESH_ALL = "customer_refresh_all"
    const val CUSCODE_SAVE_HOME = "CUSCODE_SAVE_HOME"
    const val UPDATETOKEN_H5 = "updatetoken_h5"
    /**
     * These values are written in mixed case, unlike the constant names, so matching must keep
     * that exact casing.
     */
    const val NOHOUSEFRAGMENT="NoHouseFragment"
    const val MESSAGEFRAGMENT="MessageFragment"
}
