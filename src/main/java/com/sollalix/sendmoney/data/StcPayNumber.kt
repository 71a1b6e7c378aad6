/*
 * Wraps an StcPay value as one AccountType variant.
 */
package com.sollalix.sendmoney.data

import com.sollalix.dto.response.StcPay

class StcPayNumber(val stcPay: StcPay) : AccountType()
