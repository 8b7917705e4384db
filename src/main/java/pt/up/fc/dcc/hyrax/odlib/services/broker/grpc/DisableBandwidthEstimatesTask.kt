/*
 * Waits on a call's future and logs the returned status code's name as complete.
 */
package pt.up.fc.dcc.hyrax.odlib.services.broker.grpc

import com.google.common.util.concurrent.ListenableFuture
import pt.up.fc.dcc.hyrax.odlib.logger.ODLogger
import pt.up.fc.dcc.hyrax.odlib.protoc.ODProto

internal class DisableBandwidthEstimatesTask(
    private val call: ListenableFuture<*>
) : Runnable {

    override fun run() {
        // get() blocks; a failed future's exception is not caught here.
        ODLogger.logInfo(
            "COMPLETE",
            statusCode = arrayOf("STATUS_CODE=" + (call.get() as ODProto.Status).code.name)
        )
    }

}
