/*
 * Checks that a string is an IBAN starting with BH, using the ISO 13616 mod-97 rule after trimming
 * surrounding whitespace.
 */
package com.sollalix.util

class IbanValidationUtil {
    companion object{
        fun isIbanValid(ibanNumber:String):Boolean{
            var iban = ibanNumber
            val modVal:Long = 97
            var start=0
            var end  = iban.length-1
            var trimed = false
            // Trim leading and trailing characters up to and including space
            while (start <= end) {
                val index = if (!trimed)  start else end
                val padChar: Char = iban[index]
                // Any char at or below space counts as whitespace, as in String.trim. An empty or
                // blank input leaves an empty string, which then fails the length check.
                val isWhiteSpace = padChar <= ' '
                if (!trimed) {
                    if (!isWhiteSpace) {
                        trimed = true
                    } else {
                        ++start
                    }
                } else {
                    if (!isWhiteSpace) {
                        break
                    }
                    --end
                }
            }
            iban = iban.subSequence(start, end + 1).toString()
            // Lengths outside 15 to 34 fail. Inner spaces are not removed, so a grouped IBAN fails
            // later at the first space.
            if (iban.length < 15 || iban.length > 34)
                return false
            val checkSection = iban.substring(0,2)
            if(!checkSection.equals("BH",true))
                return false
            // Country code and check digits move to the end, so "BH12ABCD..." becomes
            // "ABCD...BH12".
            val rearrangedIban = iban.substring(4).plus(iban.substring(0,4))
            var total :Long =0
            val length = rearrangedIban.length
            var i = 0
            while (i < length) {
                // Digits give 0 to 9, and letters A to Z give 10 to 35, so a letter shifts the
                // total two decimal places. For example, 'B' then '1' gives 0*100+11=11, then
                // 11*10+1=111.
                val numericValue = Character.getNumericValue(rearrangedIban[i])
                if (numericValue < 0 || numericValue > 35) {
                    return false
                }
                val multiplier = if (numericValue > 9) 100 else 10
                total = total * multiplier + numericValue
                // Reducing mod 97 once the total passes nine digits keeps it within a Long without
                // changing the final remainder.
                if (total > 999999999)
                    total %= modVal
                i++
            }
            // The IBAN is valid only when the remainder is exactly 1.
            return total % modVal == 1L
        }
    }
}
