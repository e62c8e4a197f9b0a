/*
 * Fetches the newest version record through a lazily created Retrofit upgrade service, and passes
 * the suspended call's response through check().
 */
package com.zy.lss.upgrade.repository

import com.zy.lss.basehabit.extensions.check
import com.zy.lss.basehabit.http.RetrofitClient
import unnamed.BaseModel
import unnamed.UpgradeService

class UpgradeModel : BaseModel() {

    private val service: UpgradeService by lazy {
        RetrofitClient.getInstance().create(UpgradeService::class.java)
    }

    suspend fun getNewestVersion() = service.getNewestVersion().check()
}
