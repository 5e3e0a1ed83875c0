package result

/** A call that came back with a body. */
data class SuccessResult(val value: Any?)
