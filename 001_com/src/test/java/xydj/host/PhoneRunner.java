package xydj.host;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Method;

/**
 * Robolectric's runner, starting the app's process as a phone does: the manifest's content providers are created
 * before the Application's onCreate (androidx.startup's InitializationProvider among them, which starts WorkManager),
 * where Robolectric by default creates a provider only when its authority is first asked for; and the phone's own
 * providers that the app asks, its calendar ([CalendarProvider]).
 */
public class PhoneRunner extends RobolectricTestRunner {
    public PhoneRunner(Class<?> test) throws InitializationError {
        super(test);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        super.beforeTest(sandbox, method, bootstrappedMethod);
        sandbox.getRobolectricClassLoader().loadClass(CalendarProvider.class.getName()).getMethod("install").invoke(null);
    }
}
