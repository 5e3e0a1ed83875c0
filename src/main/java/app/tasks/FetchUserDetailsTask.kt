/*
 * Fetches user details with checkSession, and the class form wraps the same call as a coroutine
 * body for a CoroutineScope.
 */
package app.tasks

import com.nordatec.ssc.viewModel.UserDetailsViewModel
import result.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun FetchUserDetailsTask(
    viewModel: UserDetailsViewModel,
    s: String,
    s1: String
) {
    val result = viewModel.repository.checkSession(s, s1)
    // Any other result, or a null value, posts nothing, so observers keep their last value.
    if (result is SuccessResult && result.value != null) {
        viewModel.userDetailsData.postValue(result.value)
    }
}

class FetchUserDetailsTask(private val viewModel: UserDetailsViewModel, private val s: String, private val s1: String,
    completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FetchUserDetailsTask(viewModel, s, s1)
}
