/*
 * Mutable holder that pairs a brand id with a model id; both may be null.
 */
package com.teltator.ui.bean

class DeBrandBean(
    var brandId: String? = null,
    var modelId:String? = null,
)
