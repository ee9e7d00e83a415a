/*
 * Supplies style values for a filing badge, namely icon URL and size, font size, text color and
 * opacity, read from the remote config key short_drama_filing_style_info. The config is fetched on
 * the first getter call and cached for later calls. Each getter then replaces an empty or zero
 * field with the value used in the fallback object.
 */
package app.remoteconfig

import com.jz.remote.config.RemoteConfig

object FilingStyleConfig {
    data class FilingConfig(
        val icon_url: String, // 备案图标的网络地址
        val icon_width: Int, // 图标宽度
        val icon_height: Int, // 图标高度
        val font_family: String, // 字体family
        val font_size: Int, // 字体大小
        val text_color: String, // 文字色值（如#FFFFFF）
        val text_opacity: Float // 文字透明度（0-1之间的浮动值）
    )

    private var filingConfig: FilingConfig? = null

    private fun loadConfig() {
        if (filingConfig == null) {
            // Used when remote config has no value: a 16x14 icon, font size 11 and white text at
            // 0.8 opacity.
            filingConfig = RemoteConfig.get<FilingConfig>(
                "short_drama_filing_style_info",
                FilingConfig(
                    icon_url = "https://cdn.example/filing/icon.png",
                    icon_width = 16,
                    icon_height = 14,
                    font_family = "msung_rpc_bold",
                    font_size = 11,
                    text_color = "#FFFFFF",
                    text_opacity = 0.8f
                )
            )
        }
    }

    fun getIconUrl(): String {
        loadConfig()
        return filingConfig?.icon_url?.takeIf { it.isNotEmpty() }
            ?: "https://cdn.example/filing/icon.png"
    }

    fun getIconWidth(): Int {
        loadConfig()
        // Zero counts as unset, so a configured width of 0 yields 16, while other values,
        // including negatives, pass through.
        return filingConfig?.icon_width?.takeIf { it != 0 } ?: 16
    }

    fun getIconHeight(): Int {
        loadConfig()
        return filingConfig?.icon_height?.takeIf { it != 0 } ?: 14
    }

    fun getFontSize(): Int {
        loadConfig()
        return filingConfig?.font_size?.takeIf { it != 0 } ?: 11
    }

    fun getTextColor(): String {
        loadConfig()
        return filingConfig?.text_color?.takeIf { it.isNotEmpty() } ?: "#FFFFFF"
    }

    fun getTextOpacity(): Float {
        loadConfig()
        return filingConfig?.text_opacity?.takeIf { it != 0f } ?: 0.8f
    }

    fun hasIconUrl(): Boolean {
        return getIconUrl().isNotEmpty()
    }
}
