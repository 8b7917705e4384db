/*
 * Once the call completes, its untouched result goes to the callback when one is set; nothing
 * catches failures.
 */
package pt.up.fc.dcc.hyrax.odlib.services.broker.grpc

import com.google.common.util.concurrent.ListenableFuture

internal class SelectModelTask(
    private val callback: ((Any) -> Unit)?,
    private val call: ListenableFuture<*>
) : Runnable {

    override fun run() {
        callback?.invoke(call.get() as Any)
    }

}
