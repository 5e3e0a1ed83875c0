package app.tasks

import com.nordatec.ssc.viewModel.ApplicationViewModel
import d6.ErrorResult
import d6.SuccessResult

suspend fun ApplicationListTask(
    viewModel: ApplicationViewModel,
    s: String,
    s1: String
) {
    when (val result = viewModel.repository.fetchStatus(s, s1)) {
        is SuccessResult -> {
            val data = result.value
            // Errors and null success values both leave listLiveData unchanged, so observers
            // cannot tell them apart.
            if (data != null) {
                viewModel.listLiveData.k(data)
            }
        }
        // failures are ignored
        is ErrorResult -> {}
    }

}
