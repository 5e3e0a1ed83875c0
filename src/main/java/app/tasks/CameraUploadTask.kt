/*
 * Sends a request carrying a file body and signals only the outcome: true on uploadState for a
 * non-null success, or the error message on uploadError.
 */
package app.tasks

import com.nordatec.ssc.viewModel.CameraViewModel
import result.ErrorResult
import result.SuccessResult
import okhttp3.RequestBody

suspend fun CameraUploadTask(
    viewModel: CameraViewModel,
    s: String,
    s1: String,
    files: RequestBody,
    s2: String
) {
    // files goes last, after s2, unlike the parameter order.
    when (val result = viewModel.repository.sendRequest(s, s1, s2, files)) {
        is SuccessResult -> {
            val data = result.value
            if (data != null) {
                viewModel.uploadState.postValue(true)
            }
        }
        is ErrorResult -> viewModel.uploadError.postValue(result.message)
    }

}
