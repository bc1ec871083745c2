// Stand-in for an obfuscated library helper that the widgets call on an item they drop.
package androidx.datastore.preferences.protobuf;

public final class j_2 {

    private j_2() {
    }

    public static void u(Object item) {
    }
}
