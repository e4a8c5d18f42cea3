/*
 * Its one method returns the chain as a raw List, which callers must cast.
 */
package tls;

import java.util.List;

/**
 * Gives the peer's certificate chain once it is needed (the pinning check asks for it lazily).
 */
public interface CertificateSupplier {
    List supply();
}
