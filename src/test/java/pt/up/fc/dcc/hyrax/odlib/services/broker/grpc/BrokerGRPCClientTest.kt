/*
 * Drives one TestBroker, shared by all tests of the class, through BrokerGRPCClient and checks
 * what each callback receives against the known models and scheduler names. Model and scheduler
 * choices persist between tests, so the tests whose assertions depend on them set them first. The
 * last test aims a client at a port with nothing listening and checks the value each task hands
 * its callback on failure. It also checks that getModels logs an error instead of calling back.
 */
package pt.up.fc.dcc.hyrax.odlib.services.broker.grpc

import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.net.ServerSocket
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import pt.up.fc.dcc.hyrax.odlib.protoc.ODProto
import pt.up.fc.dcc.hyrax.odlib.services.broker.BrokerService
import pt.up.fc.dcc.hyrax.odlib.services.broker.TestBroker
import pt.up.fc.dcc.hyrax.odlib.services.broker.code
import pt.up.fc.dcc.hyrax.odlib.services.broker.reply
import pt.up.fc.dcc.hyrax.odlib.stubs.MODELS

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class BrokerGRPCClientTest {

    /**
     * Under PER_CLASS this runs once; AfterAll stops the broker.
     */
    private val broker = TestBroker()
    private val client = broker.client

    private fun job(id: String) = ODProto.Job.newBuilder().setId(id).build()
    private fun model(name: String) = ODProto.Model.newBuilder().setName(name).build()
    private fun scheduler(name: String) = ODProto.Scheduler.newBuilder().setName(name).build()
    private val weights = ODProto.Weights.newBuilder().setLocal(1.0).build()

    @AfterAll
    fun stop() = BrokerService.stop()

    @Test
    fun `executeJob answers the job's Results from the worker`() {
        assertEquals("job-1", (reply { client.executeJob(job("job-1"), it) } as ODProto.Results).id)
    }

    @Test
    fun `scheduleJob runs the job on the worker that the scheduler picks`() {
        assertEquals("job-2", (reply { client.scheduleJob(job("job-2"), it) } as ODProto.Results).id)
    }

    @Test
    fun `requestWorkerStatus answers the broker's own worker`() {
        val worker = reply { client.requestWorkerStatus(it) } as ODProto.Worker
        assertEquals(ODProto.Worker.Type.LOCAL, worker.type)
        assertEquals("127.0.0.1:${broker.port}", "${worker.address}:${worker.port}")
    }

    @Test
    fun `getModels answers the worker's models`() {
        // The callback gets a list of Model messages, not the Models message.
        assertEquals(MODELS, (reply { client.getModels(it) } as List<*>).map { (it as ODProto.Model).name })
    }

    @Test
    fun `selectModel selects the model that runs the jobs, and an unknown model is answered with Error`() {
        assertEquals(ODProto.StatusCode.Success, code(reply { client.selectModel(model(MODELS[1]), it) }))
        // The job runs with the model selected just above.
        assertEquals(MODELS[1], (reply { client.executeJob(job("job-3"), it) } as ODProto.Results).model)
        assertEquals(ODProto.StatusCode.Error, code(reply { client.selectModel(model("unknown"), it) }))
    }

    @Test
    fun `updateWorkers updates every known worker at the scheduler before it answers`() {
        broker.updates.clear()
        // The updateWorkers callback takes no argument, so null is passed on to satisfy reply.
        reply { callback -> client.updateWorkers { callback(null) } }
        // single() fails on zero or several updates. Only the broker's own worker is known, so
        // exactly one update arrives before the reply.
        assertEquals(broker.port, broker.updates.single().port)
    }

    @Test
    fun `getSchedulers answers the scheduler's schedulers`() {
        val schedulers = reply { client.getSchedulers(it) } as List<*>
        assertEquals(listOf("LocalScheduler", "SmartScheduler"), schedulers.map { (it as ODProto.Scheduler).name })
    }

    @Test
    fun `setScheduler is true for a known scheduler and false for an unknown one`() {
        // This callback gets a Boolean rather than a Status.
        assertEquals(true, reply { client.setScheduler(scheduler("LocalScheduler"), it) })
        assertEquals(false, reply { client.setScheduler(scheduler("unknown"), it) })
    }

    @Test
    fun `updateSmartSchedulerWeights is Error unless the selected scheduler uses weights`() {
        reply { client.setScheduler(scheduler("LocalScheduler"), it) }
        assertEquals(ODProto.StatusCode.Error, code(reply { client.updateSmartSchedulerWeights(weights, it) }))
        reply { client.setScheduler(scheduler("SmartScheduler"), it) }
        assertEquals(ODProto.StatusCode.Success, code(reply { client.updateSmartSchedulerWeights(weights, it) }))
    }

    @Test
    fun `calls to a broker that is not there get each task's failure answer`() {
        // Binding port 0 and closing the socket gives a port with nothing listening.
        val gone = BrokerGRPCClient("127.0.0.1", ServerSocket(0).use { it.localPort })
        assertEquals(ODProto.Results.getDefaultInstance(), reply { gone.executeJob(job("job-4"), it) })
        assertEquals(false, reply { gone.setScheduler(scheduler("LocalScheduler"), it) })
        assertNull(reply { gone.requestWorkerStatus(it) })
        assertEquals(ODProto.StatusCode.Error, code(reply { gone.stopService(it) }))
        assertEquals(ODProto.StatusCode.Error, code(reply { gone.updateSmartSchedulerWeights(weights, it) }))

        val out = System.out
        val log = ByteArrayOutputStream()
        // Autoflush makes each printed line reach the buffer at once.
        System.setOut(PrintStream(log, true))
        try {
            gone.getModels { throw AssertionError("no models from a broker that is not there") }
            val deadline = System.currentTimeMillis() + 5000
            // The failure arrives asynchronously, so the buffer is polled for up to 5 s. It looks
            // for an ODLogger line at ERROR level whose next field is UNAVAILABLE, gRPC's status
            // for an unreachable server.
            while ("ERROR\tUNAVAILABLE" !in log.toString() && System.currentTimeMillis() < deadline) Thread.sleep(10)
        } finally {
            // Restored even if waiting throws, so later tests print normally.
            System.setOut(out)
        }
        assertTrue("ERROR\tUNAVAILABLE" in log.toString())
    }
}
