/*
 * Defines the string event keys used for statistics reporting, as public static final fields
 * grouped by reader area: SDK start and outcome, toasts, reader errors, bottom bar, top bar,
 * add-to-shelf prompt, payment, picture ads, new-user guide, the BR_BEFORE_ keys, the BDL_ keys
 * and the menu page. The class has no methods, so its only content is these keys and whatever it
 * inherits from AppConstants.
 */
package com.ixlefen.opensdk.business.api.statistics.constant;

import com.ixlefen.opensdk.common.core.AppConstants;

/**
 * Extending AppConstants lets callers reach the inherited constants and these keys through one
 * class name. Each field is a compile-time constant, so Java copies its value into other classes
 * when they are compiled, and those classes must be recompiled to see an edited value.
 */
public class StatisticsConstants extends AppConstants {

    // ---------------------- sdk相关 -------------------------
    // 开启阅读SDK
    public static final String SDK_START          = "sdk_start";
    // 成功
    public static final String SDK_SUCC           = "sdk_succ";
    // 失败
    public static final String SDK_FAIL           = "sdk_fail";


    // 阅读器自定义Toast组件
    public static final String TOAST_SHOW         = "toast_show";
    // 书籍导航提示
    public static final String TOAST_NAV_TEXT     = "toastnav_text";


    // ---------------------- 阅读器相关 -----------------------

    public static final String BR_ERROR_BOOKSTORE   = "br_error_bookstore";
    /**
     * Each error key is "br_error_" plus a suffix that a non-error key also uses, for example
     * "pgshow" in BDL_PGSHOW and BMENU_PGSHOW.
     */
    public static final String BR_ERROR_PGSHOW      = "br_error_pgshow";
    public static final String BR_ERROR_REFRESH     = "br_error_refresh";
    public static final String BR_ERROR_SELECTCHAP  = "br_error_selectchap";

    // 阅读器底栏
    public static final String BR_BOTBAR_PROGRESS       = "br_botbar_progress";
    /**
     * PRE, NEXT and SLIDE add a suffix to the "br_botbar_progress" value, so any prefix match on
     * BR_BOTBAR_PROGRESS also matches these three keys.
     */
    public static final String BR_BOTBAR_PROGRESS_PRE   = "br_botbar_progress_pre";
    public static final String BR_BOTBAR_PROGRESS_NEXT  = "br_botbar_progress_next";
    public static final String BR_BOTBAR_PROGRESS_SLIDE = "br_botbar_progress_slide";
    public static final String BR_BOTBAR_SETTING        = "br_botbar_setting";
    public static final String BR_BOTBAR_FSIZE_SMALL    = "br_botbar_fsize_small";
    public static final String BR_BOTBAR_FSIZE_BIG      = "br_botbar_fsize_big";
    public static final String BR_BOTBAR_UDPT           = "br_botbar_udpt";
    public static final String BR_BOTBAR_LRPT           = "br_botbar_lrpt";
    /**
     * Autobuy keys come in on/cancel pairs, here and in BR_PAY_AUTOBUY with BR_PAY_AUTOBUY_CANCEL,
     * where the cancel value is always the on value plus "_cancel".
     */
    public static final String BR_BOTBAR_AUTOBUY        = "br_botbar_autobuy";
    public static final String BR_BOTBAR_AUTOBUY_CANCEL = "br_botbar_autobuy_cancel";
    public static final String BR_BOTBAR_CHAPMENU       = "br_botbar_chapmenu";
    public static final String BR_BOTBAR_SNBTN          = "br_botbar_snbtn";
    public static final String BR_BOTBAR_BG             = "br_botbar_bg";


    public static final String BR_CHAP_START    = "br_chap_start";
    public static final String BR_CHAP_END      = "br_chap_end";
    public static final String BR_MENU_SHOW     = "br_menu_show";


    public static final String BR_TOPBAR_CLOSE  = "br_topbar_close";
    public static final String BR_TOPBAR_ADDBS  = "br_topbar_addbs";
    public static final String BR_TOPBAR_DLCHAP = "br_topbar_dlchap";

    // 加入书架提示框
    public static final String BR_POPWIN_ADDSHELF     = "br_popwin_addshelf";
    /**
     * YES and NO add "_yes" and "_no" to the BR_POPWIN_ADDSHELF value, giving two outcome keys
     * next to the base key.
     */
    public static final String BR_POPWIN_ADDSHELF_YES = "br_popwin_addshelf_yes";
    public static final String BR_POPWIN_ADDSHELF_NO  = "br_popwin_addshelf_no";


    public static final String BR_PSHOW           = "br_pshow";
    public static final String BR_LRPT            = "br_lrpt";
    public static final String BR_PAY             = "br_pay";
    public static final String BR_PAY_BUY         = "br_pay_buy";
    public static final String BR_PAY_AUTOBUY     = "br_pay_autobuy";
    public static final String BR_PAY_AUTOBUY_CANCEL
            = "br_pay_autobuy_cancel";

    /**
     * The picture-ad keys share the "br_picad_" prefix and differ only by the suffixes get, show,
     * close and click.
     */
    public static final String BR_PICAD_GET    = "br_picad_get";
    public static final String BR_PICAD_SHOW   = "br_picad_show";
    public static final String BR_PICAD_CLOSE  = "br_picad_close";
    public static final String BR_PICAD_CLICK  = "br_picad_click";

    // 新手引导
    public static final String BR_NEWGUID       = "br_newguid";
    public static final String BR_NEWGUID_CLOSE = "br_newguid_close";


    public static final String BR_BEFORE_PSHOW         = "br_before_pshow";
    public static final String BR_BEFORE_BRIEFCLOSE
            = "br_before_briefclose";
    public static final String BR_BEFORE_BRIEFMORE     = "br_before_briefmore";
    public static final String BR_BEFORE_BRIEFSHOW     = "br_before_briefshow";

    public static final String BDL_START      = "bdl_start";
    public static final String BDL_SELECTGROUP= "bdl_selectgroup";
    /**
     * BDL_ALLSELECT_CANCEL is BDL_ALLSELECT plus "_cancel", the same pairing that the autobuy keys
     * use.
     */
    public static final String BDL_ALLSELECT  = "bdl_allselect";
    public static final String BDL_ALLSELECT_CANCEL
            = "bdl_allselect_cancel";
    public static final String BDL_PGSHOW     = "bdl_pgshow";
    public static final String BDL_CONFIRM    = "bdl_confirm";
    public static final String BDL_SELECTCHAP = "bdl_selectchap";


    // ---------------------- 阅读器菜单页 -----------------------
    public static final String BMENU_CLOSE       = "bmenu_close";
    /**
     * Menu-page keys use the "bmenu_" prefix, and BMENU_PGSHOW and BMENU_SELECTCHAP reuse suffixes
     * that the BDL_ group also uses.
     */
    public static final String BMENU_BDETAIL     = "bmenu_bdetail";
    public static final String BMENU_CHANGEINDEX
            = "bmenu_changeindex";
    public static final String BMENU_PGSHOW      = "bmenu_pgshow";
    public static final String BMENU_SELECTCHAP  = "bmenu_selectchap";


}
