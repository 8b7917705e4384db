/*
 * Passes the worker status reply to the callback, or null when the call failed.
 */
package pt.up.fc.dcc.hyrax.odlib.services.broker.grpc

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException

internal class RequestWorkerStatusTask(
    private val callback: (Any?) -> Unit,
    private val call: ListenableFuture<*>
) : Runnable {

    override fun run() {
        try {
            callback.invoke(call.get())

        } catch (e: ExecutionException) {
            // Null signals failure, which is why the callback type accepts Any?.
            callback.invoke(null)
        }
    }
}
