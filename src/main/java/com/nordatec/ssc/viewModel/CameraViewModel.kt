/*
 * Starts the camera upload for CameraClickListener and holds its state and error for observers.
 * uploadTask launches one coroutine in viewModelScope and returns at once, and clearing the view
 * model cancels the upload.
 */
package com.nordatec.ssc.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiRepository
import app.tasks.CameraSubmitTask
import app.tasks.CameraUploadTask
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class CameraViewModel(val repository: ApiRepository) : ViewModel() {
    @JvmField val uploadState = MutableLiveData<Boolean>()
    @JvmField val uploadError = MutableLiveData<String?>()

    /** A first upload sends the picture; a re-apply sends it in place of image. */
    fun uploadTask(id: String, notificationId: String, token: String, reApply: Boolean, image: String, picture: RequestBody) {
        viewModelScope.launch {
            // CameraDescriptionActivity puts false in the fragment's arguments when its intent
            // lacks a reApply extra.
            if (reApply) {
                CameraSubmitTask(this@CameraViewModel, id, notificationId, reApply, image, picture, token)
            } else {
                CameraUploadTask(this@CameraViewModel, id, notificationId, picture, token)
            }
        }
    }
}
