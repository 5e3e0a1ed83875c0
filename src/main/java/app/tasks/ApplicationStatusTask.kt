/*
 * Requests a captcha for two strings and, unlike the list task, reports both outcomes: a non-null
 * value goes to statusLiveData and an error message to errorLiveData.
 */
package app.tasks

import com.nordatec.ssc.viewModel.ApplicationViewModel
import result.ErrorResult
import result.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ApplicationStatusTask(
    viewModel: ApplicationViewModel,
    s: String,
    s1: String
) {
    when (val v = viewModel.repository.fetchCaptcha(s, s1)) {
        is SuccessResult -> {
            val value = v.value
            if (value != null) {
                viewModel.statusLiveData.postValue(value)
               }
        }
        is ErrorResult -> {
            val message = v.message
            viewModel.errorLiveData.postValue(message)
        }
    }

}

/**
 * Lets the task run as a suspend (CoroutineScope) -> Unit; invoke resolves to the three-argument
 * function rather than this four-parameter constructor.
 */
class ApplicationStatusTask(private val viewModel: ApplicationViewModel, private val s: String, private val s1: String,
    completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ApplicationStatusTask(viewModel, s, s1)
}
