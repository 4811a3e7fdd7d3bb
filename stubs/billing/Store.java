// Stand-in for the app store's billing (see README): unpaid unless a test sets paying.
package billing;

public class Store {

    public static boolean paying;
    public static final java.util.Set<String> owned = new java.util.HashSet<>();

    public static boolean isOwned(String sku) {
        return owned.contains(sku);
    }

    public static boolean purchase(String sku) {
        if (paying) {
            owned.add(sku);
        }
        return paying;
    }
}
