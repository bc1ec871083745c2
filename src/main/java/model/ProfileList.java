package model;

import java.util.List;

/**
 * The driver's profiles (null when none were loaded), and whether another may be added.
 */
public final class ProfileList {

    public final List profiles;
    public final boolean canAddProfile;

    public ProfileList(List profiles, boolean canAddProfile) {
        this.profiles = profiles;
        this.canAddProfile = canAddProfile;
    }

    public int count() {
        return profiles == null ? 0 : profiles.size();
    }
}
