/*
 * Lists the screen layout choices: full-screen and dialog variants by orientation, custom content
 * kinds, and full-screen privacy-response variants.
 */
package com.jz.jzdj.app.widget.um;

public class Constant {
    public enum UI_TYPE{
        FULL_PORT,
        FULL_LAND,
        DIALOG_PORT,
        DIALOG_LAND,
        DIALOG_BOTTOM,
        CUSTOM_VIEW,
        CUSTOM_XML,
        CUSTOM_GIF,
        CUSTOM_MOV,
        CUSTOM_PIC,
        //隐私协议响应全屏竖
        FULL_PORT_PRIVACY,
        //隐私协议响应全屏横
        FULL_LAND_PRIVACY,
    }
}
