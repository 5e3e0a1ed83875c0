/*
 * Uploads a file body and reports the outcome as a flag: true on uploadState for a non-null
 * success, or the error message on uploadError.
 */
package app.tasks

import com.nordatec.ssc.viewModel.CameraViewModel
import result.ErrorResult
import result.SuccessResult
import okhttp3.RequestBody

suspend fun CameraSubmitTask(
    viewModel: CameraViewModel,
    s: String,
    s1: String,
    b: Boolean,
    s2: String,
    fileList: RequestBody,
    s3: String
) {
    // Arguments are reordered here: the flag b and fileList move after s2 and s3.
    when (val result = viewModel.repository.uploadFile(s, s1, s2, s3, b, fileList)) {
        is SuccessResult -> {
            val data = result.value
            if (data != null) {
                viewModel.uploadState.postValue(true)
            }
        }
        is ErrorResult -> viewModel.uploadError.postValue(result.message)
    }

}
