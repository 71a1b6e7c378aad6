package com.sollalix.rest

import androidx.lifecycle.LiveData

/**
 * A "marker" live data class that will always return null when it is observed.
 */
class AbsentLiveData<T> private constructor() : LiveData<T>() {
    /**
     * postValue, not setValue, so this can be created on any thread; observers then receive null.
     */
    init {
        postValue(null)
    }

    companion object {
        fun <T> create(): LiveData<T> {
            return AbsentLiveData()
        }
    }
}
