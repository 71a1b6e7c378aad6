package com.sollalix.dto.callbacks

/** The three ways of paying a postpaid bill that the pay sheet offers. */
enum class PostPaidPaymentServices {
    PAY_MY_NUMBER,
    PAY_ALL_MY_NUMBER,
    PAY_OTHER_STC_NUMBER,
}
