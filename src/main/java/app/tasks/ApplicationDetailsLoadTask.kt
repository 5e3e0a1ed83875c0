/*
 * Requests a status from the view model's repository with two strings and posts any non-null
 * success value to loadLiveData; failures leave observers untouched.
 */
package app.tasks

import com.nordatec.ssc.viewModel.ApplicationDetailsViewModel
import result.ErrorResult
import result.SuccessResult

suspend fun ApplicationDetailsLoadTask(
    viewModel: ApplicationDetailsViewModel,
    s: String,
    s1: String
) {
    when (val result = viewModel.repository.fetchStatus(s, s1)) {
        is SuccessResult -> {
            val value = result.value
            if (value != null) {
                viewModel.loadLiveData.postValue(value)
            }
        }
        // failures are ignored
        is ErrorResult -> {}
    }

}
