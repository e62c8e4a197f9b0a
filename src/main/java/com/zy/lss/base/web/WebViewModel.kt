package com.zy.lss.base.web

import unnamed.BaseModel

/**
 * @description webview
 */
class WebViewModel(url: String?, show: String?, extra: String? = null)
    : BaseWebViewModel<BaseModel>(url, show, extra)
