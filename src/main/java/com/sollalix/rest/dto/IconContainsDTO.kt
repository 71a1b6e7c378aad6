/*
 * Chooses one icon string from a Gson icons object keyed by sizes such as 64x64 or a single side
 * such as 128. The icon getter collects the keys and their string values, getBestKey ranks the
 * parseable keys by pixel area, and the getter returns the value under the largest one.
 */
package com.sollalix.rest.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class IconContainsDTO : Serializable {
    @SerializedName("icons")
    var mIcons: JsonObject? = null
    /**
     * Example: {16x16: a, 64: b} gives areas 256 and 4096, so b; null when icons is absent or no
     * key parses.
     */
    val icon: String?
        get() {
            if (mIcons == null) return null
            val vals = if (mIcons != null) mIcons!!.entrySet() else null
            var mBestKey: String? = null
            val mKeys: MutableList<String> = ArrayList()
            val map1 = HashMap<String, String>()
            if (vals != null) {
                for ((mKey, mVal) in vals) {
                    mKeys.add(mKey)
                    // asString throws for an object, array or JSON null value, and that exception
                    // escapes the getter.
                    map1[mKey] = mVal.asString
                }
            }
            mBestKey = getBestKey(mKeys)
            return if (mBestKey != null) {
                map1[mBestKey]
            } else null
        }

    // Picks the key ("WxH" or a single side) with the largest pixel area
    private fun getBestKey(mKeys: MutableList<String>): String? {
        mKeys.sortWith(Comparator { a: String, b: String ->
            a.compareTo(b, ignoreCase = true)
        })
        val map1 = HashMap<String, Int>()
        val valueList: MutableList<Int> = ArrayList()
        for (key in mKeys) {
            // Keys split only on lowercase x; anything unparseable, like 64X64, throws and is
            // skipped.
            try {
                val parts = key.split("x").toTypedArray()
                if (parts.size == 2) {
                    val area = parts[0].toInt() * parts[1].toInt()
                    valueList.add(area)
                    map1[key] = area
                } else {
                    val side = key.toInt()
                    val area = side * side
                    valueList.add(area)
                    map1[key] = area
                }
            } catch (e: Exception) {
            }
        }
        val sortedMap = sortHashMapByValuesD(map1)
        return if (sortedMap.isNotEmpty()) {
            // Last key is the largest area; among ties, HashMap iteration order decides.
            ArrayList(sortedMap.keys)[sortedMap.size - 1]
        } else null
    }

    /**
     * Each value, in ascending order, claims the first remaining key equal to it, so tied areas
     * keep distinct keys; passedMap is emptied meanwhile.
     */
    private fun sortHashMapByValuesD(passedMap: HashMap<String, Int>): HashMap<String, Int> {
        val mapKeys: MutableList<String> = ArrayList(passedMap.keys)
        val mapValues: List<Int> = ArrayList(passedMap.values).sorted()
        val sortedMap = LinkedHashMap<String, Int>()
        for (mapValue in mapValues) {
            for (mapKey in mapKeys) {
                if (passedMap[mapKey].toString() == mapValue.toString()) {
                    passedMap.remove(mapKey)
                    mapKeys.remove(mapKey)
                    sortedMap[mapKey] = mapValue
                    break
                }
            }
        }
        return sortedMap
    }
}
