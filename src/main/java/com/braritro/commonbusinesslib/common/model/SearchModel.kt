package com.braritro.commonbusinesslib.common.model

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shares the search keyword between a search screen and the result fragments it holds.
 */
class SearchModel : ViewModel() {
    private val keyword = MutableLiveData<String>()

    fun postKeywordChange(keyword: String) {
        this.keyword.postValue(keyword)
    }

    fun keywordObserve(owner: LifecycleOwner, observer: (String) -> Unit) {
        keyword.observe(owner) { observer(it) }
    }
}
