/*
 * Fetches a status for two strings, posts a non-null success value to applicationsLiveData, and on
 * an ErrorResult posts true to failureLiveData without the error's message.
 */
package app.tasks

import com.nordatec.ssc.viewModel.ApplicationsViewModel
import result.ErrorResult
import result.SuccessResult

suspend fun ApplicationsSubmitTask(
    viewModel: ApplicationsViewModel,
    s: String,
    s1: String
) {
    when (val result = viewModel.repository.fetchStatus(s, s1)) {
        is SuccessResult -> {
            val data = result.value
            if (data != null) {
                viewModel.applicationsLiveData.postValue(data)
            }
        }
        is ErrorResult -> viewModel.failureLiveData.postValue(true)
    }

}
