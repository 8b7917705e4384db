/*
 * Waits for the call and forwards its raw result to the optional callback; failures propagate from
 * get().
 */
package pt.up.fc.dcc.hyrax.odlib.services.broker.grpc

import com.google.common.util.concurrent.ListenableFuture

internal class ScheduleJobTask(
    private val callback: ((Any) -> Unit)?,
    private val call: ListenableFuture<*>
) : Runnable {

    override fun run() {
        callback?.invoke(call.get() as Any)
    }

}
