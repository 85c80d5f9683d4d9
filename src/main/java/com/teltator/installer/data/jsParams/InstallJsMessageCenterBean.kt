/*
 * Page bean that adds no fields and sends only the parameters of the Vue3 base bean.
 */
package com.teltator.installer.data.jsParams

import com.braritro.jscommonlib.bean.base.JsCommonBeanVue3

class InstallJsMessageCenterBean : JsCommonBeanVue3()
