/*
 * Blocks on the call's future and forwards its raw result to the callback, if present.
 */
package pt.up.fc.dcc.hyrax.odlib.services.broker.grpc

import com.google.common.util.concurrent.ListenableFuture

internal class ListenMulticastWorkersTask(
    private val callback: ((Any) -> Unit)?,
    private val call: ListenableFuture<*>
) : Runnable {

    override fun run() {
        callback?.invoke(call.get() as Any)
    }
}
