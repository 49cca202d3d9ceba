package unnamed;

/** Replaces the integrity token request: the nonce the token is bound to. */
public final class IntegrityRequest {
    public final String nonce;

    public IntegrityRequest(String nonce) {
        this.nonce = nonce;
    }
}
