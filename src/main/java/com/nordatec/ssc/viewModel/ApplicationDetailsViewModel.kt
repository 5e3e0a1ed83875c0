/*
 * Holds the details screen's four results and starts the requests that fill them. detailsTask
 * launches one coroutine in viewModelScope and calls the four tasks in written order, each given
 * this view model. The coroutine is cancelled when the view model is cleared.
 */
package com.nordatec.ssc.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiRepository
import app.tasks.ApplicationDetailsByIdTask
import app.tasks.ApplicationDetailsLoadTask
import app.tasks.ApplicationDetailsQueryTask
import app.tasks.ApplicationDetailsRetryTask
import kotlinx.coroutines.launch

class ApplicationDetailsViewModel(val repository: ApiRepository) : ViewModel() {
    /**
     * JvmField exposes these as plain fields, which ApplicationDetailsActivity reads directly from
     * Java; they are typed Any, so observers cast.
     */
    @JvmField val detailsLiveData = MutableLiveData<Any>()
    @JvmField val loadLiveData = MutableLiveData<Any>()
    @JvmField val queryLiveData = MutableLiveData<Any>()
    @JvmField val statusLiveData = MutableLiveData<Any>()

    /** The profile photo and the candidate's details first, then the application's data and documents. */
    fun detailsTask(id: String, notificationId: String, userId: String, token: String) {
        viewModelScope.launch {
            ApplicationDetailsLoadTask(this@ApplicationDetailsViewModel, userId, token)
            ApplicationDetailsQueryTask(this@ApplicationDetailsViewModel, userId, token)
            ApplicationDetailsByIdTask(this@ApplicationDetailsViewModel, id, notificationId, token)
            ApplicationDetailsRetryTask(this@ApplicationDetailsViewModel, id, notificationId, token)
        }
    }
}
