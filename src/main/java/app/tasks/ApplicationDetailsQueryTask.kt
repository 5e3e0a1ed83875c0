/*
 * Runs a session check through the view model's repository and, on success with a non-null value,
 * posts it to queryLiveData; an ErrorResult is dropped without any signal.
 */
package app.tasks

import com.nordatec.ssc.viewModel.ApplicationDetailsViewModel
import result.ErrorResult
import result.SuccessResult

suspend fun ApplicationDetailsQueryTask(
    viewModel: ApplicationDetailsViewModel,
    s: String,
    s1: String
) {
    when (val result = viewModel.repository.checkSession(s, s1)) {
        is SuccessResult -> {
            val value = result.value
            if (value != null) {
                viewModel.queryLiveData.postValue(value)
            }
        }
        // failures are ignored
        is ErrorResult -> {}
    }

}
