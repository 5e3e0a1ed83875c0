/*
 * Fetches the user's profile with fetchStatus, and the class form wraps the same call as a
 * coroutine body for a CoroutineScope.
 */
package app.tasks

import com.nordatec.ssc.viewModel.UserDetailsViewModel
import result.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun FetchUserProfileTask(
    viewModel: UserDetailsViewModel,
    s: String,
    s1: String
) {
    val result = viewModel.repository.fetchStatus(s, s1)
    // Only a SuccessResult with a non-null value reaches userProfileData; anything else leaves
    // observers on their last value.
    if (result is SuccessResult && result.value != null) {
        viewModel.userProfileData.postValue(result.value)
    }
}

class FetchUserProfileTask(private val viewModel: UserDetailsViewModel, private val s: String, private val s1: String,
    completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = FetchUserProfileTask(viewModel, s, s1)
}
