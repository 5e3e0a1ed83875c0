/*
 * applicationsTask launches ApplicationsSubmitTask in viewModelScope with this view model, user id
 * and token, and returns at once. Repeated calls run side by side, and clearing the view model
 * cancels them.
 */
package com.nordatec.ssc.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiRepository
import app.tasks.ApplicationsSubmitTask
import kotlinx.coroutines.launch

class ApplicationsViewModel(val repository: ApiRepository) : ViewModel() {
    val applicationsLiveData = MutableLiveData<Any>()
    val failureLiveData = MutableLiveData<Boolean>()

    fun applicationsTask(userId: String, token: String) {
        viewModelScope.launch { ApplicationsSubmitTask(this@ApplicationsViewModel, userId, token) }
    }
}
