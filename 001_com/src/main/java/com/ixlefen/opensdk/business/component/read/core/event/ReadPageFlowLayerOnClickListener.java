package com.ixlefen.opensdk.business.component.read.core.event;

import android.os.Bundle;

public interface ReadPageFlowLayerOnClickListener {

    /**
     * Event type codes passed as handleClick's type. They must stay distinct from one another.
     */
    int EVENT_ACTIVE = 1000;
    int EVENT_ACTIVE_TEXT_APPEAR = 1001;
    int EVENT_PAGE_PAINT_CONTEXT_ONCLICK = 1002;
    
    /**
     * 用于处理点击事件对应的逻辑
     *
     * @param type  事件类型
     * @param param 依据具体的事件传入相应的业务参数
     * @return 事件是否已被处理
     */
    boolean handleClick(int type, Bundle param);
}
