/*
 * Accepts an edit only if the resulting text is a non-negative number within int_length integer
 * digits and point_length decimal digits. Rejecting returns the replaced span, so the text stays
 * unchanged.
 */
package com.braritro.common.util

import android.text.InputFilter
import android.text.Spanned

/**
 * 限制输入数字和小数的位数
 */
class NumberAndFloatInputFilter(
    var int_length: Int = 2,
    var point_length: Int = 2
) : InputFilter {
    override fun filter(
        source: CharSequence,  //即将输入的字符
        start: Int,
        end: Int, //source的起始下标
        dest: Spanned,        //当前EditText的内容
        dstart: Int,
        dend: Int //span的起始下标
    ): CharSequence {
        val dest_str = dest.subSequence(0, dstart).toString() +
                source.toString() + dest.subSequence(dend, dest.length)
        val copy = dest.subSequence(dstart, dend)

        //如果输入了"."，忽略掉输入
        if (dest_str.indexOf(".") == 0) return copy
        //如果是负数
        if (dest_str.contains("-")) return copy

        //以防输入框输入了0，然后紧接着输入其他数字产生的bug.
        if (dest_str.startsWith("0") && !dest_str.startsWith("0.") && "0" != dest_str) return copy


        // 计算小数位数

        val dot_index = dest_str.indexOf(".")
        if (dot_index >= 0) {
            //小数位数超过 point_length
            if (dot_index + point_length + 2 <= dest_str.length) {
                return copy
            }
        } else if (int_length != -1 && dest_str.length > int_length) {
            return copy
        }

        return source
    }
}
