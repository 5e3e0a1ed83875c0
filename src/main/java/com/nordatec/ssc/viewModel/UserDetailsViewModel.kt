/*
 * Keeps the repository together with two LiveData holders of untyped values: one for the user's
 * details and one for the profile.
 */
package com.nordatec.ssc.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiRepository

class UserDetailsViewModel(val repository: ApiRepository) : ViewModel() {
    @JvmField val userDetailsData = MutableLiveData<Any>()
    @JvmField val userProfileData = MutableLiveData<Any>()
}
