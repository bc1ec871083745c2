package account;

/**
 * An entry of the contact list; contact is null when the entry has none.
 */
public final class ContactEntry {

    public final Contact contact;

    public ContactEntry(Contact contact) {
        this.contact = contact;
    }
}
