/*
 * A status callback that takes one count off the given latch on every invocation.
 */
package pt.up.fc.dcc.hyrax.odlib.services.broker

import java.util.concurrent.CountDownLatch

import pt.up.fc.dcc.hyrax.odlib.protoc.ODProto

/** Counts down the latch. */
class UpdateWorkerCountDownOther(private val countDownLatch: CountDownLatch) : (ODProto.Status?) -> Unit {
  /**
   * Ignores the status, so failed or null replies still count down and release waiters at zero.
   */
  override operator fun invoke(status: ODProto.Status?) = countDownLatch.countDown()
}
