/*
 * Fetches a status for two strings, hands a non-null success value to resultLiveData, and flags
 * any ErrorResult by posting true to failureLiveData, discarding its message.
 */
package app.tasks

import com.nordatec.ssc.viewModel.CameraDescriptionViewModel
import result.ErrorResult
import result.SuccessResult

suspend fun CameraDescriptionTask(
    viewModel: CameraDescriptionViewModel,
    s: String,
    s1: String
) {
    when (val result = viewModel.repository.fetchStatus(s, s1)) {
        is SuccessResult -> {
            val data = result.value
            if (data != null) {
                viewModel.resultLiveData.postValue(data)
            }
        }
        is ErrorResult -> viewModel.failureLiveData.postValue(true)
    }

}
