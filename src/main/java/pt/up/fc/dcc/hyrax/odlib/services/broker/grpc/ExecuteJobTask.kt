/*
 * Delivers a job's result to an optional callback and logs completion by job id; a failed call
 * instead delivers empty default results and logs an error.
 */
package pt.up.fc.dcc.hyrax.odlib.services.broker.grpc

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import pt.up.fc.dcc.hyrax.odlib.logger.ODLogger
import pt.up.fc.dcc.hyrax.odlib.protoc.ODProto

internal class ExecuteJobTask(
    private val callback: ((Any) -> Unit)?,
    private val call: ListenableFuture<*>,
    private val job: ODProto.Job?
) : Runnable {

    override fun run() {
        try {
            callback?.invoke(call.get() as Any)

            ODLogger.logInfo(
                "COMPLETE",
                job?.id ?: ""
            )

        } catch (e: ExecutionException) {
            // On an ExecutionException a non-null callback still receives an empty Results
            // instance.
            callback?.invoke(ODProto.Results.getDefaultInstance())

            ODLogger.logError(
                "ERROR",
                job?.id ?: ""
            )
        }
    }

}
