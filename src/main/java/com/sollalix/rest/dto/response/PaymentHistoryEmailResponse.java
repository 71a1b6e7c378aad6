package com.sollalix.rest.dto.response;

/**
 * Class to parse the payment history email response from server
 *
 */

public class PaymentHistoryEmailResponse extends BaseResponse
{

}
