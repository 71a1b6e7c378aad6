package com.sollalix.util

import android.content.Context
import android.util.TypedValue
import com.google.gson.annotations.SerializedName
import java.lang.reflect.Modifier
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date

object ConvertUtils {

    /** "10.500" gives "10.5", "10.00" gives "10"; text that is not a number is returned as is. */
    @JvmStatic
    fun removeTrailingZeros(value: String?): String {
        if (value.isNullOrBlank()) return ""
        return try {
            BigDecimal(value.trim().replace(",", "")).stripTrailingZeros().toPlainString()
        } catch (e: NumberFormatException) {
            value
        }
    }

    @JvmStatic
    fun removeTrailingZeros(value: Number?): String = removeTrailingZeros(value?.toString())

    /** Amount text as typed (grouping commas allowed); empty or malformed text gives 0. */
    @JvmStatic
    fun convertToDouble(value: String?): Double =
        value?.trim()?.replace(",", "")?.toDoubleOrNull() ?: 0.0

    @JvmStatic
    fun dpToPx(context: Context?, dp: Int): Int {
        val metrics = context?.resources?.displayMetrics ?: return dp
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), metrics).toInt()
    }

    /**
     * A card expiry as the server sends it (MM/yy): the card is good through that month, so the
     * date is the first day of the following month. Missing or unreadable text gives now.
     */
    @JvmStatic
    fun stringToDate(value: String?): Date {
        val date = com.sollalix.util.stringToDate(value?.trim(), digitalCardExpiryFormat) ?: return Date()
        return Calendar.getInstance().apply { time = date; add(Calendar.MONTH, 1) }.time
    }

    /**
     * The fields of an object as a map of their JSON names (SerializedName, else the field name)
     * to their text; null fields are left out.
     */
    @JvmStatic
    fun convertObjToMapReflection(obj: Any?): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        if (obj == null) return map
        var type: Class<*>? = obj.javaClass
        while (type != null && type != Any::class.java) {
            type.declaredFields.filter { !Modifier.isStatic(it.modifiers) && !it.isSynthetic }.forEach {
                it.isAccessible = true
                val value = it.get(obj) ?: return@forEach
                val name = it.getAnnotation(SerializedName::class.java)?.value ?: it.name
                map.putIfAbsent(name, value.toString())
            }
            type = type.superclass
        }
        return map
    }
}
