/*
 * Stand-in for the worker (WorkerService), another server of the system whose code is not here. It keeps the
 * models given at start and the selected one, and runs each job on the selected model. The object detector
 * itself is a plain stand-in: its Results name the job and the model that ran it.
 */
package pt.up.fc.dcc.hyrax.odlib.stubs

import com.google.protobuf.Empty
import io.grpc.stub.StreamObserver
import pt.up.fc.dcc.hyrax.odlib.protoc.ODProto
import pt.up.fc.dcc.hyrax.odlib.protoc.WorkerServiceGrpc
import pt.up.fc.dcc.hyrax.odlib.utils.ODUtils

class WorkerStandIn(private val models: List<String>) : WorkerServiceGrpc.WorkerServiceImplBase() {

    @Volatile
    private var selected = models.first()

    override fun listModels(request: Empty, responseObserver: StreamObserver<ODProto.Models>) = answer(
        responseObserver,
        ODProto.Models.newBuilder().addAllModels(models.map { ODProto.Model.newBuilder().setName(it).build() }).build()
    )

    /** Selects the model; Error for a model it does not have. */
    override fun selectModel(request: ODProto.Model, responseObserver: StreamObserver<ODProto.Status>) {
        if (request.name !in models) return answer(responseObserver, ODUtils.genStatusError())
        selected = request.name
        answer(responseObserver, ODUtils.genStatusSuccess())
    }

    override fun execute(request: ODProto.Job, responseObserver: StreamObserver<ODProto.Results>) =
        answer(responseObserver, ODProto.Results.newBuilder().setId(request.id).setModel(selected).build())
}

/** Ends the call with [reply]. */
fun <T> answer(responseObserver: StreamObserver<T>, reply: T) {
    responseObserver.onNext(reply)
    responseObserver.onCompleted()
}
