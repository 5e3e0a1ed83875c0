/*
 * Fetches a status for two strings and posts a non-null success value to listLiveData, ignoring
 * failures.
 */
package app.tasks

import com.nordatec.ssc.viewModel.ApplicationViewModel
import result.ErrorResult
import result.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ApplicationListTask(
    viewModel: ApplicationViewModel,
    s: String,
    s1: String
) {
    when (val result = viewModel.repository.fetchStatus(s, s1)) {
        is SuccessResult -> {
            val data = result.value
            if (data != null) {
                viewModel.listLiveData.postValue(data)
            }
        }
        // failures are ignored
        is ErrorResult -> {}
    }

}

/**
 * Lets the task run as a suspend (CoroutineScope) -> Unit; invoke ignores the scope and resolves
 * to the three-argument function above, since this constructor needs four arguments.
 */
class ApplicationListTask(private val viewModel: ApplicationViewModel, private val s: String, private val s1: String,
    completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ApplicationListTask(viewModel, s, s1)
}
