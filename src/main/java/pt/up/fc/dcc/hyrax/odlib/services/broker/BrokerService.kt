package pt.up.fc.dcc.hyrax.odlib.services.broker

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import io.grpc.ManagedChannel
import io.grpc.ManagedChannelBuilder
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import pt.up.fc.dcc.hyrax.odlib.protoc.ODProto
import pt.up.fc.dcc.hyrax.odlib.protoc.SchedulerServiceGrpc

/** The broker: one per process. */
object BrokerService {

    private lateinit var schedulerChannel: ManagedChannel
    private lateinit var scheduler: SchedulerServiceGrpc.SchedulerServiceFutureStub

    /** Connects to the scheduler at [schedulerAddress] ("host:port"). */
    fun start(schedulerAddress: String) {
        schedulerChannel = ManagedChannelBuilder.forTarget(schedulerAddress).usePlaintext().build()
        scheduler = SchedulerServiceGrpc.newFutureStub(schedulerChannel)
    }

    /** Sends [worker] to the scheduler; its reply, or null when the call failed, goes to [UpdateWorkerRetry]. */
    fun updateWorker(worker: ODProto.Worker, latch: CountDownLatch) {
        scheduler.notifyWorkerUpdate(worker).then(UpdateWorkerRetry(worker, latch))
    }

    /** Hands the call's reply, or null when it failed, to [callback]. */
    private fun <T> ListenableFuture<T>.then(callback: (T?) -> Unit) = addListener({
        callback(try { get() } catch (e: ExecutionException) { null })
    }, MoreExecutors.directExecutor())
}
