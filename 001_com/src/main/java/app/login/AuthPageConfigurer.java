package app.login;

// 认证页UI配置的抽象：不同样式的认证页实现各自的 UI 配置
public interface AuthPageConfigurer {
    /**
     * Registers this page style's custom views and UI config on the verify helper.
     */
    void configure();
}
