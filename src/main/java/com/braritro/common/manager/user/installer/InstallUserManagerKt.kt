package com.braritro.common.manager.user.installer

/***-----------------------SP  KEY------------------------***/

const val SP_LOGIN_TYPE_INSTALLER = "master_login_type_installer"
