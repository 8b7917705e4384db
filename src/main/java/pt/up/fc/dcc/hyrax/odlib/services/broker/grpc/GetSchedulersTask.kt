/*
 * Turns the finished schedulers reply into parsed form via ODUtils.parseSchedulers and hands it to
 * the callback if one is set.
 */
package pt.up.fc.dcc.hyrax.odlib.services.broker.grpc

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import pt.up.fc.dcc.hyrax.odlib.logger.ODLogger
import pt.up.fc.dcc.hyrax.odlib.protoc.ODProto
import pt.up.fc.dcc.hyrax.odlib.utils.ODUtils

internal class GetSchedulersTask(
    private val callback: ((Any) -> Unit)?,
    private val call: ListenableFuture<*>
) : Runnable {

    override fun run() {
        try {
            callback?.invoke(ODUtils.parseSchedulers(call.get() as ODProto.Schedulers))

        } catch (e: ExecutionException) {
            // A failed call only logs UNAVAILABLE; the callback does not run.
            ODLogger.logError("UNAVAILABLE")
        }
    }

}
