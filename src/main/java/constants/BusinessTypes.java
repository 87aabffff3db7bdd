package constants;

/**
 * The business types offered at registration; each key is also the name of its label's string resource.
 */
public final class BusinessTypes {
    public static final String[] KEYS = {
            "business_type_food_and_beverage",
            "business_type_retail",
            "business_type_service",
            "business_type_fashion",
            "business_type_health_and_beauty",
            "business_type_other"
    };

    private BusinessTypes() {
    }
}
