/*
 * Top-level helpers, compiled into a Java class named TextHelper, that check parameters for null,
 * build strings, combine numbers, tag protobuf field descriptors and fill QueryNode structures.
 * Each function works alone and keeps no state, so they can be called in any order. The string
 * helpers append nullable values as written, so null arguments show up as the text "null". The
 * arithmetic helpers use plain Int, Long or Float operators, so results wrap on overflow and
 * follow the usual division rules.
 */
@file:JvmName("TextHelper")

package app.util

import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.teltator.installer.data.SLRepository
import com.umeng.commonsdk.debug.UMLogUtils
import handler.core.DefaultHandler
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineDispatcher
import query.QueryNode

/**
 * 依次校验三个参数非空，每个值后跟其参数名
 */
fun checkNotNulls(
    value1: String?,
    name1: String,
    value2: String?,
    name2: String,
    value3: String?,
    name3: String
) {
    // Each check throws at the first null value and puts the paired name in the message, so later
    // values are not checked.
    Intrinsics.checkNotNullParameter(value1, name1)
    Intrinsics.checkNotNullParameter(value2, name2)
    Intrinsics.checkNotNullParameter(value3, name3)
}

fun checkDispatchersAndRepository(
    coroutineDispatcher1: CoroutineDispatcher?,
    name1: String,
    coroutineDispatcher2: CoroutineDispatcher?,
    name2: String,
    repository: SLRepository?,
    repositoryName: String
) {
    // Same ordered null checks as checkNotNulls, for two dispatchers and a repository.
    Intrinsics.checkNotNullParameter(coroutineDispatcher1, name1)
    Intrinsics.checkNotNullParameter(coroutineDispatcher2, name2)
    Intrinsics.checkNotNullParameter(repository, repositoryName)
}

fun HashMap<QueryNode, DefaultHandler>.putDefaultEntry(
    k: QueryNode
) {
    // HashMap.put replaces any handler already stored for k with a new DefaultHandler.
    this.put(k, DefaultHandler())
}

fun QueryNode.addQueries(
    str: String,
    str2: String,
    str3: String,
    str4: String
) {
    // Calls addQuery once per string, in argument order.
    this.addQuery(str)
    this.addQuery(str2)
    this.addQuery(str3)
    this.addQuery(str4)
}

fun newPreparedQueryNode(str: String): QueryNode {
    // Returns what prepare() returns, not the newly built node itself.
    return QueryNode(str).prepare()
}

fun Float.normalizeFloat(
    f: Float,
    f2: Float,
    f3: Float
): Float {
    // Computes (this - f) / f2 + f3, so 5f.normalizeFloat(1f, 2f, 3f) is (5 - 1) / 2 + 3 = 5f; a
    // zero f2 gives Infinity or NaN instead of throwing.
    return minus(f).div(f2).plus(f3)
}

fun Int.scaleInt(
    i3: Int,
    i4: Int,
    i5: Int
): Int {
    // Multiplies before the integer division truncates, so 7.scaleInt(3, 2, 1) is 21 / 2 + 1 = 11;
    // a zero i4 throws ArithmeticException.
    return (this * i3) / i4 + i5
}

fun List<*>.hashListScaled(
    i3: Int,
    i4: Int
): Int {
    // Int arithmetic, so a large hash times i4 wraps around silently.
    return (hashCode() + i3) * i4
}

fun Long.combineLongs(
    j3: Long,
    j4: Long,
    j5: Long
): Long {
    // 2L.combineLongs(3, 4, 5) gives 2 * 3 + 4 + 5 = 15.
    return this * j3 + j4 + j5
}

/**
 * 空字符串按 "null" 计算长度
 */
fun String?.lengthPlus(
    i3: Int
): Int {
    // A null receiver's toString() is "null", so null.lengthPlus(1) returns 5.
    return toString().length + i3
}

fun withProtoTag(
    tag: Int,
    builder: FieldDescriptor.Builder
): FieldDescriptor {
    // Attaches an AtProtobuf property carrying the tag to the caller's builder, then builds the
    // descriptor.
    return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()
}

fun concatStringInt(capacity: Int, str: String?, i2: Int): String {
    // Capacity only presizes the buffer; a null str is appended as "null".
    return StringBuilder(capacity).append(str).append(i2).toString()
}

fun concatThreeStrings(capacity: Int, str: String?, str2: String?, str3: String?): String {
    return StringBuilder(capacity).append(str).append(str2).append(str3).toString()
}

fun RecyclerView.appendExceptionLabel(sb: StringBuilder): String {
    // Adds a leading space, then the view, adapter, layout manager and context through their
    // toString; an unset adapter prints as "null".
    return sb.append(" $this, adapter:$adapter, layout:$layoutManager, context:$context").toString()
}

fun String?.concatChar(
    c: Char
): String {
    // String?.plus turns a null receiver into "null", so null.concatChar('x') is "nullx"; the
    // concat helpers below behave the same way.
    return this + c
}

fun String?.concatInt(
    i2: Int
): String {
    return this + i2
}

fun String?.concatIntString(
    i2: Int,
    str: String?
): String {
    return this + i2 + str
}

fun String?.concatLong(
    j2: Long
): String {
    return this + j2
}

fun String?.concatStrings(
    str: String?
): String {
    return this + str
}

fun String?.concatFourStrings(
    str: String?,
    str2: String?,
    str3: String?
): String {
    return this + str + str2 + str3
}

fun String?.appendUrl(
    sb: StringBuilder
): String {
    // Appends to the caller's builder, so sb keeps the added text, and returns its whole content.
    return sb.append(UMLogUtils.makeUrl(this)).toString()
}

fun StringBuilder.appendIntChar(
    i: Int,
    c: Char
): String {
    // Returns everything in the builder, not only the int and char just appended.
    return append(i).append(c).toString()
}

fun StringBuilder.appendListChar(
    list: List<*>?,
    c: Char
): String {
    // A null list is appended as "null", otherwise as the list's toString().
    return append(list).append(c).toString()
}

/**
 * 取参数数组的前 count 个元素格式化字符串
 */
fun formatArgs(
    args: Array<Any?>,
    count: Int,
    format: String,
    name: String
): String {
    // copyOf trims or pads with nulls: with three args and count 2 only the first two are used,
    // with count 5 two nulls are added; a negative count throws.
    val result = String.format(format, *args.copyOf(count))
    // Throws with name in the message if the formatted result is null.
    Intrinsics.checkNotNullExpressionValue(result, name)
    return result
}

fun newBuilderOfFour(
    capacity: Int,
    str: String?,
    str2: String?,
    str3: String?,
    str4: String?
): StringBuilder {
    // Returns the builder instead of a String, so callers can keep appending.
    return StringBuilder(capacity).append(str).append(str2).append(str3).append(str4)
}

fun newBuilderWith(
    str: String?
): StringBuilder {
    return StringBuilder().append(str)
}

fun newBuilderStringInt(
    str: String?,
    i: Int,
    str2: String?
): StringBuilder {
    // Ints are appended in decimal, so ("a", 1, "b") builds "a1b".
    return StringBuilder().append(str).append(i).append(str2)
}

fun newBuilderWithTwoInts(
    str: String?,
    i: Int,
    str2: String?,
    i2: Int,
    str3: String?
): StringBuilder {
    return StringBuilder().append(str).append(i).append(str2).append(i2).append(str3)
}

fun newBuilderOfThree(
    str: String?,
    str2: String?,
    str3: String?
): StringBuilder {
    return StringBuilder().append(str).append(str2).append(str3)
}

fun newBuilderOfFive(
    str: String?,
    str2: String?,
    str3: String?,
    str4: String?,
    str5: String?
): StringBuilder {
    return StringBuilder().append(str).append(str2).append(str3).append(str4).append(str5)
}
