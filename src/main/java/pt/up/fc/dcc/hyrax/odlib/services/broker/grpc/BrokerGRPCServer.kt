/*
 * Maps each broker gRPC method onto BrokerService, whose calls block the serving thread until the
 * worker, scheduler or peer answers. Methods with a result go through reply, which sends the
 * result and completes the call, or turns a thrown exception into the call's error. Methods
 * without one go through success, which answers a Success status after the action.
 * updateSmartSchedulerWeights is the one method answered later, from a callback, and stopService
 * answers before it stops the broker.
 */
package pt.up.fc.dcc.hyrax.odlib.services.broker.grpc

import com.google.protobuf.BoolValue
import com.google.protobuf.Empty
import io.grpc.stub.StreamObserver
import pt.up.fc.dcc.hyrax.odlib.protoc.BrokerServiceGrpc
import pt.up.fc.dcc.hyrax.odlib.protoc.ODProto
import pt.up.fc.dcc.hyrax.odlib.services.broker.BrokerService
import pt.up.fc.dcc.hyrax.odlib.services.broker.SmartSchedulerWeightsCallback
import pt.up.fc.dcc.hyrax.odlib.utils.ODUtils

/** Serves BrokerService: each call is handed to [BrokerService] and ended once. */
internal class BrokerGRPCServer : BrokerServiceGrpc.BrokerServiceImplBase() {

    /**
     * Echoes the request, so the payload crosses the network both ways; for that reason
     * BrokerService's bandwidth estimate doubles the payload size.
     */
    override fun ping(request: ODProto.Ping, responseObserver: StreamObserver<ODProto.Ping>) =
        reply(responseObserver) { request }

    override fun executeJob(request: ODProto.Job, responseObserver: StreamObserver<ODProto.Results>) =
        reply(responseObserver) { BrokerService.executeJob(request) }

    /**
     * May in turn call a peer broker's executeJob, holding this call open until the peer answers.
     */
    override fun scheduleJob(request: ODProto.Job, responseObserver: StreamObserver<ODProto.Results>) =
        reply(responseObserver) { BrokerService.scheduleJob(request) }

    override fun advertiseWorkerStatus(request: ODProto.Worker, responseObserver: StreamObserver<ODProto.Status>) =
        success(responseObserver) { BrokerService.advertiseWorkerStatus(request) }

    override fun requestWorkerStatus(request: Empty, responseObserver: StreamObserver<ODProto.Worker>) =
        reply(responseObserver) { BrokerService.requestWorkerStatus() }

    override fun getModels(request: Empty, responseObserver: StreamObserver<ODProto.Models>) =
        reply(responseObserver) { BrokerService.getModels() }

    override fun setModel(request: ODProto.Model, responseObserver: StreamObserver<ODProto.Status>) =
        reply(responseObserver) { BrokerService.setModel(request) }

    /**
     * Answers with the Empty request itself, once BrokerService.updateWorkers has waited for every
     * scheduler update.
     */
    override fun updateWorkers(request: Empty, responseObserver: StreamObserver<Empty>) =
        reply(responseObserver) { BrokerService.updateWorkers(); request }

    override fun getSchedulers(request: Empty, responseObserver: StreamObserver<ODProto.Schedulers>) =
        reply(responseObserver) { BrokerService.getSchedulers() }

    override fun setScheduler(request: ODProto.Scheduler, responseObserver: StreamObserver<ODProto.Status>) =
        reply(responseObserver) { BrokerService.setScheduler(request) }

    override fun listenMulticast(request: BoolValue, responseObserver: StreamObserver<ODProto.Status>) =
        success(responseObserver) { BrokerService.listenMulticast(request.value) }

    override fun announceMulticast(request: Empty, responseObserver: StreamObserver<ODProto.Status>) =
        success(responseObserver) { BrokerService.announceMulticast() }

    override fun enableHearBeats(request: ODProto.WorkerTypes, responseObserver: StreamObserver<ODProto.Status>) =
        success(responseObserver) { BrokerService.enableHearBeats(request) }

    override fun enableBandwidthEstimates(request: ODProto.BandwidthEstimate, responseObserver: StreamObserver<ODProto.Status>) =
        success(responseObserver) { BrokerService.enableBandwidthEstimates(request) }

    override fun disableHearBeats(request: Empty, responseObserver: StreamObserver<ODProto.Status>) =
        success(responseObserver) { BrokerService.disableHearBeats() }

    override fun disableBandwidthEstimates(request: Empty, responseObserver: StreamObserver<ODProto.Status>) =
        success(responseObserver) { BrokerService.disableBandwidthEstimates() }

    /**
     * Returns at once; the observer is answered on whichever thread runs the callback. A null
     * status, which BrokerService passes on a failed call, becomes an Error status rather than a
     * gRPC error.
     */
    override fun updateSmartSchedulerWeights(request: ODProto.Weights, responseObserver: StreamObserver<ODProto.Status>) =
        BrokerService.updateSmartSchedulerWeights(request, SmartSchedulerWeightsCallback { status ->
            reply(responseObserver) { status ?: ODUtils.genStatusError() }
        })

    override fun stopService(request: Empty, responseObserver: StreamObserver<ODProto.Status>) {
        // Sends Success before stopping, so the reply is out before the server and channels shut
        // down; an exception from stop no longer reaches the caller.
        success(responseObserver) {}
        BrokerService.stop()
    }

    /** Answers Success once [action] is done, or the error it threw. */
    private fun success(responseObserver: StreamObserver<ODProto.Status>, action: () -> Unit) =
        reply(responseObserver) { action(); ODUtils.genStatusSuccess() }

    /** Answers [answer]'s reply, or the error it threw. */
    private fun <T> reply(responseObserver: StreamObserver<T>, answer: () -> T) {
        try {
            // answer() runs before onNext, so when it throws nothing has been sent yet and onError
            // can still end the call.
            responseObserver.onNext(answer())
        } catch (e: Exception) {
            // Returning skips onCompleted, since a call may be ended only once. Only Exception is
            // caught; an Error propagates to gRPC.
            return responseObserver.onError(e)
        }
        responseObserver.onCompleted()
    }
}
