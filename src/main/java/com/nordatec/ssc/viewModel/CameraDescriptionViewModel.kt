/*
 * Backs CameraDescriptionActivity, which observes resultLiveData and casts each value to
 * UserProfileResponse. profileTask launches CameraDescriptionTask in viewModelScope and returns at
 * once, and clearing the view model cancels it.
 */
package com.nordatec.ssc.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiRepository
import app.tasks.CameraDescriptionTask
import kotlinx.coroutines.launch

class CameraDescriptionViewModel(val repository: ApiRepository) : ViewModel() {
    @JvmField val resultLiveData = MutableLiveData<Any>()
    @JvmField val failureLiveData = MutableLiveData<Boolean>()

    fun profileTask(profileId: String, token: String) {
        viewModelScope.launch { CameraDescriptionTask(this@CameraDescriptionViewModel, profileId, token) }
    }
}
