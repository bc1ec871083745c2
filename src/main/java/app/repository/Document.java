package app.repository;

/**
 * One of the driver's documents; changed until its edit is saved.
 */
public final class Document {

    public final String id;
    public String value;
    public boolean changed;

    public Document(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public void edit(String value) {
        this.value = value;
        changed = true;
    }
}
