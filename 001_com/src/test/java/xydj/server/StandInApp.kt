package xydj.server

import android.os.Looper
import com.lib.base_module.api.AppHosts
import java.time.Duration
import java.nio.file.Path
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import xydj.host.ShadowMMKVNative

/**
 * The tests' start of the app ([StandInRunner] calls it): before Robolectric starts the manifest's App for a
 * test (its onCreate already calls the backend), a fresh install (empty MMKV stores) and a fresh backend
 * stand-in on a free port of this machine, which the host setting points at; after the test it stops.
 */
object StandInApp {
    private var running: StandInServer? = null

    /** The stand-in of the running test. */
    @JvmStatic
    val server: StandInServer get() = running!!

    @JvmStatic
    fun beforeApp() {
        ShadowMMKVNative.reset()
        serve()
    }

    /** Starts a stand-in on [catalogue] in place of the running one. */
    @JvmStatic @JvmOverloads
    fun serve(catalogue: Path = Path.of(StandInServer.CATALOGUE)): StandInServer {
        stop()
        return StandInServer(catalogue).also {
            System.setProperty(AppHosts.HOST_PROPERTY, "http://127.0.0.1:${it.start(0)}/")
            running = it
        }
    }

    @JvmStatic
    fun stop() {
        running?.stop()
        running = null
        System.clearProperty(AppHosts.HOST_PROPERTY)
    }
}

/**
 * Runs the main looper with the clock, [step] at a time, until [done] holds (the network answers arrive), for at
 * most 30 s of real time.
 */
fun waitFor(step: Duration = Duration.ofMillis(50), done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 30_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(step)
        Thread.sleep(20)
    }
    assertTrue(done())
}
