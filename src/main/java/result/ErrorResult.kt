package result

/** A call that failed, with the message to show. */
data class ErrorResult(val message: String?)
