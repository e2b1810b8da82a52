/*
 * Represents a location as a province, a city and a numeric code. Equality and hashing both cover
 * all three fields, so instances work as map keys or set members. locVal merges province and city
 * into one display string.
 */
package com.dravorio.yoim.bean

import android.text.TextUtils
import com.callaro.fsutils.IYOKeep

class PlaceYOBean : IYOKeep {
    var city: String? = null
        get() = field

    var code = 0
        get() = field

    var province: String? = null
        get() = field

    /**
     * Equal only when the other object has exactly this class, so a subclass never matches; code
     * is compared before the two strings, and city and province must both be equal, with two nulls
     * counting as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        other as PlaceYOBean
        return if (code != other.code) {
            false
        } else city == other.city && province == other.province
    }

    /**
     * Combines city, code and province with multiplier 31 over the same fields equals compares, so
     * equal objects always hash alike; a null string contributes 0.
     */
    override fun hashCode(): Int {
        var result = (if (city != null) city.hashCode() else 0)
        result = 31 * result + code
        result = 31 * result + if (province != null) province.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "PlaceBean{" +
                "city='" + city + '\'' +
                ", code=" + code +
                ", province='" + province + '\'' +
                '}'
    }

    /**
     * 根据 省  市  关系来绑定地理位置
     * @return 地理位置信息
     */
    val locVal: String
        get() {
            // isEmpty treats null and "" alike. For example, province A with city A gives A,
            // province A with city B gives "A  B" with two spaces, a single value gives just that
            // value, and neither gives "".
            return if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(
                    city
                )
            ) if (TextUtils.equals(
                    province,
                    city
                )
            ) province + "" else "$province  $city" else if (!TextUtils.isEmpty(
                    province
                )
            ) province + "" else if (!TextUtils.isEmpty(
                    city
                )
            ) city + "" else ""
        }
}
