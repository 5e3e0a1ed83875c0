/*
 * Sends a profile update with three strings and, on a non-null success, posts the result to
 * statusLiveData, where it replaces whatever the retry or save task posted.
 */
package app.tasks

import com.nordatec.ssc.viewModel.ApplicationDetailsViewModel
import result.ErrorResult
import result.SuccessResult

suspend fun ApplicationDetailsUpdateTask(
    viewModel: ApplicationDetailsViewModel,
    s: String,
    s1: String,
    s2: String
) {
    when (val result = viewModel.repository.updateProfile(s, s1, s2)) {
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
