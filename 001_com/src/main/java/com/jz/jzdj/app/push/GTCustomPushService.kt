/*
 * Subclasses the igexin SDK's PushService and adds nothing.
 */
package com.jz.jzdj.app.push

import com.igexin.sdk.PushService

class GTCustomPushService : PushService()
