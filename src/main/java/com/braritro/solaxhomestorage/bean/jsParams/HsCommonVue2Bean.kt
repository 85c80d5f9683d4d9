/*
 * Adds nothing to HsBaseVue2Bean, so its parameters are exactly the base's.
 */
package com.braritro.solaxhomestorage.bean.jsParams

import com.braritro.solaxhomestorage.bean.jsParams.base.HsBaseVue2Bean

class HsCommonVue2Bean : HsBaseVue2Bean() {
}
