package app.tasks

import com.nordatec.ssc.viewModel.CameraViewModel
import result.ErrorResult
import result.SuccessResult
import okhttp3.RequestBody

suspend fun CameraRemoveTask(
    viewModel: CameraViewModel,
    s: String,
    s1: String,
    files: RequestBody,
    s2: String
) {
    when (val result = viewModel.repository.deleteItem(s, s1, s2, files)) {
        is SuccessResult -> {
            val data = result.value
            // Only non-null data sets true; a null success value leaves uploadState unset,
            // neither true nor false.
            if (data != null) {
                viewModel.uploadState.postValue(true)
            }
        }
        is ErrorResult -> viewModel.uploadError.postValue(result.message)
    }

}
