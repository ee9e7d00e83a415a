/*
 * Flags a screen exposes to set its action-bar title, up button and status style.
 */
package com.ixlefen.opensdk.ui.base.delegate;

public interface ActivityConfig {

    boolean isTitleNeedUpdate();

    boolean isHomeAsUpEnabled();

    int getStatusType();

    boolean isShowMenuDescription();
}
