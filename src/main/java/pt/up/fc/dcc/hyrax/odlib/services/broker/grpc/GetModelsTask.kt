/*
 * Waits for the models reply, converts it with ODUtils.parseModels and passes the result to the
 * optional callback.
 */
package pt.up.fc.dcc.hyrax.odlib.services.broker.grpc

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import pt.up.fc.dcc.hyrax.odlib.logger.ODLogger
import pt.up.fc.dcc.hyrax.odlib.protoc.ODProto
import pt.up.fc.dcc.hyrax.odlib.utils.ODUtils

internal class GetModelsTask(
    private val callback: ((Any) -> Unit)?,
    private val call: ListenableFuture<*>
) : Runnable {

    override fun run() {
        try {
            callback?.invoke(ODUtils.parseModels(call.get() as ODProto.Models))

        } catch (e: ExecutionException) {
            // On failure the callback is not called, so callers get no reply, only this log line.
            ODLogger.logError("UNAVAILABLE")
        }
    }

}
