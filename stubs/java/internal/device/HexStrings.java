/* Stand-in for the Welvivik card-emulation SDK's internals (not available); only the members its callers use. */
package internal.device;

/** Bytes as text. */
public final class HexStrings {
    private HexStrings() {
    }

    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
