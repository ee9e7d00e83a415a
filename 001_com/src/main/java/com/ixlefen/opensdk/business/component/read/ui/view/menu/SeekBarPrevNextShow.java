package com.ixlefen.opensdk.business.component.read.ui.view.menu;

/** Whether the menu's previous / next chapter buttons are shown. */
public class SeekBarPrevNextShow {
    public boolean prev;
    public boolean next;
}
