package pt.up.fc.dcc.hyrax.odlib.logger

/** Writes one line a call: the level, the operation, the job id and the extra values, tab separated. */
object ODLogger {

    fun logInfo(operation: String, jobId: String = "", vararg statusCode: String) = log("INFO", operation, jobId, statusCode)

    fun logError(operation: String, jobId: String = "", vararg statusCode: String) = log("ERROR", operation, jobId, statusCode)

    private fun log(level: String, operation: String, jobId: String, values: Array<out String>) {
        println(listOf(level, operation, jobId, *values).joinToString("\t"))
    }
}
