/*
 * Fetches records for three strings and posts a non-null success value to statusLiveData, the same
 * field the save and update tasks write, so observers see whichever posted last.
 */
package app.tasks

import com.nordatec.ssc.viewModel.ApplicationDetailsViewModel
import result.ErrorResult
import result.SuccessResult

suspend fun ApplicationDetailsRetryTask(
    viewModel: ApplicationDetailsViewModel,
    s: String,
    s1: String,
    s2: String
) {
    when (val result = viewModel.repository.fetchRecords(s, s1, s2)) {
        is SuccessResult -> {
            val value = result.value
            if (value != null) {
                viewModel.statusLiveData.postValue(value)
            }
        }
        // failures are ignored
        is ErrorResult -> {}
    }

}
