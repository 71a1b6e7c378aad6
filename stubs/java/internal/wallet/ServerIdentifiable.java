/* Stand-in for the Welvivik card-emulation SDK's internals (not available); only the members its callers use. */
package internal.wallet;

/** A value the wallet server knows by its own identifier. */
public interface ServerIdentifiable {
    String getServerIdentifier();
}
