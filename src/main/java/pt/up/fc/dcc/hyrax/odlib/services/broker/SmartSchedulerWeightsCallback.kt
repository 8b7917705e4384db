/*
 * Forwards each status, null included, unchanged to the wrapped function.
 */
package pt.up.fc.dcc.hyrax.odlib.services.broker

import pt.up.fc.dcc.hyrax.odlib.protoc.ODProto

class SmartSchedulerWeightsCallback(private val callback: (ODProto.Status?) -> Unit) : (ODProto.Status?) -> Unit by callback
