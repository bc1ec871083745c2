package model;

public final class PhoneNumber {

    public final String number;

    public PhoneNumber(String number) {
        this.number = number;
    }
}
