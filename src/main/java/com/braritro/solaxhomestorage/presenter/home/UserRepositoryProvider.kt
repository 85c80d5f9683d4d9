/*
 * Each call builds a new RepositoryUnionUserAccount with its no-argument constructor; the object
 * itself keeps no state between calls.
 */
package com.braritro.solaxhomestorage.presenter.home

import com.braritro.commonbusinesslib.settings.account.net.RepositoryUnionUserAccount

/**
 * Lazy initializer of [HsHomePresenter.userRepository].
 */
internal object UserRepositoryProvider : () -> RepositoryUnionUserAccount {

    override fun invoke(): RepositoryUnionUserAccount = RepositoryUnionUserAccount()
}
