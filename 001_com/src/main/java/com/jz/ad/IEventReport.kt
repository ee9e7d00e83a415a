package com.jz.ad

/**
 * Values are typed Any, so each implementation decides how every value type is serialised.
 */
interface IEventReport {
    /**
     * 事件上报
     * @param name	事件名称
     * @param data	事件所携带的		k-v	参数
     */
    fun report(name: String?, data: Map<String, Any?>?)
}
