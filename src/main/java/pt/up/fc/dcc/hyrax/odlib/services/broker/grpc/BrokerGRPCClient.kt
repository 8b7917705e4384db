/*
 * Gives callers a callback interface over the broker's gRPC service. Each public method starts the
 * matching future-stub call and hands the future to listen, which builds that method's task object
 * at once and runs it when the call ends, successfully or not. Guava's direct executor runs the
 * task on the thread that completes the future, or on the calling thread if the call has already
 * finished, so callbacks should return quickly. Task constructors differ in argument order, and
 * some take no callback.
 */
package pt.up.fc.dcc.hyrax.odlib.services.broker.grpc

import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.protobuf.BoolValue
import com.google.protobuf.Empty
import io.grpc.ManagedChannelBuilder
import pt.up.fc.dcc.hyrax.odlib.protoc.BrokerServiceGrpc
import pt.up.fc.dcc.hyrax.odlib.protoc.ODProto

/** Calls the broker at [host]:[port]; each call's result reaches its callback through its task. */
class BrokerGRPCClient(host: String, port: Int) {

    /**
     * One plaintext channel per client, shared by every call it makes.
     */
    private val stub = BrokerServiceGrpc.newFutureStub(ManagedChannelBuilder.forAddress(host, port).usePlaintext().build())
    private val empty = Empty.getDefaultInstance()

    /**
     * The task gets the job too, alongside the future.
     */
    fun executeJob(job: ODProto.Job, callback: ((Any) -> Unit)?) =
        listen(stub.executeJob(job)) { ExecuteJobTask(callback, it, job) }

    fun scheduleJob(job: ODProto.Job, callback: ((Any) -> Unit)?) =
        listen(stub.scheduleJob(job)) { ScheduleJobTask(callback, it) }

    fun requestWorkerStatus(callback: (Any?) -> Unit) =
        listen(stub.requestWorkerStatus(empty)) { RequestWorkerStatusTask(callback, it) }

    fun getModels(callback: ((Any) -> Unit)?) = listen(stub.getModels(empty)) { GetModelsTask(callback, it) }

    /**
     * Reaches the service's setModel method.
     */
    fun selectModel(model: ODProto.Model, callback: ((Any) -> Unit)?) =
        listen(stub.setModel(model)) { SelectModelTask(callback, it) }

    fun updateWorkers(callback: () -> Unit) = listen(stub.updateWorkers(empty)) { UpdateWorkersTask(it, callback) }

    fun getSchedulers(callback: ((Any) -> Unit)?) = listen(stub.getSchedulers(empty)) { GetSchedulersTask(callback, it) }

    fun setScheduler(scheduler: ODProto.Scheduler, callback: (Any) -> Unit) =
        listen(stub.setScheduler(scheduler)) { SetSchedulerTask(callback, it) }

    /**
     * The flag travels wrapped in a protobuf BoolValue.
     */
    fun listenMulticast(listen: Boolean, callback: ((Any) -> Unit)?) =
        listen(stub.listenMulticast(BoolValue.of(listen))) { ListenMulticastWorkersTask(callback, it) }

    fun enableHearBeats(workerTypes: ODProto.WorkerTypes, callback: (Any) -> Unit) =
        listen(stub.enableHearBeats(workerTypes)) { EnableHearBeatsTask(it, callback) }

    fun enableBandwidthEstimates(estimate: ODProto.BandwidthEstimate, callback: (Any) -> Unit) =
        listen(stub.enableBandwidthEstimates(estimate)) { EnableBandwidthEstimatesTask(it, callback) }

    /**
     * Without a callback, only the task sees the outcome.
     */
    fun disableHearBeats() = listen(stub.disableHearBeats(empty)) { DisableHearBeatsTask(it) }

    fun disableBandwidthEstimates() = listen(stub.disableBandwidthEstimates(empty)) { DisableBandwidthEstimatesTask(it) }

    fun updateSmartSchedulerWeights(weights: ODProto.Weights, callback: (Any?) -> Unit) =
        listen(stub.updateSmartSchedulerWeights(weights)) { UpdateSmartSchedulerWeightsTask(callback, it) }

    fun stopService(callback: (Any?) -> Unit) = listen(stub.stopService(empty)) { StopServiceTask(callback, it) }

    /** Runs [task], made with the call, once the call ends. */
    private fun <T> listen(call: ListenableFuture<T>, task: (ListenableFuture<T>) -> Runnable) =
        call.addListener(task(call), MoreExecutors.directExecutor())
}
