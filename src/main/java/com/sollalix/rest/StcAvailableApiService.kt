/*
 * Declares no members, so it adds no endpoints of its own.
 */
package com.sollalix.rest

interface StcAvailableApiService
