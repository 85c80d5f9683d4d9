/*
 * Contract for a presenter that logs out, updates an image from a Uri, and shows the user.
 */
package com.braritro.mine.presenter.interfaces

import android.content.Context
import android.net.Uri

interface IPersonInfoPresenter {
    fun logout()
    fun updateImage(context: Context, uri: Uri)
    fun showUser()
}
