/*
 * Checks and confirms accounts through the shared backend state, all inherited from
 * AccountService.
 */
package app.accountservices;

import backend.DriverBackend;

public final class FawryAccountService extends AccountService {

    public FawryAccountService(DriverBackend backend) {
        super(backend);
    }
}
