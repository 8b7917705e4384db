package pt.up.fc.dcc.hyrax.odlib.services.broker

import java.util.concurrent.CountDownLatch

import pt.up.fc.dcc.hyrax.odlib.protoc.ODProto

/** Calls [BrokerService.updateWorker] again while it reports an error, otherwise counts down the latch. */
class UpdateWorkerRetry(private val worker: ODProto.Worker, private val latch: CountDownLatch) : (ODProto.Status?) -> Unit {
  override operator fun invoke(status: ODProto.Status?) {
    // A null status is not treated as an error and counts down.
    if (status?.code == ODProto.StatusCode.Error) {
      // Waits 50 ms before each retry, passing the same latch along.
      Thread.sleep(50)
      BrokerService.updateWorker(worker, latch)
    } else {
      latch.countDown()
    }
  }
}
