package pt.up.fc.dcc.hyrax.odlib.services.broker

import io.grpc.BindableService
import io.grpc.ForwardingServerCallListener
import io.grpc.Metadata
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import java.util.concurrent.CompletableFuture
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import pt.up.fc.dcc.hyrax.odlib.protoc.ODProto
import pt.up.fc.dcc.hyrax.odlib.services.broker.grpc.BrokerGRPCClient
import pt.up.fc.dcc.hyrax.odlib.stubs.MODELS
import pt.up.fc.dcc.hyrax.odlib.stubs.SchedulerStandIn
import pt.up.fc.dcc.hyrax.odlib.stubs.WorkerStandIn
import pt.up.fc.dcc.hyrax.odlib.stubs.serve

const val PERIOD = 100L

/**
 * The broker of this process started as the start joins it, with stand-ins of its own; its scheduler's calls
 * are watched for the workers that the broker sends it.
 */
class TestBroker(multicastGroup: String = "239.255.0.1", multicastPort: Int = 50000) {

    /** Each worker the broker has sent to its scheduler. */
    val updates = LinkedBlockingQueue<ODProto.Worker>()

    private val watch = object : ServerInterceptor {
        override fun <Q, A> interceptCall(call: ServerCall<Q, A>, headers: Metadata, next: ServerCallHandler<Q, A>) =
            object : ForwardingServerCallListener.SimpleForwardingServerCallListener<Q>(next.startCall(call, headers)) {
                override fun onMessage(message: Q) {
                    if (message is ODProto.Worker) updates.add(message)
                    super.onMessage(message)
                }
            }
    }

    val port = BrokerService.start(
        0, serve(WorkerStandIn(MODELS)), serve(BindableService { ServerInterceptors.intercept(SchedulerStandIn(), watch) }),
        multicastGroup, multicastPort, "lo", PERIOD, PERIOD
    )

    val client = BrokerGRPCClient("127.0.0.1", port)

    /** Waits up to [millis] for an update that matches [predicate]. */
    fun updated(millis: Long = 5000, predicate: (ODProto.Worker) -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + millis
        while (true) {
            val update = updates.poll(deadline - System.currentTimeMillis(), TimeUnit.MILLISECONDS) ?: return false
            if (predicate(update)) return true
        }
    }
}

/** What the call hands its callback. */
fun reply(call: ((Any?) -> Unit) -> Unit): Any? {
    val reply = CompletableFuture<Any?>()
    call { reply.complete(it) }
    return reply.get(5, TimeUnit.SECONDS)
}

/** The code of a Status that a callback got. */
fun code(status: Any?) = (status as ODProto.Status).code
