/* Stand-in for the Welvivik card-emulation SDK's public type that the tree lacks (the SDK's own build is not available); only the members its callers use. */
package fr.welvivik.sdk.card;

import java.net.URI;
import java.util.Locale;

import internal.card.InnerCard;

/** A card's terms and conditions document: its name, where it is, and its kind. */
public final class TermsAndConditions {
    public enum FileType {
        Pdf,
        Html,
        Text,
        Unknown;

        public static FileType extractFromExtensionFile(String extension) {
            if (extension == null) return Unknown;
            switch (extension.toLowerCase(Locale.ROOT)) {
                case "pdf":
                    return Pdf;
                case "htm":
                case "html":
                    return Html;
                case "txt":
                    return Text;
                default:
                    return Unknown;
            }
        }
    }

    private final String name;
    private final URI uri;
    private final FileType fileType;
    private final InnerCard card;

    public TermsAndConditions(String name, URI uri, FileType fileType, InnerCard card) {
        this.name = name;
        this.uri = uri;
        this.fileType = fileType;
        this.card = card;
    }

    public String getName() {
        return name;
    }

    public URI getUri() {
        return uri;
    }

    public FileType getFileType() {
        return fileType;
    }

    /** Approving the terms activates the card that asked for it. */
    public void approve() {
        card.approveTermsAndConditions();
    }
}
