/*
 * Asks the view model's repository for details using three strings and hands a successful,
 * non-null value to detailsLiveData for observers.
 */
package app.tasks

import com.nordatec.ssc.viewModel.ApplicationDetailsViewModel
import result.ErrorResult
import result.SuccessResult

suspend fun ApplicationDetailsByIdTask(
    viewModel: ApplicationDetailsViewModel,
    s: String,
    s1: String,
    s2: String
) {
    when (val result = viewModel.repository.fetchDetails(s, s1, s2)) {
        is SuccessResult -> {
            val value = result.value
            // A null success value posts nothing, so observers keep whatever value they had
            // before.
            if (value != null) {
                viewModel.detailsLiveData.postValue(value)
            }
        }
        // failures are ignored
        is ErrorResult -> {}
    }

}
