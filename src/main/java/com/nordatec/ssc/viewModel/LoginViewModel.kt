/*
 * Holds the login screen's state: four flags for empty or mismatched input, which callers set and
 * read directly as Java fields, and three LiveData holders for the login's progress, response and
 * message.
 */
package com.nordatec.ssc.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiRepository
import com.nordatec.ssc.model.login.LoginResponse

class LoginViewModel(val repository: ApiRepository) : ViewModel() {
    @JvmField var usernameEmpty = false
    @JvmField var passwordEmpty = false
    @JvmField var captchaEmpty = false
    @JvmField var captchaMismatch = false
    @JvmField val loginState = MutableLiveData<Boolean>()
    @JvmField val loginResult = MutableLiveData<LoginResponse>()
    @JvmField val loginMessage = MutableLiveData<String?>()
}
