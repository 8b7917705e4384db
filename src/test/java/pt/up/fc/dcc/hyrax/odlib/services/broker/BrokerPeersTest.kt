/*
 * Tests two brokers together: one in this JVM, started fresh for each test through TestBroker, and
 * a peer launched once per class as a separate JVM. Both use a randomly picked multicast group and
 * a free UDP port. The brokers learn of each other only through multicast announcements, so most
 * tests first make one side listen and the other announce. Assertions watch the workers this
 * broker sends to its scheduler, waiting a few PERIODs either to see an update or to be sure none
 * comes.
 */
package pt.up.fc.dcc.hyrax.odlib.services.broker

import com.google.protobuf.Empty
import io.grpc.ManagedChannelBuilder
import java.io.File
import java.net.DatagramSocket
import java.util.concurrent.TimeUnit
import kotlin.random.Random
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.BeforeEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import pt.up.fc.dcc.hyrax.odlib.protoc.BrokerServiceGrpc
import pt.up.fc.dcc.hyrax.odlib.protoc.ODProto
import pt.up.fc.dcc.hyrax.odlib.services.broker.grpc.BrokerGRPCClient
import pt.up.fc.dcc.hyrax.odlib.stubs.MODELS

/** This process's broker, and a peer broker in a second process from the start, on a multicast group of their own. */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class BrokerPeersTest {

    private val multicastGroup = "239.255.${Random.nextInt(1, 255)}.${Random.nextInt(1, 255)}"
    /**
     * Binding port 0 and closing the socket yields a port that was free a moment ago; nothing
     * reserves it afterwards.
     */
    private val multicastPort = DatagramSocket(0).use { it.localPort }
    private lateinit var broker: TestBroker

    /** Starts a broker in a second process with the start's own main; gives the process and its port. */
    private fun startPeer(): Pair<Process, Int> {
        // The child uses this JVM's java binary and class path, and inherits its stderr so that
        // its failures appear in the test output.
        val process = ProcessBuilder(
            File(System.getProperty("java.home"), "bin/java").path, "-cp", System.getProperty("java.class.path"),
            "pt.up.fc.dcc.hyrax.odlib.stubs.StandInsKt", "--multicast-group", multicastGroup,
            "--multicast-port", "$multicastPort", "--heartbeat-period", "$PERIOD", "--estimate-period", "$PERIOD"
        ).redirectError(ProcessBuilder.Redirect.INHERIT).start()
        // Blocks until the child prints its first line, then takes that line's last
        // space-separated word as the port.
        val port = process.inputStream.bufferedReader().readLine().substringAfterLast(' ').toInt()
        return process to port
    }

    private val peer = startPeer()
    private val peerPort = peer.second
    private val peerClient = BrokerGRPCClient("127.0.0.1", peerPort)

    private fun announce(port: Int) = BrokerServiceGrpc.newBlockingStub(
        ManagedChannelBuilder.forAddress("127.0.0.1", port).usePlaintext().build()
    ).announceMulticast(Empty.getDefaultInstance())

    private fun types(vararg types: ODProto.Worker.Type) = ODProto.WorkerTypes.newBuilder().addAllType(types.toList()).build()
    private val remoteEstimate = ODProto.BandwidthEstimate.newBuilder().setWorkerTypes(types(ODProto.Worker.Type.REMOTE)).build()
    /**
     * Port alone identifies the peer because both brokers run on this host; REMOTE means this
     * broker recorded the worker from outside, not as its own.
     */
    private fun isPeer(worker: ODProto.Worker) = worker.port == peerPort && worker.type == ODProto.Worker.Type.REMOTE

    /** This broker hears the peer's announcement. */
    private fun learnPeer() {
        // The listener must be running before the announcement, since a datagram sent earlier is
        // simply lost.
        assertEquals(ODProto.StatusCode.Success, code(reply { broker.client.listenMulticast(true, it) }))
        announce(peerPort)
        assertTrue(broker.updated { isPeer(it) })
    }

    /** Lets calls in flight end, then tells whether the peer is updated at the scheduler within a few periods. */
    private fun peerUpdatedLater(): Boolean {
        // Waits out calls still in flight, so that their updates are cleared instead of being
        // mistaken for new ones.
        Thread.sleep(3 * PERIOD)
        broker.updates.clear()
        return broker.updated(5 * PERIOD) { isPeer(it) }
    }

    @BeforeEach
    fun startBroker() {
        // BrokerService is a single object: start reinitialises it and clears known workers, and
        // AfterEach stops it, so each test begins with only its own worker known.
        broker = TestBroker(multicastGroup, multicastPort)
    }

    @AfterEach
    fun stopBroker() = BrokerService.stop()

    @AfterAll
    fun stopPeer() {
        peer.first.destroy()
    }

    @Test
    fun `a job scheduled here runs on the peer's worker when the scheduler picks it`() {
        learnPeer()
        // Only the peer's worker gets MODELS[1] selected here, so that model in the results shows
        // the job ran on the peer.
        reply { peerClient.selectModel(ODProto.Model.newBuilder().setName(MODELS[1]).build(), it) }
        reply { broker.client.setScheduler(ODProto.Scheduler.newBuilder().setName("SmartScheduler").build(), it) }
        reply { broker.client.updateSmartSchedulerWeights(ODProto.Weights.newBuilder().setLocal(-1.0).build(), it) }
        val results = reply { broker.client.scheduleJob(ODProto.Job.newBuilder().setId("job-1").build(), it) } as ODProto.Results
        assertEquals("job-1", results.id)
        assertEquals(MODELS[1], results.model)
    }

    @Test
    fun `a broker that stopped listening does not record announced workers`() {
        reply { broker.client.listenMulticast(true, it) }
        reply { broker.client.listenMulticast(false, it) }
        announce(peerPort)
        // Turning listening off closed the socket, so the announcement is never received.
        assertFalse(broker.updated(5 * PERIOD) { isPeer(it) })
    }

    @Test
    fun `heartbeats reach the known workers of the enabled types until disabled`() {
        // Roles are reversed here: the peer learns of this broker, which gives the peer a REMOTE
        // worker to send heartbeats to.
        reply { peerClient.listenMulticast(true, it) }
        announce(broker.port)
        try {
            // LOCAL selects only the peer's own worker, so the peer sends heartbeats to itself and
            // this broker hears nothing.
            reply { peerClient.enableHearBeats(types(ODProto.Worker.Type.LOCAL), it) }
            assertFalse(peerUpdatedLater())
            reply { peerClient.enableHearBeats(types(ODProto.Worker.Type.REMOTE), it) }
            // Now the peer calls this broker's advertiseWorkerStatus, which records the peer as
            // REMOTE and updates the scheduler.
            assertTrue(broker.updated { isPeer(it) })
        } finally {
            peerClient.disableHearBeats()
            reply { peerClient.listenMulticast(false, it) }
        }
        assertFalse(peerUpdatedLater())
    }

    @Test
    fun `bandwidth estimates of the known workers reach the scheduler until disabled`() {
        learnPeer()
        assertEquals(ODProto.StatusCode.Success, code(reply { broker.client.enableBandwidthEstimates(remoteEstimate, it) }))
        // The estimate is twice the ping's serialized size divided by the round trip in seconds.
        // For example, about 131 KB over 10 ms gives about 13 MB/s, which is positive whenever a
        // reply comes back.
        assertTrue(broker.updated { isPeer(it) && it.bandwidthEstimate > 0 })
        broker.client.disableBandwidthEstimates()
        assertFalse(peerUpdatedLater())
    }

    @Test
    fun `stopService stops the broker's listener and timers`() {
        learnPeer()
        reply { broker.client.enableBandwidthEstimates(remoteEstimate, it) }
        // stopService replies before stopping; the stop then closes the listener and cancels the
        // estimate timer.
        assertEquals(ODProto.StatusCode.Success, code(reply { broker.client.stopService(it) }))
        Thread.sleep(3 * PERIOD)
        broker.updates.clear()
        announce(peerPort)
        assertFalse(broker.updated(5 * PERIOD) { isPeer(it) })
    }

    @Test
    fun `the start serves until stopService`() {
        val (process, port) = startPeer()
        assertEquals(ODProto.StatusCode.Success, code(reply { BrokerGRPCClient("127.0.0.1", port).stopService(it) }))
        assertTrue(process.waitFor(10, TimeUnit.SECONDS))
        // Exit code 0 means main returned normally once awaitTermination ended.
        assertEquals(0, process.exitValue())
    }
}
