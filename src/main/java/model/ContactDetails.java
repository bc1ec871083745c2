package model;

/**
 * What the contact screen is about.
 */
public final class ContactDetails {
}
