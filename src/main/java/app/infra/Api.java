/*
 * Wraps one ApiClient in a final public field and has no behavior.
 */
package app.infra;

public final class Api {

    public final ApiClient client;

    public Api(ApiClient client) {
        this.client = client;
    }
}
