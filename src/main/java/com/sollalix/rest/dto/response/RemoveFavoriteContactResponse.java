/*
 * Adds no fields, so a removal reply offers only what BaseResponse holds.
 */
package com.sollalix.rest.dto.response;

public class RemoveFavoriteContactResponse extends BaseResponse {
}
