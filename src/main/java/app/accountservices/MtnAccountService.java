/*
 * Checks and confirms accounts through the shared backend state, all inherited from
 * AccountService.
 */
package app.accountservices;

import backend.DriverBackend;

public final class MtnAccountService extends AccountService {

    public MtnAccountService(DriverBackend backend) {
        super(backend);
    }
}
