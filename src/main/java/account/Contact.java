/*
 * A contact with its phone number, fixed at construction.
 */
package account;

import model.PhoneNumber;

public final class Contact {

    public final PhoneNumber phone;

    public Contact(PhoneNumber phone) {
        this.phone = phone;
    }
}
