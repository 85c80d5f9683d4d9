/*
 * Converts between numeric user type keys and their localized names in both directions.
 */
package com.braritro.common.util

import android.content.Context
import com.braritro.commonui.R

class MasterUserTypeUtils {
   companion object{
       /**
        * 根据用户类型获取名称
        */
       fun getNameByKey(context: Context, type:Int?): String {
           // Keys 1, 3, 4 and 5 have their own names; every other key, including 2 and null, gets
           // the manufacturer name.
           return when(type){
               1->context.resources.getString(R.string.string_me_super_admin)//系统管理员
               5->context.resources.getString(R.string.string_me_end_user)//终端用户
               3->context.resources.getString(R.string.string_me_agent) //经销商
               4->context.resources.getString(R.string.string_me_installer) //安装商
               else ->context.resources.getString(R.string.string_me_manufacturer)//制造商
           }
       }

       fun getKeyByName(context: Context, name:String):Int{
           // Matches against strings from the given context's resources, so names must come from
           // the same locale; unmatched names give 2. Thus key 7 maps to the manufacturer name and
           // back to 2.
           return when(name){
              context.resources.getString(R.string.string_me_super_admin)->1//系统管理员
              context.resources.getString(R.string.string_me_end_user)->5 //终端用户
              context.resources.getString(R.string.string_me_agent) ->3//经销商
              context.resources.getString(R.string.string_me_installer) ->4 //安装商
               else ->2//制造商
           }
       }

   }
}
