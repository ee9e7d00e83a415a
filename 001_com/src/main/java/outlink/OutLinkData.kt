package outlink

import com.jz.jzdj.app.outlink.OutLinkType

/**
 * 外链数据类
 * @param T 外链下发值类型
 * @param type 外链类型
 */
data class OutLinkData<T>(
    val value: T,
    val type: OutLinkType
)
