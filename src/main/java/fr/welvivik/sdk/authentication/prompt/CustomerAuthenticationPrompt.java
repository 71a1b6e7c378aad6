/*
 * Empty abstract base type that the concrete prompt classes extend.
 */
package fr.welvivik.sdk.authentication.prompt;

public abstract class CustomerAuthenticationPrompt {
}
