package stubs.backend;

/** Endpoints of the shared core (com.sollalix.network, repository): sessions and the calls the start makes. */
final class CoreEndpoints {
    private CoreEndpoints() {
    }

    static void register(BackendServer b) {
    }
}
