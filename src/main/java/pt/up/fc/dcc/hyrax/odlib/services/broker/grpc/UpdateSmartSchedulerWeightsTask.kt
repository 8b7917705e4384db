package pt.up.fc.dcc.hyrax.odlib.services.broker.grpc

import com.google.common.util.concurrent.ListenableFuture
import pt.up.fc.dcc.hyrax.odlib.utils.ODUtils

internal class UpdateSmartSchedulerWeightsTask(
    private val callback: (Any?) -> Unit,
    private val call: ListenableFuture<*>
) : Runnable {

    override fun run() {
        try {
            callback.invoke(call.get())

        } catch (e: Exception) {
            // A failed call, or an exception thrown by the callback itself, yields a generated error
            // status.
            callback.invoke(ODUtils.genStatusError())
        }
    }

}
