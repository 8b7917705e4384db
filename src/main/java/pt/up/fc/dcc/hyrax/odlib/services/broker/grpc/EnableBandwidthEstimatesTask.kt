/*
 * Logs the finished call's status code, then hands the same result to the callback.
 */
package pt.up.fc.dcc.hyrax.odlib.services.broker.grpc

import com.google.common.util.concurrent.ListenableFuture
import pt.up.fc.dcc.hyrax.odlib.logger.ODLogger
import pt.up.fc.dcc.hyrax.odlib.protoc.ODProto

internal class EnableBandwidthEstimatesTask(
    private val call: ListenableFuture<*>,
    private val callback: (Any) -> Unit
) : Runnable {

    override fun run() {
        ODLogger.logInfo(
            "COMPLETE",
            statusCode = arrayOf("STATUS_CODE=" + (call.get() as ODProto.Status).code.name)
        )
        // This second get() runs on a completed future, so it returns the same result without
        // waiting.
        callback.invoke(call.get() as Any)
    }

}
