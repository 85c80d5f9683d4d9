/*
 * Qualifier whose DomainDispatchers value keeps same-typed per-backend bindings apart.
 */
package com.teltator.installer.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Api(val domainDispatchers: DomainDispatchers)
