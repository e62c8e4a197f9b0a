/*
 * Copies the "url", "title" and "need_back_icon" intent extras into a WebViewActivity. Each field
 * keeps its current value when its extra is absent, or, for the strings, when the extra is null.
 * The serialization service is fetched, but none of these fields use it.
 */
package com.zy.lss.base.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe

import com.alibaba.android.arouter.launcher.ARouter

class `WebViewActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    val substitute = target as WebViewActivity
    substitute.url = substitute.intent.extras?.getString("url",
            substitute.url) ?: substitute.url
    substitute.title = substitute.intent.extras?.getString("title",
            substitute.title) ?: substitute.title
    substitute.needBackIcon = substitute.intent.getBooleanExtra("need_back_icon",
            substitute.needBackIcon)
  }
}
