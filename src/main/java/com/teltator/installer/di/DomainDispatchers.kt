package com.teltator.installer.di

/**
 * Domain dispatchers
 */
enum class DomainDispatchers {
    // BRARITRO Dispatchers
    Braritro,

    // KGU
    Kgu,

    // Braritro pointmall
    PointMall
}
