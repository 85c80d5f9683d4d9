package com.telvevel.starter.login.activity

import androidx.annotation.LayoutRes
import androidx.viewbinding.ViewBinding

/**
 * Base of the data-centre screen: its Hilt base, through which the screen's injected presenter is
 * filled in when the activity gets its context.
 */
abstract class ABaseEmMasterActivity<Binding : ViewBinding>(@LayoutRes layoutId: Int) :
    Hilt_IdcActivity<Binding>(layoutId)
