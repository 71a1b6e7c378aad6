package com.sollalix.di

/**
 * Marker interface for injectable classes.
 */
interface Injectable
