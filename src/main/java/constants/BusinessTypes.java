package constants;

/**
 * The business types offered at registration; each key, with '-' as '_', is also the name of its label's
 * string resource. "Lain-Lain" (other) asks for the business type in a free-text field.
 */
public final class BusinessTypes {
    public static final String[] KEYS = {
            "business_type_food_and_beverage",
            "business_type_retail",
            "business_type_service",
            "business_type_fashion",
            "business_type_health_and_beauty",
            "Lain-Lain"
    };

    private BusinessTypes() {
    }
}
