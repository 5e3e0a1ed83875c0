/*
 * Passes four strings and two flags to submitForm in the order received and posts a non-null
 * success value to the shared statusLiveData; an ErrorResult posts nothing.
 */
package app.tasks

import com.nordatec.ssc.viewModel.ApplicationDetailsViewModel
import result.ErrorResult
import result.SuccessResult

suspend fun ApplicationDetailsSaveTask(
    viewModel: ApplicationDetailsViewModel,
    s: String,
    s1: String,
    s2: String,
    s3: String,
    b: Boolean,
    b1: Boolean
) {
    when (val result = viewModel.repository.submitForm(s, s1, s2, s3, b, b1)) {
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
