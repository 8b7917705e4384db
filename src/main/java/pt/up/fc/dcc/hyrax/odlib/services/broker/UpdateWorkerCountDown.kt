/*
 * A status callback that releases one count of a shared latch per call.
 */
package pt.up.fc.dcc.hyrax.odlib.services.broker

import java.util.concurrent.CountDownLatch

import pt.up.fc.dcc.hyrax.odlib.protoc.ODProto

/** Counts down the latch. */
class UpdateWorkerCountDown(private val countDownLatch: CountDownLatch) : (ODProto.Status?) -> Unit {
  /**
   * The status is ignored, so null or error replies count down too.
   */
  override operator fun invoke(status: ODProto.Status?) = countDownLatch.countDown()
}
