/*
 * Reduces the call's status reply to a boolean for the callback: true only for Success.
 */
package pt.up.fc.dcc.hyrax.odlib.services.broker.grpc

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import pt.up.fc.dcc.hyrax.odlib.protoc.ODProto

internal class SetSchedulerTask(
    private val callback: (Any) -> Unit,
    private val call: ListenableFuture<*>
) : Runnable {

    override fun run() {
        try {
            callback.invoke((call.get() as ODProto.Status).code == ODProto.StatusCode.Success)

        } catch (e: ExecutionException) {
            // A failed call reports false, the same as a non-Success code.
            callback.invoke(false)
        }
    }

}
