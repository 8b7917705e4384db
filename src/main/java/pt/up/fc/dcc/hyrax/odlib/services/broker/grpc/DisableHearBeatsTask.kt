/*
 * Blocks until the call's future finishes, then logs the status code name it carries under
 * COMPLETE.
 */
package pt.up.fc.dcc.hyrax.odlib.services.broker.grpc

import com.google.common.util.concurrent.ListenableFuture
import pt.up.fc.dcc.hyrax.odlib.logger.ODLogger
import pt.up.fc.dcc.hyrax.odlib.protoc.ODProto

internal class DisableHearBeatsTask(
    private val call: ListenableFuture<*>
) : Runnable {

    override fun run() {
        // Non-Status results fail the cast; failed futures throw from get().
        ODLogger.logInfo(
            "COMPLETE",
            statusCode = arrayOf("STATUS_CODE=" + (call.get() as ODProto.Status).code.name)
        )
    }

}
