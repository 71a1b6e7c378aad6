package com.sollalix.rest

/**
 * Separate class for successful responses without a body (null body or HTTP 204).
 */
class ApiEmptyResponse<T> : ApiResponse<T>()
