package com.braritro.solaxhomestorage.ui.fragment.mine.plant

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The search keyword that a search screen hands to its result pages (activity-scoped).
 */
class SearchModel : ViewModel() {
    private val keyword = MutableLiveData<String>()

    fun postKeywordChange(keyword: String) {
        this.keyword.postValue(keyword)
    }

    fun keywordObserve(owner: LifecycleOwner, observer: (String) -> Unit) {
        keyword.observe(owner, observer)
    }
}
