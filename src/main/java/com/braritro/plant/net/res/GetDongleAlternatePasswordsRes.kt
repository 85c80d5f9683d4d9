package com.braritro.plant.net.res

/*
* 定义GetDongleAlternatePasswordsRes类，与接口getDongleAlternatePasswords相对应
* */
data class GetDongleAlternatePasswordsRes(val str:String)
