// Stand-in for the driver backend server: an in-process, in-memory server that the app's own API
// client calls. It keeps its state in memory and really changes it; nothing is canned.
package backend;

public final class DriverBackend {

    // Driver status, jobs, orders and channels (main screen).

    // Side menu documents.

    /** The driver's documents by id, with their values. */
    public final java.util.Map<String, String> documents = new java.util.LinkedHashMap<>();

    /** The side menu's features by name: on or off. */
    public final java.util.Map<String, Boolean> features = new java.util.HashMap<>();

    public synchronized void saveDocument(String id, String value) {
        documents.put(id, value);
    }

    // Wallet, top-up limits, cards and payment methods.

    public String region = "EG";
    public long balance;
    public final java.util.List<app.enums.TopUpMethod> topUpMethods = new java.util.ArrayList<>();
    public final java.util.Map<app.enums.PaymentType, java.util.List<app.accounts.PaymentAccount>> accounts = new java.util.HashMap<>();
    /** State of each payment account by id: "ACTIVE" once confirmed. */
    public final java.util.Map<String, String> accountStates = new java.util.HashMap<>();
    public final java.util.Map<String, app.cards.CardInfo> cards = new java.util.LinkedHashMap<>();
    public final java.util.List<payments.PaymentMethod> paymentMethods = new java.util.ArrayList<>();
    /** The least top-up by currency; minLimit and maxLimit hold where no currency's limit does. */
    public final java.util.List<model.Limit> minLimits = new java.util.ArrayList<>();
    public model.Limit minLimit = new model.Limit("EGP", 10);
    public model.Limit maxLimit = new model.Limit("EGP", 10000);
    /** The amount that the driver entered last, by top-up type. */
    public final java.util.Map<domain.TopUpType, Long> drafts = new java.util.HashMap<>();

    public app.payments.TopUpOptions topUpOptions() {
        return new app.payments.TopUpOptions(new java.util.ArrayList<>(topUpMethods), accounts, region, minLimit, maxLimit);
    }

    /** The cards for BY_CARD, else the enabled and disabled methods of the type in the region. */
    public java.util.List methods(domain.PaymentMethodType type, String region) {
        if (type == domain.PaymentMethodType.BY_CARD) {
            return new java.util.ArrayList<>(cards.values());
        }
        return paymentMethods.stream().filter(m -> m.type == type && m.region.equals(region)).collect(java.util.stream.Collectors.toList());
    }

    public Long saveDraft(domain.TopUpType type, long amount, String cardId) {
        drafts.put(type, amount);
        return amount;
    }

    public void credit(long amount) {
        balance += amount;
    }
}
