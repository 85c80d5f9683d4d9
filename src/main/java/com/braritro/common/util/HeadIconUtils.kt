/*
 * Maps avatar type numbers to drawable ids.
 */
package com.braritro.common.util

import com.braritro.commonui.R

/**
 * 资源Id管理类
 */
object HeadIconUtils {
    fun getResoursId(type:Int?, customRes:Int?=null): Int {
       return when(type){
            1-> R.drawable.hs_ic_user1
            2-> R.drawable.hs_ic_user2
            3-> R.drawable.hs_ic_user3
            4-> R.drawable.hs_ic_user4
            5-> R.drawable.hs_ic_user5
            6-> R.drawable.hs_ic_user6
            7-> R.drawable.hs_ic_user7
            8-> R.drawable.hs_ic_user8
            9-> R.drawable.hs_ic_user9
           else -> {
               // Any type outside 1..9, including null, uses customRes when given, else the
               // default avatar.
               customRes
                   ?: R.drawable.hs_ic_user_default
           }
        }
    }

    fun getResoursIdSize():Int{
        // Matches the nine numbered cases in getResoursId; keep both in step.
        return 9
    }
}
