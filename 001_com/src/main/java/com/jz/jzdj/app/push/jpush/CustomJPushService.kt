package com.jz.jzdj.app.push.jpush

import cn.jpush.android.service.JCommonService

// 极光推送使用的自定义 Service
class CustomJPushService : JCommonService() {

}
