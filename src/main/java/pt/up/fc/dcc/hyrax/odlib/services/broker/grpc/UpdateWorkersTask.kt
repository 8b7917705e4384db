/*
 * Waits for the call and then signals the callback, which takes no arguments.
 */
package pt.up.fc.dcc.hyrax.odlib.services.broker.grpc

import com.google.common.util.concurrent.ListenableFuture

internal class UpdateWorkersTask(
    private val call: ListenableFuture<*>,
    private val callback: () -> Unit
) : Runnable {

    override fun run() {
        try {
            call.get()
            callback.invoke()

        } catch (e: Exception) {
            // The callback runs whether or not the call succeeded.
            callback.invoke()
        }
    }

}
