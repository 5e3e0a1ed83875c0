/*
 * Sends the login request and posts the outcome: a success's value goes to loginResult and an
 * error's message to loginMessage. The class form runs the same call as a coroutine body.
 */
package app.tasks

import com.nordatec.ssc.model.login.LoginRequest
import com.nordatec.ssc.model.login.LoginResponse
import com.nordatec.ssc.viewModel.LoginViewModel
import result.ErrorResult
import result.SuccessResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun LoginCoroutine(
    viewModel: LoginViewModel,
    request: LoginRequest
) {
    // Other result types post nothing, and a success value that is not a LoginResponse makes the
    // cast throw ClassCastException.
    when (val result = viewModel.repository.login(request)) {
        is SuccessResult -> viewModel.loginResult.postValue(result.value as LoginResponse)
        is ErrorResult -> viewModel.loginMessage.postValue(result.message)
    }
}

class LoginCoroutine(private val viewModel: LoginViewModel, private val request: LoginRequest,
    completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoginCoroutine(viewModel, request)
}
