/*
 * Tests the app updater against a gateway that setUp starts and tearDown stops, using a
 * DeviceApiClient built on the app's SessionStore. update runs AvatarUpdateTask directly as a
 * coroutine. While it runs, a watcher collects AppUpdater.status into events as each status's
 * class name followed by its progress stage. The tests cover the start path from end to end, and
 * the order of statuses for a verify-only run, a run without install permission and a run on an
 * altered package file. They also check how many installer sessions are left.
 */
package unnamed

import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AvatarUpdateTaskTest {
    private lateinit var gateway: GatewayStandIn
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var client: DeviceApiClient
    /**
     * The list is synchronized because the unconfined watcher appends on whichever thread the
     * status flow emits on.
     */
    private val events = Collections.synchronizedList(ArrayList<String>())

    @Before
    fun setUp() {
        gateway = GatewayStandIn.start()
        // The trailing callback does nothing.
        client = DeviceApiClient(context, SessionStore(context)) {}
    }

    @After
    fun tearDown() = gateway.stop()

    /**
     * Counts the PackageInstaller sessions this app owns.
     */
    private fun sessions() = context.packageManager.packageInstaller.mySessions.size

    /** Runs the updater (state 0) as a coroutine and records the status events it posts. */
    private fun update(request: UpdateInfo, verifyOnly: Boolean): Any? = runBlocking {
        // Unconfined starts collecting straight away, before the task runs, so events[0] holds the
        // flow's value before the task starts; the tests drop(1) to skip it. A null status is
        // recorded as "none".
        val watcher = launch(Dispatchers.Unconfined) {
            AppUpdater.status.flow.collect { e -> events += e?.let { it::class.simpleName + ((it as? UpdateProgress)?.stage ?: "") } ?: "none" }
        }
        @Suppress("UNCHECKED_CAST")
        val result = (AvatarUpdateTask(context, request, verifyOnly, null) as suspend CoroutineScope.() -> Any?).invoke(this)
        watcher.cancel()
        result
    }

    @Test
    fun announcedUpdateIsDownloadedVerifiedAndInstalled() = runBlocking {
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        // start returns a Job, and join waits until the download, verification and install attempt
        // are done.
        AppUpdater.start(context, client, this).join()
        assertEquals(1, sessions())
        assertTrue(AppUpdater.status.flow.value is InstallStarted)
    }

    @Test
    fun statusGoesThroughEachStepAndStopsWhereTheRulesSay() {
        val request = AppUpdater.checkForUpdate(context, client)!!
        assertEquals(true, update(request, verifyOnly = true))
        // A verify-only run stops at UpdateVerified and answers true without installing.
        assertEquals(listOf("UpdateProgressdownload", "UpdateProgressverify", "UpdateVerified"), events.drop(1))

        events.clear()
        shadowOf(context.packageManager).setCanRequestPackageInstalls(false)
        assertEquals(false, update(request, verifyOnly = false))
        // Without install permission the run ends on InstallNotAllowed and answers false.
        assertEquals("InstallNotAllowed", events.last())

        events.clear()
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        // Serving different bytes in place of the update file makes verification fail, and the run
        // creates no install session.
        gateway.putFile("update.apk", "altered package".toByteArray())
        assertEquals(false, update(request, verifyOnly = false))
        assertEquals(listOf("UpdateProgressdownload", "UpdateProgressverify", "UpdateFailed"), events.drop(1))
        assertEquals(0, sessions())
    }
}
