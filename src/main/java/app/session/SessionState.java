/*
 * Mutable holder of the session's profile list, null until something assigns it.
 */
package app.session;

import model.ProfileList;

public final class SessionState {

    public ProfileList profileList;
}
