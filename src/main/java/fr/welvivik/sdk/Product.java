package fr.welvivik.sdk;

/**
 * Declares two product constants, Hce and Sca.
 */
public enum Product {
    Hce,
    Sca
}
