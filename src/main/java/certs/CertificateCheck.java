/*
 * Keeps one untyped reference, set once by the constructor, and does no checking itself.
 */
package certs;

/**
 * A pending certificate check: source is what supplies the chain to check.
 */
public final class CertificateCheck {
    public final Object source;

    public CertificateCheck(Object source) {
        this.source = source;
    }
}
