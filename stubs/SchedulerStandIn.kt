/*
 * Stand-in for the scheduler (SchedulerService), another server of the system whose code is not here. It keeps
 * the workers it is told of, its two schedulers and the selected one, and the weights of the smart scheduler.
 * LocalScheduler picks the LOCAL worker; SmartScheduler picks the worker with the highest weighted score.
 */
package pt.up.fc.dcc.hyrax.odlib.stubs

import com.google.protobuf.Empty
import io.grpc.Status
import io.grpc.stub.StreamObserver
import java.util.concurrent.ConcurrentHashMap
import pt.up.fc.dcc.hyrax.odlib.protoc.ODProto
import pt.up.fc.dcc.hyrax.odlib.protoc.SchedulerServiceGrpc
import pt.up.fc.dcc.hyrax.odlib.utils.ODUtils

class SchedulerStandIn : SchedulerServiceGrpc.SchedulerServiceImplBase() {

    private val schedulers = listOf(LOCAL_SCHEDULER, SMART_SCHEDULER)
    private val workers = ConcurrentHashMap<String, ODProto.Worker>()

    @Volatile
    private var selected = LOCAL_SCHEDULER

    @Volatile
    private var weights = ODProto.Weights.getDefaultInstance()

    override fun notifyWorkerUpdate(request: ODProto.Worker, responseObserver: StreamObserver<ODProto.Status>) {
        workers["${request.address}:${request.port}"] = request
        answer(responseObserver, ODUtils.genStatusSuccess())
    }

    override fun listSchedulers(request: Empty, responseObserver: StreamObserver<ODProto.Schedulers>) = answer(
        responseObserver,
        ODProto.Schedulers.newBuilder()
            .addAllSchedulers(schedulers.map { ODProto.Scheduler.newBuilder().setName(it).build() }).build()
    )

    /** Selects the scheduler; Error for one it does not have. */
    override fun setScheduler(request: ODProto.Scheduler, responseObserver: StreamObserver<ODProto.Status>) {
        if (request.name !in schedulers) return answer(responseObserver, ODUtils.genStatusError())
        selected = request.name
        answer(responseObserver, ODUtils.genStatusSuccess())
    }

    /** Keeps the weights; Error unless the selected scheduler uses them. */
    override fun updateSmartSchedulerWeights(request: ODProto.Weights, responseObserver: StreamObserver<ODProto.Status>) {
        if (selected != SMART_SCHEDULER) return answer(responseObserver, ODUtils.genStatusError())
        weights = request
        answer(responseObserver, ODUtils.genStatusSuccess())
    }

    override fun schedule(request: ODProto.Job, responseObserver: StreamObserver<ODProto.Worker>) {
        val worker = if (selected == SMART_SCHEDULER) {
            workers.values.maxByOrNull {
                weights.local * (if (it.type == ODProto.Worker.Type.LOCAL) 1 else 0) + weights.bandwidth * it.bandwidthEstimate
            }
        } else {
            workers.values.firstOrNull { it.type == ODProto.Worker.Type.LOCAL }
        }
        if (worker == null) return responseObserver.onError(Status.UNAVAILABLE.withDescription("no worker").asException())
        answer(responseObserver, worker)
    }

    companion object {
        const val LOCAL_SCHEDULER = "LocalScheduler"
        const val SMART_SCHEDULER = "SmartScheduler"
    }
}
