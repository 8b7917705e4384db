/*
 * Copies repeated proto fields into Kotlin lists and builds Status messages that carry only an
 * Error or Success code.
 */
package pt.up.fc.dcc.hyrax.odlib.utils

import pt.up.fc.dcc.hyrax.odlib.protoc.ODProto

object ODUtils {

    fun parseModels(models: ODProto.Models): List<ODProto.Model> = models.modelsList.toList()

    fun parseSchedulers(schedulers: ODProto.Schedulers): List<ODProto.Scheduler> = schedulers.schedulersList.toList()

    fun genStatusError(): ODProto.Status = ODProto.Status.newBuilder().setCode(ODProto.StatusCode.Error).build()

    fun genStatusSuccess(): ODProto.Status = ODProto.Status.newBuilder().setCode(ODProto.StatusCode.Success).build()
}
