/*
 * Once the call's future completes, logs its status code and passes that result to the callback.
 */
package pt.up.fc.dcc.hyrax.odlib.services.broker.grpc

import com.google.common.util.concurrent.ListenableFuture
import pt.up.fc.dcc.hyrax.odlib.logger.ODLogger
import pt.up.fc.dcc.hyrax.odlib.protoc.ODProto

internal class EnableHearBeatsTask(
    private val call: ListenableFuture<*>,
    private val callback: (Any) -> Unit
) : Runnable {

    override fun run() {
        ODLogger.logInfo(
            "COMPLETE",
            statusCode = arrayOf("STATUS_CODE=" + (call.get() as ODProto.Status).code.name)
        )
        // A second get() on a completed future returns at once with the value already logged
        // above.
        callback.invoke(call.get() as Any)
    }

}
