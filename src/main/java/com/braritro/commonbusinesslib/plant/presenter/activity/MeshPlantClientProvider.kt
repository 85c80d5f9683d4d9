package com.braritro.commonbusinesslib.plant.presenter.activity

import com.braritro.commonbusinesslib.plant.net.RepositoryMeshPlantClient

/**
 * Mesh 电站相关仓库懒加载提供者。
 *
 * Provider for mesh plant repository (lazy loaded).
 */
internal object MeshPlantClientProvider : () -> RepositoryMeshPlantClient {
    /**
     * Returns a new RepositoryMeshPlantClient on every call; this object caches nothing.
     */
    override fun invoke(): RepositoryMeshPlantClient {
        return RepositoryMeshPlantClient()
    }
}
