/*
 * Checks how updateWorker treats scheduler replies. It uses an in-process scheduler that counts
 * notifyWorkerUpdate calls and answers Error while a counter of remaining errors is positive.
 */
package pt.up.fc.dcc.hyrax.odlib.services.broker

import io.grpc.Server
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder
import io.grpc.stub.StreamObserver
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import pt.up.fc.dcc.hyrax.odlib.protoc.ODProto
import pt.up.fc.dcc.hyrax.odlib.protoc.SchedulerServiceGrpc
import pt.up.fc.dcc.hyrax.odlib.stubs.answer

class UpdateWorkerRetryTest {

    private val worker = ODProto.Worker.newBuilder().setAddress("127.0.0.1").setPort(1).build()
    private val updates = AtomicInteger()
    private val errors = AtomicInteger()

    /** A scheduler that answers Error to the first [errors] updates, then Success. */
    private val scheduler: Server = NettyServerBuilder.forAddress(InetSocketAddress("127.0.0.1", 0))
        .addService(object : SchedulerServiceGrpc.SchedulerServiceImplBase() {
            override fun notifyWorkerUpdate(request: ODProto.Worker, responseObserver: StreamObserver<ODProto.Status>) {
                updates.incrementAndGet()
                // getAndDecrement gives the old value: with errors at 2 the calls see 2, 1 and 0,
                // so they get Error, Error, then Success.
                val code = if (errors.getAndDecrement() > 0) ODProto.StatusCode.Error else ODProto.StatusCode.Success
                answer(responseObserver, ODProto.Status.newBuilder().setCode(code).build())
            }
        }).build().start()

    @AfterEach
    fun stop() {
        BrokerService.stop()
        scheduler.shutdownNow()
    }

    @Test
    fun `updateWorker retries while the scheduler answers Error and counts down on Success`() {
        // The worker at port 1 is never called here. start itself sends one update to the
        // scheduler, so the counters are reset afterwards.
        BrokerService.start(0, "127.0.0.1:1", "127.0.0.1:${scheduler.port}", "239.255.0.1", 50000, "lo", 1000, 1000)
        updates.set(0)
        errors.set(2)
        val latch = CountDownLatch(1)
        BrokerService.updateWorker(worker, latch)
        assertTrue(latch.await(5, TimeUnit.SECONDS))
        // Two Error answers and one Success make three calls.
        assertEquals(3, updates.get())
    }

    @Test
    fun `updateWorker counts down when the call fails`() {
        val port = scheduler.port
        // The scheduler is stopped before start, so even start's own update fails; start returns
        // only because a failed call also counts its latch down.
        scheduler.shutdownNow().awaitTermination()
        BrokerService.start(0, "127.0.0.1:1", "127.0.0.1:$port", "239.255.0.1", 50000, "lo", 1000, 1000)
        val latch = CountDownLatch(1)
        BrokerService.updateWorker(worker, latch)
        assertTrue(latch.await(5, TimeUnit.SECONDS))
        // No call ever reached the scheduler.
        assertEquals(0, updates.get())
    }
}
