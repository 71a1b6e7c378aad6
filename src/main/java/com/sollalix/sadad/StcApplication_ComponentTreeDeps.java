/*
 * Declares an empty final class with no fields, methods or constructor of its own.
 */
package com.sollalix.sadad;

public final class StcApplication_ComponentTreeDeps {
}
