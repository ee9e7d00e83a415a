package xydj.server

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.internal.bytecode.Sandbox
import xydj.host.PhoneRunner

/** The tests' runner: the phone's process start ([PhoneRunner]), with [StandInApp]'s start before each test's App starts
 * (and its part after), and after the test its process statics cleared and its stop. */
class StandInRunner(test: Class<*>) : PhoneRunner(test) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        standInApp(sandbox.robolectricClassLoader).getMethod("beforeApp").invoke(null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        standInApp(sandbox.robolectricClassLoader).getMethod("appStarted").invoke(null)
    }

    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        standInApp(bootstrappedMethod.declaringClass.classLoader).getMethod("freshProcess").invoke(null)
        super.afterTest(method, bootstrappedMethod)
        standInApp(bootstrappedMethod.declaringClass.classLoader).getMethod("stop").invoke(null)
    }

    /** StandInApp as the sandbox loads it (the test's own copy). */
    private fun standInApp(loader: ClassLoader) = loader.loadClass(StandInApp::class.java.name)
}
