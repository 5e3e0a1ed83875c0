/*
 * Holds three LiveData and no logic; without JvmField, Java code reaches them through generated
 * getters.
 */
package com.nordatec.ssc.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.ApiRepository

class ApplicationViewModel(val repository: ApiRepository) : ViewModel() {
    val statusLiveData = MutableLiveData<Any>()
    val listLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<String?>()
}
