/* Stand-in for the Welvivik card-emulation SDK's internals (not available); only the members its callers use. */
package internal.card;

import fr.welvivik.sdk.card.EmvApplicationActivationMethodType;

/** One way to activate a token: its id, type, description and data (such as the number a code goes to). */
public final class InnerActivationMethod {
    private final String id;
    private final EmvApplicationActivationMethodType type;
    private final String description;
    private final String data1;
    private final String data2;

    public InnerActivationMethod(String id, EmvApplicationActivationMethodType type, String description, String data1, String data2) {
        this.id = id;
        this.type = type;
        this.description = description;
        this.data1 = data1;
        this.data2 = data2;
    }

    public String getId() { return id; }
    public EmvApplicationActivationMethodType getType() { return type; }
    public String getDescription() { return description; }
    public String getData1() { return data1; }
    public String getData2() { return data2; }
}
