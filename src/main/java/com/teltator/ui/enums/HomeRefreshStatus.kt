/*
 * Int codes for whether the home list updates (1) or stays as it is (2). Retention is source-only.
 */
package com.teltator.ui.enums

/**
 * Description:影响主页列表刷新的情况:
 * 1:更新(刷新)
 * 2:保持原状
 */
@kotlin.annotation.Retention(AnnotationRetention.SOURCE)
annotation class HomeRefreshStatus {
    companion object {
        const val UPDATE = 1
        const val RETAIN = 2
    }
}
