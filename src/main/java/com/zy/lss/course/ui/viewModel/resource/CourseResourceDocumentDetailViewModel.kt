/*
 * Opens a document resource in a web view whose address carries resourceUrl, inserted as is, in
 * the furl query value. It also builds the record for asking a question about that document.
 * createAskQuestion reuses a passed referInfoVO after trimming its URL host; otherwise it makes a
 * type-5 record with no mail URL.
 */
package com.zy.lss.course.ui.viewModel.resource

import com.zy.lss.base.entity.CourseResourceItemInfoEntity
import com.zy.lss.base.entity.ReferInfoSaveVOEntity
import com.zy.lss.base.web.BaseWebViewModel
import com.zy.lss.course.repository.model.CourseInfoModel

import unnamed.ResourceHelper

class CourseResourceDocumentDetailViewModel constructor(
    private val resourceUrl: String?,
    val data: CourseResourceItemInfoEntity?,
    private val referInfoVO: ReferInfoSaveVOEntity?
) :
    BaseWebViewModel<CourseInfoModel>(
        "https://ow365.cn/?i=APP_ID&ssl=1&furl=$resourceUrl", ""
    ) {

    fun createAskQuestion(): ReferInfoSaveVOEntity? {
        // Only url is rewritten, and mailUrl stays as it was passed.
        referInfoVO?.run {
            url = ResourceHelper.subReferInfoUrlHost(url)
            return this
        }

        return ReferInfoSaveVOEntity(
            data?.resourceName,
            5,
            ResourceHelper.subReferInfoUrlHost(resourceUrl),
            null,
            data?.resourceId,
            data?.resourceSuffix
        )
    }
}
