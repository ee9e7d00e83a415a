package com.jz.jzdj.ui.view.statusview

interface IStatusView {
    /**
     * SUCCESS means the content is shown and every status view is hidden.
     */
    enum class STATUS {
        LOADING//加载中
        , ERROR//错误
        , EMPTY//空数据
        , SUCCESS//成功
        , NONETWORK //网络异常
    }
}
